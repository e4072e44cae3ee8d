package unnamed;

import com.im.fox.ad.style.Style;

public class AdCacheDuration {
    private static final long DEFAULT_EXPIRY_MILLIS = 60 * 60 * 1000L;

    /**
     * Every style gets the same expiry of one hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static long getExpiryMillis(Style style) {
        return DEFAULT_EXPIRY_MILLIS;
    }
}
