package unnamed;

import android.content.Context;

// Minimal for ConfigLoader (B12): the same lookup as ResourceHelper; the B11 branch owns this joint
public class ResourceUtil {

    public static int getResourceId(Context context, String name, int typeIndex) {
        return ResourceHelper.getResourceId(context, name, typeIndex);
    }
}
