package unnamed;

import org.json.JSONObject;

public final class DownloadConfig {
    public int parallelNum = 3;
    private int maxCount = 20;
    public long validPeriod = 432000000L;

    public DownloadConfig() {
        this.resetDefaults();
    }

    private void resetDefaults() {
        this.parallelNum = 3;
        this.maxCount = 20;
        this.validPeriod = 432000000L;
    }

    public final int getMaxCount() {
        return this.maxCount == 0 ? Integer.MAX_VALUE : this.maxCount;
    }

    public final void parseJson(JSONObject o) {
        if(o == null) {
            this.resetDefaults();
        } else {
            String key = "download_parallel_num";
            this.parallelNum = o.optInt(key, 3);
            key = "num";
            this.maxCount = o.optInt(key, 20);
            key = "valid_period";
            long validSec = o.optInt(key);
            long validMs = validSec * 1000L;
            this.validPeriod = validMs == 0L ? 432000000L : validMs;
        }

    }

    public final boolean isDownloadDisabled() {
        return this.parallelNum <= 0;
    }
}
