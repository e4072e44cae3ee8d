package unnamed;

import android.os.Looper;

public class MainThreadRunner {
    public static void postDelayed(Runnable runnable, long delay) {
        Dispatcher.getInstance().postDelayed(runnable, delay);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean post(Runnable runnable) {
        Dispatcher.getInstance().post(runnable);
        return true;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }

        Dispatcher.getInstance().postToMainThread(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        Dispatcher.getInstance().runDelayed(runnable, delayMillis);
    }
}
