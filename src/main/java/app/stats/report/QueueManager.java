package app.stats.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.runtime.queue.LoadCallback;
import app.stat.Registry;
import app.stat.StartMode;
import app.stat.StatContext;
import unnamed.DefaultReporter;
import unnamed.QueuedTask;
import unnamed.Record;
import unnamed.StatThreads;

/** Upload queue of stat records; failed ones go back to the front, retried as ReportBackoff says. */
public class QueueManager implements LoadCallback {
    public static QueueManager instance;

    public Context context;
    /**
     * Guarded by this. Holds records in upload order, with retried ones at the front.
     */
    final List<Record> pending = new ArrayList<Record>();
    boolean uploading;
    StatThreads.CancellableTask scheduled;
    /**
     * Uptime in ms when scheduled is due. It has meaning only while scheduled is not null.
     */
    long scheduledAt;

    final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            flush();
        }
    };

    public QueueManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Same as addLast: the end of the queue, with the common flush delay.
     */
    public void add(QueuedTask task) {
        put(task, StartMode.common, false);
    }

    public void addFirst(QueuedTask task) {
        put(task, StartMode.now, true);
    }

    public void addLast(QueuedTask task) {
        put(task, StartMode.common, false);
    }

    /**
     * End of the queue, flushed after lazyDelayMillis unless something sooner is due.
     */
    public void addDelayed(QueuedTask task) {
        put(task, StartMode.lazy, false);
    }

    /** Queues a record of the task as it is now, in place of one still queued for it. */
    synchronized void put(QueuedTask task, StartMode mode, boolean first) {
        if (task.record != null) {
            // Removed by equals, so a task has at most one record waiting in pending.
            pending.remove(task.record);
        }
        // The JSON is taken now, so later changes to the task need another put.
        Record record = new Record(mode, task.toJson());
        task.record = record;
        task.running = true;
        if (first) {
            pending.add(0, record);
        } else {
            pending.add(record);
        }
        ReportSettings settings = settings();
        // Without a Registry the record waits unscheduled until a later put or upload result.
        if (settings == null) {
            return;
        }
        long delay = mode == StartMode.now ? 0 : mode == StartMode.lazy ? settings.lazyDelayMillis : settings.flushDelayMillis;
        // A full batch goes out at once. With batchSize 50, the 50th pending record schedules a
        // flush with no delay.
        schedule(pending.size() >= settings.batchSize ? 0 : delay);
    }

    public synchronized int size() {
        return pending.size();
    }

    /**
     * Only the earliest due time is kept. A flush due in 10 s isn't pushed back to 60 s, but a
     * request for 0 s cancels it and posts again.
     */
    synchronized void schedule(long delay) {
        long due = SystemClock.uptimeMillis() + delay;
        if (scheduled != null) {
            if (scheduledAt <= due) {
                return;
            }
            StatThreads.cancel(scheduled);
        }
        scheduledAt = due;
        scheduled = StatThreads.postDelayed(flushTask, delay);
    }

    void flush() {
        List<Record> batch;
        DefaultReporter reporter;
        synchronized (this) {
            // Cleared first so that puts from now on can schedule again.
            scheduled = null;
            Registry registry = Registry.instance;
            // On these returns the records stay queued and nothing is rescheduled; the next put or
            // upload result starts things again.
            if (uploading || pending.isEmpty() || registry == null) {
                return;
            }
            reporter = (DefaultReporter) registry.statContext.getReporter();
            ReportSettings settings = reporter.getOptions();
            if (TextUtils.isEmpty(settings.getUrl())) {
                return;
            }
            // Clearing the subList view removes the batch from pending. With 120 pending and
            // batchSize 50, the first 50 go and 70 stay.
            List<Record> head = pending.subList(0, Math.min(settings.batchSize, pending.size()));
            batch = new ArrayList<Record>(head);
            head.clear();
            uploading = true;
        }
        // Called outside the lock, so puts aren't held up during the upload.
        reporter.upload(batch, this);
    }

    @Override
    public synchronized void onLoadSuccess(List<Record> records) {
        // Sent records aren't kept, and what remains is flushed with no delay.
        uploading = false;
        if (!pending.isEmpty()) {
            schedule(0);
        }
    }

    @Override
    public synchronized void onLoadFailed(List<Record> records) {
        uploading = false;
        ReportBackoff backoff = backoff();
        List<Record> kept = new ArrayList<Record>();
        // Starts at 1 so the wait is at least the base delay, even when every record is dropped.
        int retry = 1;
        for (Record record : records) {
            record.retryCount++;
            // With maxRetries 5, a record is dropped on its sixth failure.
            if (record.retryCount <= backoff.maxRetries) {
                kept.add(record);
                retry = Math.max(retry, record.retryCount);
            }
        }
        // Back at the front in their old order, ahead of records queued since.
        pending.addAll(0, kept);
        if (!pending.isEmpty()) {
            // The delay follows the most retried record. Counts 1 and 3 wait delayFor(3), which is
            // 120 s with the defaults.
            schedule(backoff.delayFor(retry));
        }
    }

    ReportSettings settings() {
        Registry registry = Registry.instance;
        return registry == null ? null : ((DefaultReporter) registry.statContext.getReporter()).getOptions();
    }

    ReportBackoff backoff() {
        Registry registry = Registry.instance;
        if (registry == null) {
            // A default instance, not stored, when there is no Registry.
            return new ReportBackoff();
        }
        StatContext statContext = registry.statContext;
        if (statContext.reportBackoff == null) {
            statContext.reportBackoff = new ReportBackoff();
        }
        return statContext.reportBackoff;
    }
}
