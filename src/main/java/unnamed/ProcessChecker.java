package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

/**
 * Answers whether the calling code runs in a given process. The name is looked up once per process
 * and kept in a static field.
 */
public final class ProcessChecker {
    private static String processName;

    private ProcessChecker() {}

    public static boolean isMainProcess(Context context) {
        return isProcess(context, context.getPackageName());
    }

    public static boolean isProcess(Context context, String name) {
        // TextUtils.equals also counts two nulls as equal, so a null name matches while the lookup
        // has found nothing.
        return TextUtils.equals(getProcessName(context), name);
    }

    private static String getProcessName(Context context) {
        // A failed lookup leaves the field null, so the next call tries again.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the name comes straight from the platform, with no query to the
                // ActivityManager.
                processName = Application.getProcessName();
            } else {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        // There is no break, so if several entries carry this pid, the last one
                        // wins.
                        if (info.pid == Process.myPid()) {
                            processName = info.processName;
                        }
                    }
                }
            }
        }
        return processName;
    }

    /**
     * ANDROID_ID is read on purpose; the annotation only silences the lint check for hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
