package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.impl.sdk.EIe;

import org.json.JSONObject;

public class ActionHelper {
    public static String prefsKey = EIe.EIe("");
    public static String urlKey = EIe.EIe("");
    public static String defaultEmail = EIe.EIe("");
    public static String emailKey = EIe.EIe("");
    public static String titleKey = EIe.EIe("");
    public static String supportKey = EIe.EIe("");
    private static String targetPackage = EIe.EIe("");
    public static String fallbackUrl = EIe.EIe("");
    private static JSONObject appliedConfig;

    public static String queryInfo(Context context) {
        return getPrefs(context).optString(defaultEmail, "");
    }

    public static void openTarget(Context context, String link) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent();
            intent.setAction(EIe.EIe(""));
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            DebugLog.logInfo(EIe.EIe(""), EIe.EIe("") + link + EIe.EIe("") + e);
        }
    }

    public static void openDefault(Context context) {
        Intent intent = new Intent(EIe.EIe(""));
        intent.setData(Uri.parse(EIe.EIe("") + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } else {
            // Retry with the alternative URI when nothing handles the first one
            intent.setData(Uri.parse(EIe.EIe("") + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, intent);
            }
        }
    }

    public static void openPage(Context context, String url) {
        openTarget(context, TextUtils.isEmpty(url) ? getPrefs(context).optString(urlKey, "") : url);
    }

    public static String queryState(Context context) {
        return getPrefs(context).optString(supportKey, "");
    }

    public static JSONObject getPrefs(Context context) {
        return appliedConfig != null ? appliedConfig : ConfigLoader.loadConfig(context, prefsKey);
    }

    // The game hands the config as JSON text; it stands in for the bundled one from then on
    public static void applyConfig(Context context, String config) {
        try {
            appliedConfig = new JSONObject(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String queryEntry(Context context) {
        return getPrefs(context).optString(titleKey, "");
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(EIe.EIe(""));
        ClipData clip = ClipData
                .newPlainText(EIe.EIe(""), text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    public static void openEntry(Context context, String url) {
        openTarget(context, TextUtils.isEmpty(url) ? getPrefs(context).optString(emailKey, "") : url);
    }

    public static void sendEmail(Context context, String email) {
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(email)) {
            JSONObject prefs = getPrefs(context);
            email = prefs.optString(defaultEmail, "");
        }
        Intent intent = new Intent(EIe.EIe(""));
        int versionCode = PackageInfoUtils.getVersionCode(context, packageName);
        String versionName = PackageInfoUtils.getVersionName(context, packageName);

        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                appName = packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        int dayCount = FirstLaunchTracker.getDayCount(context, now);

        String model = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;

        String body_verfiy = EIe.EIe("");
        String subject = EIe.EIe("") + appName +
                EIe.EIe("") + versionName + EIe.EIe("");
        String body = EIe.EIe("") + body_verfiy +
                EIe.EIe("") + appName + EIe.EIe("") + versionName +
                EIe.EIe("") + versionCode +
                EIe.EIe("") + dayCount +
                EIe.EIe("") + model +
                EIe.EIe("") + androidVersion + EIe.EIe("");
        intent.setType(EIe.EIe(""));
        intent.putExtra(EIe.EIe(""), new String[]{email});
        intent.putExtra(EIe.EIe(""), subject);
        intent.putExtra(EIe.EIe(""), body);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean isSupported(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(targetPackage, 0);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    // Falls back to fallbackUrl when the target app is missing or cannot be launched
    public static void performAction(Context context) {
        if (isSupported(context)) {
            try {
                Intent intent = context.getPackageManager()
                        .getLaunchIntentForPackage(targetPackage);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, intent);
                return;
            } catch (Exception e) {
                DebugLog.logInfo(EIe.EIe(""), EIe.EIe("") + e);
            }
        }
        openTarget(context, fallbackUrl);
    }

    public static void startActivitySafely(Context context, Intent startIntent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (startIntent == null) {
            return;
        }
        context.startActivity(startIntent);
    }
}
