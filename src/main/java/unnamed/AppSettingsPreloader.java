package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

/**
 * 应用设置预加载器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppSettingsPreloader {

    private static final String TAG = "O16a2O";
    private static Boolean enabled = false;

    /**
     * 异步预加载应用设置
     */
    public static void initializeAsync() {
        if (CrashShield.isObjectCrashing(AppSettingsPreloader.class)) {
            return;
        }

        try {
            try {
                FacebookSdk.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (CrashShield.isObjectCrashing(this)) {
                            return;
                        }

                        try {
                            if (!com.facebook.internal.AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                                AppSettingsPreloader.loadSettings();
                                enabled = true;
                            }
                        } catch (Throwable th2) {
                            CrashShield.handleThrowable(th2, this);
                        }
                    }
                });
            } catch (Exception e) {
                com.facebook.internal.Utility.logd(TAG, e);
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppSettingsPreloader.class);
        }
    }

    static void loadSettings() {
        if (CrashShield.isObjectCrashing(AppSettingsPreloader.class)) {
            return;
        }

        try {
            fetchAppSettings();
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppSettingsPreloader.class);
        }
    }

    private static void fetchAppSettings() {
        if (CrashShield.isObjectCrashing(AppSettingsPreloader.class)) {
            return;
        }

        try {
            FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            if (appSettings == null) {
                return;
            }
            String rawSettings = appSettings.getRawAamRules();
            if (rawSettings == null) {
                return;
            }
            AppSettingsStore.save(rawSettings);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppSettingsPreloader.class);
        }
    }

    /**
     * 追踪Activity
     *
     * @param activity 当前Activity
     */
    @UiThread
    public static void trackActivity(Activity activity) {
        if (CrashShield.isObjectCrashing(AppSettingsPreloader.class)) {
            return;
        }

        try {
            if (!enabled) {
                return;
            }
            if (AppSettingsStore.getEntries().isEmpty()) {
                return;
            }
            ViewTreeWatcher.startTracking(activity);
        } catch (Exception e) {
            // 忽略异常
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppSettingsPreloader.class);
        }

    }
}
