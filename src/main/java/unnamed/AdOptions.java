package unnamed;

import android.app.Activity;
import android.content.Context;

import com.im.fox.ad.style.Style;

import java.util.Set;

public class AdOptions {
    public int width;
    public int height;
    public int count;
    public int priority = -1;
    public String placementId;

    public Context context;
    public Activity activity;
    public int level = 1;
    public Set<Style> styles;
    public int duration;
    public boolean skippable;
    public boolean muted;
    public StyleConfig container;
    public int retryCount;
    public AdEventCallback listener;
    public long timeoutMillis;
    public long expireMillis;
    public Set<Style> shownStyles;

    /**
     * 广告位级别，级别不高于3
     */
    public void setLevel(int level) {
        if (level < 1) return;
        this.level = Math.min(3, level);
    }

    public AdOptions setCount(int count) {
        if (count > 0) {
            this.count = count;
        }
        return this;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setExpireMillis(long expireMillis) {
        this.expireMillis = expireMillis;
    }
}
