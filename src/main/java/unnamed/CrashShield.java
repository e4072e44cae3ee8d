package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Guards callback objects: once a call on an object has thrown, handleThrowable marks it and
 * isObjectCrashing tells its later calls to return at once.
 */
public final class CrashShield {
    private static final String TAG = "CrashShield";
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w(TAG, Log.getStackTraceString(e));
    }
}
