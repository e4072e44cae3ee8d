/*
 * Keeps a clock anchored to a server-supplied time, shared through the static instance. init must
 * run first, since it loads the preference store used to record the first start time and the first
 * base time. setTimeAsync hands a time to MainThreadRunner, and applyBaseTime then pairs it with
 * an elapsed-realtime reading so currentTimeMillis can advance it without the device clock.
 * Listeners added before the sync are told the new time, and run delegates to SyncTrigger.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import com.melbelio.im.ab.AbStringDecoder;

public class ServerTimeSync implements Runnable {
    public static ServerTimeSync instance = new ServerTimeSync();
    private long baseTime;
    private long elapsedBase;
    private ArrayList<ProgressListener> listeners = new ArrayList();
    private KeyValueStorage prefs;
    private boolean synced;
    private static final String offsetKey = AbStringDecoder.decode("");
    private static final String startKey = AbStringDecoder.decode("");
    private Context appContext;

    private void notifyListeners() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ProgressListener) it.next()).onProgress(currentTimeMillis());
        }
    }

    private void applyBaseTime(long millis) {
        // Times of zero or less are ignored, leaving the clock unsynced and listeners unnotified.
        if (millis > 0) {
            persistBaseTime(millis);
            this.baseTime = millis;
            this.elapsedBase = SystemClock.elapsedRealtime();
            this.synced = true;
            // Listeners stay registered after notification, so each later sync notifies them
            // again.
            notifyListeners();
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(AbStringDecoder.decode(""), AbStringDecoder.decode(""), new Date(millis).toString(), AbStringDecoder.decode("") + millis);
            }
        }
    }

    private void initStartTime() {
        // Records only the first start time, and later calls to init keep the stored value.
        if (this.prefs.getLong(startKey, 0) == 0) {
            this.prefs.setLong(startKey, System.currentTimeMillis());
        }
    }

    public long currentTimeMillis() {
        if (!this.synced) {
            return System.currentTimeMillis();
        }
        long e = SystemClock.elapsedRealtime();
        // Adds the time elapsed since the sync to the base: a base of 1,000,000 set at elapsed
        // 5,000 and read at elapsed 8,000 gives 1,003,000.
        return this.baseTime + (e - this.elapsedBase);
    }

    public void setTimeAsync(final long time) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                ServerTimeSync.this.applyBaseTime(time);
            }
        });
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = PreferenceStores.get(context);
        initStartTime();
    }

    public void addListener(ProgressListener listener) {
        // Once synced, a new listener is called at once and not stored. Before that it is stored
        // once, and duplicates are skipped.
        if (this.synced) {
            listener.onProgress(currentTimeMillis());
        } else if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void persistBaseTime(long time) {
        // Only the first base time is persisted, and a stored value of zero counts as unset.
        if (this.prefs.getLong(offsetKey, 0) == 0) {
            this.prefs.setLong(offsetKey, time);
        }
    }

    public void removeListener(ProgressListener listener) {
        this.listeners.remove(listener);
    }

    public boolean isSynced() {
        return this.synced;
    }

    @Override
    public void run() {
        SyncTrigger.instance.sync();
    }
}
