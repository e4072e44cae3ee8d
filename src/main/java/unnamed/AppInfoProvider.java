package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.core.AdTrackerProvider;

public class AppInfoProvider extends BidPayload{

    public JSONObject buildJson() {

        JSONObject json = null;

        try {
            Context context = ((PanguSdkManager)AdTrackerProvider.getInstance()).context;
            json = new JSONObject();
            json.put("app_id", ((PanguSdkManager)AdTrackerProvider.getInstance()).config.appId);
            json.put("bundle", context.getPackageName());

            String packageName = context.getPackageName();
            String appName = null;

            if (packageName != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    if (applicationInfo != null) {
                        appName = packageManager.getApplicationLabel(applicationInfo).toString();
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }

            json.put("app_name", appName);

            JSONObject ext = new JSONObject();

            ext.put("sdk_version_code", 810);
            ext.put("sdk_version_name", com.pangu.android.SdkInfo.versionName());

            // Version Code.
            int versionCode = -1;

            if (packageName != null) {
                try {
                    versionCode = context.getPackageManager().getPackageInfo(packageName, 0x400).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Ignore
                }
            }

            ext.put("version_code", versionCode);

            // Version Name.
            String versionName = "";
            if (packageName != null) {
                try {
                    versionName = context.getPackageManager().getPackageInfo(packageName, 0x400).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Ignore
                }
            }
            ext.put("version_name", versionName);

            long now = System.currentTimeMillis();
            ext.put("install_days", FirstLaunchTracker.getDayCount(context, now));

            boolean isUpgrade = PackageUtils.isUpdatedApp(context);
            ext.put("is_upgrade_user", isUpgrade ? 1 : 0);

            json.put("ext", ext);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }
}
