package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShield {
    private static final String TAG = "CrashShield";
    /**
     * Compares by identity, so objects that override equals are tracked per instance. Synchronized
     * for use from any thread. Entries are never removed.
     */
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
