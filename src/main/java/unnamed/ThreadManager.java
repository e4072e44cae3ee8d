package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {

    static TaggedHandler mainHandler;
    private static TaggedHandler backgroundHandler;

    private static HandlerThread backgroundThread;

    private static TaggedHandler workHandler;

    private static HandlerThread workThread;

    private static TaggedHandler normalHandler;

    private static HandlerThread normalThread;

    static TaggedHandler timeoutHandler;

    static final WeakHashMap<Object, TaskEntry> pendingTasks = new WeakHashMap<>();

    public static List<ErrorListener> errorListeners;

    static boolean rethrowErrors = false;

    static {
        new ThreadPoolExecutor(5, 5, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        sg.bigo.ads.common.utils.vV.Nk390();
    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new TaggedHandler("UlinkBackgroundHandler.MainThreadHandler" + " + 38", Looper.getMainLooper()) ;
        }
    }

    private static synchronized void ensureBackgroundThread() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("UlinkBackgroundHandler", Process.THREAD_PRIORITY_BACKGROUND);
            backgroundThread.start();
            backgroundHandler = new TaggedHandler("UlinkBackgroundHandler", backgroundThread.getLooper());
        }
    }

    private static synchronized void ensureNormalThread() {
        if (normalThread == null) {
            normalThread = new HandlerThread("sUlinkNormalHandler", Process.THREAD_PRIORITY_DEFAULT);
            normalThread.start();
            normalHandler = new TaggedHandler("sUlinkNormalHandler", normalThread.getLooper());
        }
    }

    private static synchronized void ensureWorkThread() {
        if (workThread == null) {
            workThread = new HandlerThread("UlinkWorkHandler", 5);
            workThread.start();
            workHandler = new TaggedHandler("UlinkWorkHandler", workThread.getLooper());
        }
    }

    public static void post(int threadType, Runnable task) {
        postInternal(threadType, task, 0L);
    }

    public static void postDelayed(int threadType, Runnable task, long delay) {
        postInternal(threadType, task, delay);
    }

    private static synchronized void postInternal(int threadType, Runnable task, long delay) {
        if (task == null) {
            return;
        }

        if (mainHandler == null) {
            ensureMainHandler();
        }

        Handler currentHandler = mainHandler;

        // 0: 后台线程, 1: 工作线程, 2: 主线程, 3: 普通线程, 其他: 主线程
        switch (threadType) {
            case 0:
                if (backgroundThread == null) {
                    ensureBackgroundThread();
                }
                currentHandler = backgroundHandler;
                break;
            case 1:
                if (workThread == null) {
                    ensureWorkThread();
                }
                currentHandler = workHandler;
                break;
            case 2:
                currentHandler = mainHandler;
                break;
            case 3:
                if (normalThread == null) {
                    ensureNormalThread();
                }
                currentHandler = normalHandler;
                break;
        }

        if (currentHandler == null) {
            return;
        }

        Looper callerLooper = Looper.myLooper();
        if (callerLooper == null) {
            callerLooper = mainHandler.getLooper();
        }

        // 包装安全的Runnable任务
        SafeRunnable taskWrapper = new SafeRunnable(task, callerLooper);
        Runnable chainedRunnable = new ChainedRunnable(callerLooper, currentHandler, taskWrapper);

        synchronized (pendingTasks) {
            pendingTasks.put(task, new TaskEntry(chainedRunnable, threadType));
        }

        currentHandler.postDelayed(chainedRunnable, delay);
    }

    public static void runOnMainThread(Runnable task) {
        if (isOnMainThread()) {
            task.run();
        } else {
            postInternal(2, task, 0L);
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isOnWorkThread() {
        return workThread == Thread.currentThread();
    }

    public static synchronized void cancel(Runnable task) {
        if (task == null) {
            return;
        }

        TaskEntry entry = pendingTasks.get(task);
        if (entry != null && entry.task != null) {
            switch (entry.type) {
                case 1024:
                    // 1024: 立即执行
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(entry.task);
                    }
                    entry.task.run();
                    break;
                case 0:
                    if (backgroundHandler != null) {
                        backgroundHandler.removeCallbacks(entry.task);
                    }
                    break;
                case 1:
                    if (workHandler != null) {
                        workHandler.removeCallbacks(entry.task);
                    }
                    break;
                case 2:
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(entry.task);
                    }
                    break;
                case 3:
                    if (normalHandler != null) {
                        normalHandler.removeCallbacks(entry.task);
                    }
                    break;
                default:
                    break;
            }
            synchronized (pendingTasks) {
                pendingTasks.remove(task);
            }
        }
    }

    public static synchronized void addErrorListener(@NonNull ErrorListener listener) {
        if (errorListeners == null) {
            errorListeners = new ArrayList<>();
        }
        errorListeners.add(listener);
    }

    public interface ErrorListener {
        void onError(Throwable th);
    }

    static final class TaskEntry {
        final Runnable task;
        final Integer type;

        public TaskEntry(Runnable task, Integer type) {
            this.task = task;
            this.type = type;
        }
    }
}
