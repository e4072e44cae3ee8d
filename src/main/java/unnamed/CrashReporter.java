package unnamed;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class CrashReporter {

    /**
     * 检测依赖中是否存在指定的类
     *
     * @return 存在则返回 true，否则返回 false
     */
    public static boolean hasCrashlytics() {
        try {
            Class.forName(AnalyticStringDecoder.decode("AhpHDhQDGRwKRgYFAFsIBhETBBwNRjMACQcACw=="));
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 检测依赖中是否存在指定的类
     *
     * @return 存在则返回 true，否则返回 false
     */
    public static boolean hasSecondaryClass() {
        try {
            Class.forName(AnalyticStringDecoder.decode("CBoERhIOBBIFDVsHAgcMChQSDlsKGhQSAxkQHBwCGFsvAQcECRQaDTYTCgYBBAwVAhYa"));
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static synchronized CrashReporter getInstance() {
        return new CrashReporter();
    }

    public void initCrash(Context context) {
        try {
            if (hasCrashlytics()) {
                final Fabric fabric = new Fabric.Builder(context)
                        .kits(new Kit[]{new Crashlytics()})
                        .debuggable(DebugLog.isEnabled())
                        .build();
                Fabric.with(fabric);
            } else {
                hasSecondaryClass();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
