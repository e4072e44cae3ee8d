package unnamed;

import android.os.Looper;

public class MainThreadRunner {
    public static void postDelayed(Runnable runnable, long delay) {
        ThreadManager.postDelayed(0, runnable, delay);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean post(Runnable runnable) {
        ThreadManager.post(0, runnable);
        return true;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }

        ThreadManager.post(2, runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        ThreadManager.postDelayed(2, runnable, delayMillis);
    }
}
