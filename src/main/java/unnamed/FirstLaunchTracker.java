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

    private FirstLaunchTracker(boolean firstRun, long startTime) {
        this.firstRun = firstRun;
        this.startTime = startTime;
    }

    private static long readStoredTime(Context context) {
        long storedTime;
        synchronized (FirstLaunchTracker.class) {
            String text = TextFileUtils.readFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE, false);
            if (TextUtils.isEmpty(text)) {
                text = TextFileUtils.readFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE_BACKUP, false);
            }
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            try {
                storedTime = Long.valueOf(text).longValue();
            } catch (Exception unused) {
                return 0;
            }
        }
        if (storedTime <= 0) {
            storedTime = 0;
        }
        return storedTime;
    }

    public static synchronized FirstLaunchTracker getInstance(Context context, long now) {
        synchronized (FirstLaunchTracker.class) {
            if (instance != null) {
                return instance;
            }
            long storedTime = readStoredTime(context);
            if (storedTime > 0) {
                instance = new FirstLaunchTracker(false, storedTime);
                return instance;
            }
            writeStoredTime(context, "" + now);
            instance = new FirstLaunchTracker(true, now);
            return instance;
        }
    }

    private static synchronized void writeStoredTime(Context context, String time) {
        synchronized (FirstLaunchTracker.class) {
            TextFileUtils.writeFile(context.getFilesDir().getPath(), FIRST_LAUNCH_FILE_BACKUP, time, false);
        }
    }

    public static synchronized int getDayCount(Context context, long now) {
        int computeDays;
        synchronized (FirstLaunchTracker.class) {
            computeDays = getInstance(context, now).computeDays(now);
        }
        return computeDays;
    }

    public static synchronized int getHourCount(Context context, long now) {
        int computeHours;
        synchronized (FirstLaunchTracker.class) {
            computeHours = getInstance(context, now).computeHours(now);
        }
        return computeHours;
    }

    public int computeDays(long now) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis(this.startTime);
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        DebugLog.logDebug(TextCipher.decrypt("RlhXjsrhjcHSjuLXguLdh8n7") + firstDay.getTime());
        DebugLog.logDebug(TextCipher.decrypt("RlhXj/vRjunBjuLXguLdh8n7") + today.getTime());
        if (today.getTimeInMillis() <= firstDay.getTimeInMillis()) {
            return 1;
        }
        int days = (int) Math.round((today.getTimeInMillis() - firstDay.getTimeInMillis()) / 86400000d) + 1;
        return days < 1 ? 1 : days;
    }

    public synchronized boolean consumeFirstRun() {
        boolean wasFirstRun;
        wasFirstRun = this.firstRun;
        this.firstRun = false;
        return wasFirstRun;
    }

    public int computeHours(long now) {
        int hours = 1;
        if (now <= this.startTime) {
            return 1;
        }
        int elapsedHours = (int) ((now - this.startTime) / 3600000L) + 1;
        if (elapsedHours >= 1) {
            hours = elapsedHours;
        }
        return hours;
    }
}
