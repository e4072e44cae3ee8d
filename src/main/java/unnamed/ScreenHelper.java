package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.applovin.impl.sdk.EIe;

import java.lang.reflect.Method;

public class ScreenHelper {
    private static final String TAG = EIe.EIe("");


    public static String getBrand() {
        DebugLog.logInfo(TAG, EIe.EIe("") + Build.BRAND);
        return Build.BRAND;
    }

    public static boolean isFullScreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static DisplayCutout getDisplayCutout(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        DisplayCutout displayCutout = null;
        if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                displayCutout = rootWindowInsets.getDisplayCutout();
            }
        }
        return displayCutout;
    }

    public static boolean hasCutout(Activity activity) {
        if(!isFullScreen(activity)){
            DebugLog.logInfo(TAG, EIe.EIe(""));
            return false;
        }

        DebugLog.logInfo(TAG, EIe.EIe(""));

        String brand = getBrand();
        if (brand != null && !brand.isEmpty()) {
            brand = brand.toUpperCase();
            if (EIe.EIe("").equals(brand)) {
                return invokeNoArgBoolean(activity);
            }

            if (EIe.EIe("").equals(brand)) {
                return hasNotchFeature(activity);
            }

            if (EIe.EIe("").equals(brand)) {
                return hasNotchResource(activity);
            }

            if (EIe.EIe("").equals(brand)) {
                return hasDeclaredMethod(activity);
            }
        }

        if (callStaticMethodInt(EIe.EIe(""), activity) != 1
                && !invokeNoArgBoolean(activity)
                && !hasDeclaredMethod(activity)
                && !hasNotchFeature(activity)
                && !hasNotchResource(activity)) {
            return getDisplayCutout(activity) != null;
        }

        DebugLog.logInfo(TAG, EIe.EIe(""));
        return true;
    }


    public static int getNotchHeight(Activity activity) {
        return hasCutout(activity) ? ScreenUtils.dpToPx(35.0F) : 0;
    }

    public static int callStaticMethodInt(String key, Activity activity) {
        int result;
        if (isManufacturerMatch()) {
            Class cls;
            Method method;
            try {
                cls = activity.getClassLoader().loadClass(EIe.EIe(""));
                method = cls.getMethod(EIe.EIe(""), new Class[]{String.class, Integer.TYPE});
            } catch (Exception e) {
                return 0;
            }

            try {
                result = (Integer) method.invoke(cls, new Object[]{new String(key), new Integer(0)});
            } catch (Exception e) {
                return 0;
            }

            return result;
        } else {
            return 0;
        }
    }

    public static boolean hasNotchResource(Context context) {
        if (isManufacturerMatch()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            } else {
                Resources resources = context.getResources();
                int result = resources.getIdentifier(EIe.EIe(""), EIe.EIe(""), EIe.EIe(""));
                boolean hasNotch = false;
                if (result > 0) {
                    int size = context.getResources().getDimensionPixelSize(result);
                    hasNotch = size > 0;
                }

                return hasNotch;
            }
        } else {
            return false;
        }
    }

    public static boolean invokeNoArgBoolean(Context context) {
        boolean result = false;
        try {
            Class cls = context.getClassLoader().loadClass(EIe.EIe(""));
            Method method = cls.getMethod(EIe.EIe(""));
            if (method != null) {
                result = (Boolean) method.invoke(cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean hasDeclaredMethod(Context context) {
        boolean result = false;
        try {
            Class cls = context.getClassLoader().loadClass(EIe.EIe(""));
            Method[] arrayOfMethod = cls.getDeclaredMethods();
            if (arrayOfMethod != null) {
                for (int i = 0; i < arrayOfMethod.length; i++) {
                    Method method = arrayOfMethod[i];
                    if (method != null && method.getName().equalsIgnoreCase(EIe.EIe(""))) {
                        return (Boolean) method.invoke(cls, 32);
                    }
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isManufacturerMatch() {
        return EIe.EIe("").equals(Build.MANUFACTURER);
    }

    public static boolean hasNotchFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(EIe.EIe(""));
    }
}
