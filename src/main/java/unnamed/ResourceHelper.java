package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.melbelio.im.utils.TextDecoder;

public class ResourceHelper {
    public static final String[] RESOURCE_TYPES = {
            TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode("")
            , TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode("")
    };

    public static int getResourceId(Context context, String name, int typeIndex) {
        Resources resources = context.getResources();
        return resources != null ? resources.getIdentifier(name, RESOURCE_TYPES[typeIndex], context.getPackageName()) : 0;
    }
}
