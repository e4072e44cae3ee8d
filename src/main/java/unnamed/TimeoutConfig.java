package unnamed;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class TimeoutConfig implements ReportConfig {

    public int batchSize = 40;
    public int connectTimeout = 1000 * 30;
    public int readTimeout = 1000 * 120;
    public int sessionTimeout = 1000 * 60 * 120;

    public int maxRetry = 80;
    public int queueSize = 80;

    public TimeoutConfig(AppHost appHost) {
        Preferences config = appHost.getPreferences();
        if (config == null) {
            return;
        }
        int time = config.getInt(AnalyticStringDecoder.decode(""), batchSize);
        batchSize = time > 0 ? time : batchSize;

        time = config.getInt(AnalyticStringDecoder.decode(""), connectTimeout);
        connectTimeout = time > 0 ? time : connectTimeout;

        time = config.getInt(AnalyticStringDecoder.decode(""), readTimeout);
        readTimeout = time > 0 ? time : readTimeout;

        time = config.getInt(AnalyticStringDecoder.decode(""), sessionTimeout);
        sessionTimeout = time > 0 ? time : sessionTimeout;

        time = config.getInt(AnalyticStringDecoder.decode(""), maxRetry);
        maxRetry = time > 0 ? time : maxRetry;

        time = config.getInt(AnalyticStringDecoder.decode(""), queueSize);
        queueSize = time > 0 ? time : queueSize;
    }

    @Override
    public long getConnectTimeout() {
        return this.connectTimeout;
    }

    @Override
    public int getMaxRetry() {
        return this.maxRetry;
    }

    @Override
    public long getSessionTimeout() {
        return this.sessionTimeout;
    }

    @Override
    public int getBatchSize() {
        return this.batchSize;
    }

    @Override
    public long getReadTimeout() {
        return this.readTimeout;
    }

    @Override
    public int getQueueSize() {
        return this.queueSize;
    }
}
