package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

import com.melbelio.im.utils.StringCipher;

public class ScreenUtils {
    private static int realHeight = -1;
    private static int realWidth = -1;
    private static int heightPixels = -1;
    private static int widthPixels = -1;
    private static int statusBarHeight = -1;
    private static int densityDpi;
    private static float density;
    private static Point realSize;
    private static boolean initialized = false;

    public static float getScreenHeightInches(Context context) {
        float screenValue;
        Point realScreenSize = getRealScreenSize(context);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenValue = (float) realScreenSize.y / displayMetrics.ydpi;
        return screenValue;
    }

    public static int dpToPx(float dpValue) {
        if (!initialized)
            initMetrics();

        return (int) (dpValue * density + 0.5f);
    }

    private static synchronized void initMetrics() {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        density = displayMetrics.density;
        float scaledDensity = displayMetrics.scaledDensity;
        densityDpi = displayMetrics.densityDpi;
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;

        int resourceId;
        resourceId = resources.getIdentifier(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""));
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        resourceId = resources.getIdentifier(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""));
        if (resourceId > 0) {
            int softHeight = resources.getDimensionPixelSize(resourceId);
        }
        realWidth = widthPixels;
        realHeight = heightPixels + statusBarHeight;

        initialized = true;
    }

    public static float getScreenDiagonalInches(Context context) {
        double diagonal = (Math.sqrt(getScreenWidthInches(context) * getScreenWidthInches(context) + getScreenHeightInches(context) * getScreenHeightInches(context)));
        return (float) ((int) (diagonal * 10) / 10.0);
    }

    public static int getDensityDpi() {
        if (!initialized)
            initMetrics();

        return densityDpi;
    }

    public static int getScreenHeight() {
        if (!initialized)
            initMetrics();

        if (DisplayConfig.useRealSize)
            return realHeight;

        return heightPixels;
    }

    public static Point getRealScreenSize(Context context) {
        Point desktopSize = new Point();

        if (realSize == null) {
            realSize = new Point();

            WindowManager windowManager = (WindowManager) context.getSystemService(StringCipher.decode(""));
            try {
                Display display = windowManager.getDefaultDisplay();
                widthPixels = display.getWidth();
                heightPixels = display.getHeight();

                Class c = Class.forName(StringCipher.decode(""));
                Method method = c.getMethod(StringCipher.decode(""), Point.class);
                method.invoke(display, realSize);

                realWidth = realSize.x;
                realHeight = realSize.y;
            } catch (Throwable e) {
                e.printStackTrace();

                if (!initialized)
                    initMetrics();

                realSize.x = realWidth;
                realSize.y = realHeight;
            }
        }

        desktopSize.x = realSize.x;
        desktopSize.y = realSize.y;
        return desktopSize;
    }

    public static float getScreenWidthInches(Context context) {
        float screenValue;
        Point realScreenSize = getRealScreenSize(context);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenValue = (float) realScreenSize.x / displayMetrics.xdpi;
        return screenValue;
    }

    public static int getScreenWidth() {
        if (!initialized)
            initMetrics();

        if (DisplayConfig.useRealSize)
            return realWidth;

        return widthPixels;
    }
}
