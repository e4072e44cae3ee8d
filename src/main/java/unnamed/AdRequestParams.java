package unnamed;

import android.content.Context;

/** What AdLoadTask needs for a slot's waterfall; requestPriority is the minutes a cached one serves (0: always ask). */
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
