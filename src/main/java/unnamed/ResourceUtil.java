package unnamed;

import android.content.Context;

public class ResourceUtil {

    /**
     * Passes the call straight through to ResourceHelper.getResourceId.
     */
    public static int getResourceId(Context context, String name, int typeIndex) {
        return ResourceHelper.getResourceId(context, name, typeIndex);
    }
}
