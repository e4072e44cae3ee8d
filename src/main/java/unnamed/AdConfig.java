package unnamed;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public interface AdConfig {
    boolean initialized = initialize();

    static boolean initialize() {
        AnalyticStringDecoder.decode("");
        AnalyticStringDecoder.decode("");
        return true;
    }

    int getWidth();
    int getHeight();
    String getAdUnitId();
    AdFormat getFormat();
    boolean isEnabled();
    int getRefreshSeconds();
}
