// Stand-in for the Bigo Ads SDK's obfuscated view utility sg.bigo.ads.common.utils.TQOJs.
package sg.bigo.ads.common.utils;

import android.view.View;

import sg.bigo.ads.api.a_2;

public final class TQOJs {

    private TQOJs() {
    }

    // True when the view and all its ancestors are visible and attached to a window.
    public static boolean T31(View view) {
        return view != null && view.isShown();
    }

    // Hands a media view to the ad's own view tracking; callers use no result, and there is no tracking here.
    public static void Nk390(View view, a_2<?> ad, Object options, int index) {
    }

    // True when the view is laid out at least width by height.
    public static boolean Nk390(int width, int height, View view) {
        return view.getWidth() >= width && view.getHeight() >= height;
    }
}
