package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.melbelio.im.utils.TextCipher;

import java.util.Calendar;

public final class FirstLaunchTracker {
    private static final String FIRST_LAUNCH_FILE = TextCipher.decrypt("GAE2CQURNBQKHBwXDiodARgE");
    private static final String FIRST_LAUNCH_FILE_BACKUP = TextCipher.decrypt("DRwbGwE+ChYdHhwVDiodARgE");
    private static FirstLaunchTracker instance;
    boolean firstRun;
    long startTime;

    private FirstLaunchTracker(boolean z, long j) {
        this.firstRun = z;
        this.startTime = j;
    }

    private static long readStoredTime(Context context) {
        long j;
        synchronized (FirstLaunchTracker.class) {
            String readFile = TextFileUtils.readFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE, false);
            if (TextUtils.isEmpty(readFile)) {
                readFile = TextFileUtils.readFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE_BACKUP, false);
            }
            if (TextUtils.isEmpty(readFile)) {
                return 0;
            }
            try {
                j = Long.valueOf(readFile).longValue();
            } catch (Exception unused) {
                return 0;
            }
        }
        if (j <= 0) {
            j = 0;
        }
        return j;
    }

    public static synchronized FirstLaunchTracker getInstance(Context context, long j) {
        FirstLaunchTracker firstLaunchTracker;
        synchronized (FirstLaunchTracker.class) {
            if (instance != null) {
                return instance;
            }
            long readStoredTime = readStoredTime(context);
            if (readStoredTime > 0) {
                FirstLaunchTracker firstLaunchTracker2 = new FirstLaunchTracker(false, readStoredTime);
                instance = firstLaunchTracker2;
                return firstLaunchTracker2;
            }
            writeStoredTime(context, "" + j);
            firstLaunchTracker = new FirstLaunchTracker(true, j);
            instance = firstLaunchTracker;
            return firstLaunchTracker;
        }
    }

    private static synchronized void writeStoredTime(Context context, String str) {
        synchronized (FirstLaunchTracker.class) {
            TextFileUtils.writeFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE_BACKUP, str, false);
        }
    }

    public static synchronized int getDayCount(Context context, long j) {
        int computeDays;
        synchronized (FirstLaunchTracker.class) {
            computeDays = getInstance(context, j).computeDays(j);
        }
        return computeDays;
    }

    public static synchronized int getHourCount(Context context, long j) {
        int computeHours;
        synchronized (FirstLaunchTracker.class) {
            computeHours = getInstance(context, j).computeHours(j);
        }
        return computeHours;
    }

    public int computeDays(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(this.startTime);
        instance2.set(11, 0);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        DebugLog.logDebug(TextCipher.decrypt("RlhXjsrhjcHSjuLXguLdh8n7") + instance2.getTime());
        DebugLog.logDebug(TextCipher.decrypt("RlhXj/vRjunBjuLXguLdh8n7") + instance.getTime());
        if (instance.getTimeInMillis() <= instance2.getTimeInMillis()) {
            return 1;
        }
        int timeInMillis = (int) Math.round((instance.getTimeInMillis() - instance2.getTimeInMillis()) / 86400000d) + 1;
        return timeInMillis < 1 ? 1 : timeInMillis;
    }

    public synchronized boolean consumeFirstRun() {
        boolean z;
        z = this.firstRun;
        this.firstRun = false;
        return z;
    }

    public int computeHours(long j) {
        int i = 1;
        if (j <= this.startTime) {
            return 1;
        }
        int i2 = (int) ((j - this.startTime) / 3600000L) + 1;
        if (i2 >= 1) {
            i = i2;
        }
        return i;
    }
}
