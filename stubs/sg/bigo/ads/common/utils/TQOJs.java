// Stand-in for the Bigo Ads SDK's obfuscated view utility sg.bigo.ads.common.utils.TQOJs.
package sg.bigo.ads.common.utils;

import android.view.View;

public final class TQOJs {

    private TQOJs() {
    }

    // True when the view and all its ancestors are visible and attached to a window.
    public static boolean T31(View view) {
        return view != null && view.isShown();
    }
}
