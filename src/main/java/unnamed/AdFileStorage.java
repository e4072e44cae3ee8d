package unnamed;

import android.content.Context;

import java.io.File;

/** Where the ad module keeps its files, and the keys of the bundled ad config's per-style section. */
public class AdFileStorage {

    public static final class Keys {
        /**
         * These keys are read by AdNetworkConfig, where placements sits inside style_data.
         */
        public static final String styleDataKey = "style_data";
        public static final String placementKey = "placements";
    }

    /** The directory path, or null while the ad module has no context. */
    public static String get() {
        Context context = AdManager.getContext();
        if (context == null) {
            return null;
        }
        // Ends with a separator so a file name can be appended directly.
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }
}
