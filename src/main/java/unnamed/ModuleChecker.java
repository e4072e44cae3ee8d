package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

// Minimal for ActionHelper (B12); the B11 branch writes the full class
public class ModuleChecker {

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
