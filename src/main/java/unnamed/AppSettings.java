package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppSettings {
    private static AppSettings instance;

    private final Context context;

    private AppSettings(Context context) {
        this.context = context;
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AppLifecycleManager.getInstance().getAppContext());
        }
        return instance;
    }

    public String getToken() {
        return AdjustReporter.getInstance(context).getDeviceId();
    }

    public long getLastTimestamp() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static boolean isAppsFlyerEnabled() {
        return hasClass("com.appsflyer.AppsFlyerLib");
    }

    public static boolean isAdjustEnabled() {
        return hasClass("com.adjust.sdk.Adjust");
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
