package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class PackageUtils {
    public static boolean isUpdatedApp(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo == null || packageInfo.lastUpdateTime > packageInfo.firstInstallTime;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 1024);
                installed = true;
            } catch (Exception e) {
                installed = false;
            }
        } else {
            installed = false;
        }
        return installed;
    }
}
