package unnamed;

import android.content.Context;

/**
 * What AdLoadTask needs to fetch one slot's waterfall: the context, the slot, how long (minutes) a cached
 * waterfall serves before it is refreshed (0: always ask the server), and an optional filter.
 */
public class AdRequestParams {
    private final Context context;
    private final int slotId;
    private final int requestPriority;
    private final AdFilter adFilter;

    public AdRequestParams(Context context, int slotId, int requestPriority, AdFilter adFilter) {
        this.context = context;
        this.slotId = slotId;
        this.requestPriority = requestPriority;
        this.adFilter = adFilter;
    }

    public Context getContext() {
        return context;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getRequestPriority() {
        return requestPriority;
    }

    public AdFilter getAdFilter() {
        return adFilter;
    }
}
