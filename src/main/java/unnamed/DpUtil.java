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
    public static int windowWidth = -1;
    public static int windowHeight = -1;
    public static int navBarHeight = -1;
    public static int realWidth = -1;
    public static int realHeight = -1;
    public static int densityDpi;
    public static Point realSize;

    // Screen diagonal in inches, truncated to one decimal
    public static float getScreenInches(Context context) {
        double inches = (int) (Math.sqrt(getRealScreenSize(context).x / Resources.getSystem().getDisplayMetrics().xdpi
                * (getRealScreenSize(context).x / Resources.getSystem().getDisplayMetrics().xdpi) + getRealScreenSize(context).y
                / Resources.getSystem().getDisplayMetrics().ydpi
                * (getRealScreenSize(context).y / Resources.getSystem().getDisplayMetrics().ydpi)) * 10.0);
        return (float) (inches / 10.0);
    }

    public static int getDensityDpi() {
        if (!initialized) {
            initMetrics();
        }
        return densityDpi;
    }

    public static int dpToPx(float dp) {
        if (!initialized) {
            initMetrics();
        }
        return (int) ((density * dp) + 0.5f);
    }

    public static Point getRealScreenSize(Context context) {
        Point rawSize = new Point();
        if (realSize == null) {
            realSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            try {
                Display sDefaultDisplay = windowManager.getDefaultDisplay();
                windowWidth = sDefaultDisplay.getWidth();
                windowHeight = sDefaultDisplay.getHeight();
                Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(sDefaultDisplay, new Object[]{realSize});
                realWidth = realSize.x;
                realHeight = realSize.y;
            } catch (Throwable th) {
                th.printStackTrace();
                if (!initialized) {
                    initMetrics();
                }
                realSize.x = realWidth;
                realSize.y = realHeight;
            }
        }
        rawSize.x = realSize.x;
        rawSize.y = realSize.y;
        return rawSize;
    }

    public static synchronized void initMetrics() {
        Resources res = Resources.getSystem();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        density = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;
        windowWidth = displayMetrics.widthPixels;
        windowHeight = displayMetrics.heightPixels;
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = res.getDimensionPixelSize(resourceId);
        }
        int resourceId2 = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId2 > 0) {
            res.getDimensionPixelSize(resourceId2);
        }
        realWidth = windowWidth;
        realHeight = windowHeight + navBarHeight;
        initialized = true;
    }
}
