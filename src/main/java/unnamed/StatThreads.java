package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatThreads {

    private static ExecutorService executor = Executors
            .newFixedThreadPool(1, new ThreadFactory() {
                @Override
                public final Thread newThread(@NonNull Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setName("stat_worker");
                    thread.setPriority(Thread.NORM_PRIORITY);
                    return thread;
                }
            });
    public static Handler handler = null;

    static {
        HandlerThread handlerThread = new HandlerThread("stat_handler");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static Future submit(Runnable task) {
        return executor.submit(new SafeRunnable(task));
    }

    public static CancellableTask postDelayed(Runnable task, long delayMillis) {
        DelayedTask t = new DelayedTask(task);
        handler.postDelayed(t, delayMillis);
        return t;
    }

    public static void cancel(CancellableTask task) {
        if (task == null) {
            return;
        }
        task.cancelled.set(true);
        if (task instanceof DelayedTask) {
            DelayedTask delayedTask = (DelayedTask) task;
            synchronized (delayedTask) {
                if (delayedTask.future != null) {
                    Future future = delayedTask.future;
                    boolean canCancel = future != null && !future.isCancelled() && !future.isDone();
                    if (canCancel) {
                        future.cancel(true);
                    }
                }
            }
        }
        handler.removeCallbacks(task);
    }

    public abstract static class CancellableTask implements Runnable {

        final Runnable task;
        final AtomicBoolean cancelled;

        CancellableTask(Runnable task) {
            this.task = task;
            this.cancelled = new AtomicBoolean(false);
        }

        protected abstract void execute();

        @Override
        public final void run() {
            if (cancelled.get()) {
                return;
            }
            execute();
        }
    }

    final static class DelayedTask extends CancellableTask {

        private Future future;

        DelayedTask(Runnable task) {
            super(task);
        }

        // Synchronized with cancel: a task cancelled while this runs is either not submitted or its future is cancelled.
        @Override
        protected final synchronized void execute() {
            if (task != null && !cancelled.get()) {
                this.future = submit(task);
            }
        }
    }

}
