package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static HashMap<String, TaskExecutor> executors = new HashMap<>();

    private ThreadPoolExecutor pool = null;
    private Queue<Runnable> pendingTasks = null;
    private RejectedExecutionHandler rejectHandler = null;
    private Object lock = new Object();

    private TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveTimeout, TimeUnit timeUnit, boolean sortByPrio, final ExecutorCallback callback) {
        pendingTasks = new ConcurrentLinkedQueue<>();
        initRejectHandler();
        BlockingQueue<Runnable> queue;
        if (sortByPrio) {
            queue = new PriorityBlockingQueue<>(16);
        } else {
            queue = new LinkedBlockingQueue<>(16);
        }
        if (callback == null) {
            pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTimeout, timeUnit, queue, rejectHandler) {
                @Override
                protected void afterExecute(Runnable r, Throwable t) {
                    runPending();
                }
            };
        } else {
            pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTimeout, timeUnit, queue, rejectHandler) {
                @Override
                protected void afterExecute(Runnable r, Throwable t) {
                    callback.onAfterExecute(r, t);
                    runPending();
                }

                @Override
                protected void beforeExecute(Thread t, Runnable r) {
                    callback.onBeforeExecute(t, r);
                }
            };
        }
    }

    public static TaskExecutor create(String tag, int corePoolSize, int maximumPoolSize, long keepAliveTimeout, TimeUnit timeUnit, boolean sort, ExecutorCallback callback) {
        if (tag == null || "".equals(tag.trim()) || corePoolSize < 0 || maximumPoolSize <= 0 || maximumPoolSize < corePoolSize || keepAliveTimeout < 0) {
            return null;
        }
        TaskExecutor task = new TaskExecutor(corePoolSize, maximumPoolSize, keepAliveTimeout, timeUnit, sort, callback);
        synchronized (executors) {
            executors.put(tag, task);
        }
        return task;
    }

    private void initRejectHandler() {
        rejectHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                synchronized (lock) {
                    pendingTasks.offer(r);
                }
            }
        };
    }

    // A task the full pool turned away runs once a running task ends.
    private void runPending() {
        Runnable next;
        synchronized (lock) {
            next = pendingTasks.poll();
        }
        if (next != null) {
            pool.execute(next);
        }
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            pool.execute(runnable);
        }
    }

    /**
     *  Sets whether core threads may time out when idle (not with a zero keep-alive, which the pool forbids)
     *
     * @param coreThreadTimeout
     */
    public void setCoreThreadTimeout(boolean coreThreadTimeout) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO && (!coreThreadTimeout || pool.getKeepAliveTime(TimeUnit.NANOSECONDS) > 0)) {
            pool.allowCoreThreadTimeOut(coreThreadTimeout);
        }
    }

    public interface ExecutorCallback {
        /**
         * called after a task has run in the thread pool
         */
        void onAfterExecute(Runnable runnable, Throwable throwable);

        /**
         * called before a task runs in the thread pool
         */
        void onBeforeExecute(Thread thread, Runnable runnable);
    }
}
