package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

final class SafeRunnable implements Runnable {
    final Runnable task;
    final Looper callerLooper;
    final boolean forceCurrentThread;
    final Runnable afterTask;

    SafeRunnable(Runnable runnable, Looper looper) {
        task = runnable;
        afterTask = null;
        forceCurrentThread = false;
        callerLooper = looper;
    }

    /** 做安全保护，不影响其他线程 (统计线程的任务) */
    SafeRunnable(Runnable task) {
        this(task, null);
    }

    @Override
    public final void run() {
        if (callerLooper == null) {
            try {
                task.run();
            } catch (Exception e) {
                AdLog.logAtLevel(0, "Stats", new StringBuilder("stat thread get exception:").append(e.getLocalizedMessage()).toString());
            } catch (Throwable t) {
                AdLog.logAtLevel(0, "Stats", new StringBuilder("stat thread get throwable:").append(t.getLocalizedMessage()).toString());
            }
            return;
        }
        // 30s超时机制，怀疑该runnable运行时长超过30s
        final Runnable watchDog =
                (ThreadManager.timeoutHandler != null)
                        ? (new Runnable() {
                            @Override
                            public final void run() {
                                // 在主线程打印任务超时日志
                                ThreadManager.mainHandler.post(
                                        new Runnable() {
                                            @Override
                                            public final void run() {
                                                AdLog.logAtLevel(
                                                        0,
                                                        "ThreadManager",
                                                        "这里使用了" + "ThreadManager.post函数运行了一个超过30s的任务"
                                                );
                                            }
                                        });
                            }
                        })
                        : null;
        if (ThreadManager.timeoutHandler != null) {
            ThreadManager.timeoutHandler.postDelayed(watchDog, 30000L);
        }

        // 开始执行，删除该任务
        synchronized (ThreadManager.pendingTasks) {
            ThreadManager.pendingTasks.remove(task);
        }

        // 运行任务本身
        if (ThreadManager.rethrowErrors) {
            task.run();
        } else {
            try {
                task.run();
            } catch (Throwable th) {
                AdLog.logAtLevel(
                        2,
                        "ThreadManager",
                        "An error occurred while running a task: \n" + Log.getStackTraceString(th));
                List<ThreadManager.ErrorListener> errorListeners = ThreadManager.errorListeners;
                if (errorListeners != null) {
                    for (ThreadManager.ErrorListener errorListener :
                            errorListeners) {
                        errorListener.onError(th);
                    }
                }
            }
        }

        // 任务结束后取消这个watch dog
        if (ThreadManager.timeoutHandler != null) {
            ThreadManager.timeoutHandler.removeCallbacks(watchDog);
        }

        // 如果有后续要执行的操作
        if (afterTask != null) {
            if (forceCurrentThread || callerLooper == ThreadManager.mainHandler.getLooper()) {
                ThreadManager.mainHandler.post(afterTask);
            } else {
                (new Handler(callerLooper)).post(afterTask);
            }
        }
    }
}
