package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import schedule.schedule.schedule.schedule.schedule.ScheduleType;

/** A task AlarmScheduler runs; its key names its broadcast action, advance() is its work each time the alarm fires. */
public abstract class AlarmTask {

    protected Context context;

    private String key;
    private long triggerTime;
    private long interval;
    /**
     * volatile, so a cancel set on one thread is seen by the thread running the task.
     */
    private volatile boolean cancelled;
    private PendingIntent pendingIntent;

    public AlarmTask(Context context) {
        this.context = context;
    }

    public abstract void advance();

    public ScheduleType getType() {
        return ScheduleType.INTERVAL;
    }

    /** Hour of day a DAILY task runs at; negative when it has none. */
    public int getHour() {
        return -1;
    }

    public void removeKey(String key) {
        AlarmScheduler.getInstance(context).cancelByKey(key);
    }

    /**
     * Keeps key and cancelled; only the schedule and the pending intent are dropped.
     */
    public void reset() {
        triggerTime = 0;
        interval = 0;
        pendingIntent = null;
    }

    /** Starts a new schedule: the first trigger time. */
    public void setTime(long time) {
        triggerTime = time;
        cancelled = false;
    }

    /**
     * Unlike setTime, this moves only the next trigger and leaves cancelled as it is.
     */
    public void setNextTriggerTime(long time) {
        triggerTime = time;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setDelay(long delay) {
        interval = delay;
    }

    public long getInterval() {
        return interval;
    }

    public void setTag(String tag) {
        key = tag;
    }

    public String getKey() {
        return key;
    }

    /**
     * The package name, a dot, then the key. Package "app.pkg" with key "sync" gives
     * "app.pkg.sync". Null while no key is set.
     */
    public String getAction() {
        return key == null ? null : context.getPackageName() + "." + key;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Drops only the pending intent; trigger time and interval stay.
     */
    public void clear() {
        pendingIntent = null;
    }
}
