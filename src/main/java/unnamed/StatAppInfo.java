package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import app.ad.core.AdTrackerProvider;
import app.stat.StatContext;

public class StatAppInfo {

    public ParamMap params = new ParamMap();

    public StatContext env;

    //安装、升级时间
    public long firstInstallTime = 0, lastUpdateTime = 0;

    //版本信息
    public String versionName = "";
    public int versionCode = 0;

    public String uuid;


    public String getDeviceId() {
        return AdTrackerProvider.getUuid(env.appContext);
    }

    public final String getImei() {
        //先从磁盘中获取
        String imei = env.prefs.getString("imei", null);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        //默认为空
        imei = "";

        if (!TextUtils.isEmpty(imei)) {
            env.prefs.edit().putString("imei", imei).apply();
        }
        return imei;
    }

    public final String getImsi() {
        //先从磁盘中获取
        String imsi = env.prefs.getString("imsi", null);
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }

        //默认为空
        imsi = "";
        if (!TextUtils.isEmpty(imsi)) {
            env.prefs.edit().putString("imsi", imsi).apply();
        }
        return imsi;
    }

    public StatAppInfo(StatContext env) {
        try {
            this.env = env;

            Context context = env.getAppContext();
            String packageName = context.getPackageName();

            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = info.firstInstallTime;
            lastUpdateTime = info.lastUpdateTime;

            versionName = info.versionName;
            versionCode = info.versionCode;

            params.put("app_id", ((SdkManager) AdTrackerProvider.getInstance()).getConfig().getAppId());

            params.put("package_name", packageName);
            params.put("os", 1);

            params.put("devicetype", AdTrackerProvider.isTablet(context) ? 1 : 0);
            params.put("make", Build.BRAND);
            params.put("model", Build.MODEL);
            params.put("osv", Build.VERSION.RELEASE);

            params.put("imsi", getImsi());
            params.put("imei", getImei());


            this.uuid = getDeviceId();
            params.put("uuid", uuid);

            params.put("language", LanguageUtil.getLanguage());
            params.put("country", AdTrackerProvider.getCountry(context));

            params.put("dpi", DpUtil.getDpi());
            Point point = DpUtil.getScreenSize(context);
            params.put("screen_wh", point.x + "×" + point.y);

            params.put("screen_inchu", DpUtil.getScreenInch(context));

            String timestamp = "" + System.currentTimeMillis();
            int processUuid = Math.abs(timestamp.hashCode()) % 1000;
            params.put("process_uuid", processUuid);

            if (isUpgradeUser()) {
                params.put("is_upgrade_user", 1);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isUpgradeUser() {
        return lastUpdateTime > firstInstallTime;
    }
}
