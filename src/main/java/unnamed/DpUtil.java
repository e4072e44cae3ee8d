/*
 * Caches display metrics in static fields and converts dp values to pixels. init reads density,
 * dpi, pixel size and the navigation bar height from the system resources, then sets initialized.
 * dp and getDpi call init on first use. getScreenSize fills a cached real size once, by reflection
 * where possible and from init's values otherwise. getScreenInch turns that size into a diagonal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DpUtil {
    public static float density;
    public static boolean initialized;
    public static int width = -1;
    public static int height = -1;
    public static int navBarHeight = -1;
    public static int realWidth = -1;
    public static int realHeight = -1;
    public static int densityDpi;
    public static Point realSize;

    // Screen diagonal in inches, truncated to one decimal
    public static float getScreenInch(Context context) {
        // The diagonal is sqrt((x/xdpi)^2 + (y/ydpi)^2), scaled by 10 and cast to int so one
        // decimal survives: 1080x1920 at 400 dpi gives 2.7 and 4.8 inches, sqrt(30.33) is about
        // 5.507, which becomes 55 and then 5.5.
        double inches = (int) (Math.sqrt(getScreenSize(context).x / Resources.getSystem().getDisplayMetrics().xdpi
                * (getScreenSize(context).x / Resources.getSystem().getDisplayMetrics().xdpi) + getScreenSize(context).y
                / Resources.getSystem().getDisplayMetrics().ydpi
                * (getScreenSize(context).y / Resources.getSystem().getDisplayMetrics().ydpi)) * 10.0);
        return (float) (inches / 10.0);
    }

    public static int getDpi() {
        if (!initialized) {
            init();
        }
        return densityDpi;
    }

    public static int dp(float dp) {
        if (!initialized) {
            init();
        }
        // Adds 0.5 before truncating to round to the nearest pixel: density 2.75 and 10 dp give
        // 27.5 + 0.5, so 28.
        return (int) ((density * dp) + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        Point rawSize = new Point();
        // The real size is computed only on the first call and cached, and later calls reuse it
        // even if the display changes.
        if (realSize == null) {
            realSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            try {
                Display display = windowManager.getDefaultDisplay();
                width = display.getWidth();
                height = display.getHeight();
                // getRealSize is called by reflection and writes the full display size, system
                // bars included, into realSize.
                Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(display, new Object[]{realSize});
                realWidth = realSize.x;
                realHeight = realSize.y;
            } catch (Throwable th) {
                th.printStackTrace();
                if (!initialized) {
                    init();
                }
                realSize.x = realWidth;
                realSize.y = realHeight;
            }
        }
        // Returns a fresh Point so callers cannot change the cached realSize.
        rawSize.x = realSize.x;
        rawSize.y = realSize.y;
        return rawSize;
    }

    public static synchronized void init() {
        Resources res = Resources.getSystem();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        density = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = res.getDimensionPixelSize(resourceId);
        }
        int statusBarResourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarResourceId > 0) {
            res.getDimensionPixelSize(statusBarResourceId);
        }
        realWidth = width;
        realHeight = height + navBarHeight;
        initialized = true;
    }
}
