package unnamed;

import android.content.Context;

/** What AdLoadTask needs for a slot's waterfall; cacheMinutes is how long a cached one serves (0: always ask). */
public class AdRequestParams {
    /**
     * All fields are final, so an instance never changes after construction.
     */
    private final Context context;
    private final int slotId;
    private final int cacheMinutes;
    private final AdFilter adFilter;

    public AdRequestParams(Context context, int slotId, int cacheMinutes, AdFilter adFilter) {
        this.context = context;
        this.slotId = slotId;
        this.cacheMinutes = cacheMinutes;
        this.adFilter = adFilter;
    }

    public Context getContext() {
        return context;
    }

    public int getSlotId() {
        return slotId;
    }

    /**
     * In minutes, not milliseconds.
     */
    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public AdFilter getAdFilter() {
        return adFilter;
    }
}
