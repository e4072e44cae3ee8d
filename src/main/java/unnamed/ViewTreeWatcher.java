package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视图树监听器
 *
 * 作用：
 * - 监听 Activity 的视图树布局变化
 * - 布局变化时遍历视图树
 * - 将文本非空且不超过 300 字符的视图交给 ViewInspector 处理
 *
 * 工作流程：
 * 1. startTracking() → 注册 ViewTreeObserver.OnGlobalLayoutListener
 * 2. onGlobalLayout() 触发（视图树布局完成）
 * 3. scheduleScan() → 在主线程执行扫描，非主线程时通过 Handler 投递
 * 4. ViewTreeUtils.getAllViews() 遍历视图树
 * 5. ViewInspector.inspect() 处理符合条件的视图
 *
 * 线程说明：
 * - 视图遍历在主线程执行，确保视图访问安全
 */
final class ViewTreeWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final Map<Integer, ViewTreeWatcher> activityWatchers = new HashMap<>();

    private final Handler mainHandler;
    private AtomicBoolean layoutPending;
    private WeakReference<Activity> activityRef;


    private ViewTreeWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.layoutPending = new AtomicBoolean(false);
    }

    /**
     * 停止追踪 Activity 的视图变化
     *
     * @param activity 要停止追踪的 Activity
     */
    static void stopTracking(Activity activity) {
        if (CrashShield.isObjectCrashing(ViewTreeWatcher.class)) {
            return;
        }

        try {
            int activityKey = activity.hashCode();
            if (activityWatchers.containsKey(activityKey)) {
                ViewTreeWatcher watcher = activityWatchers.get(activityKey);
                activityWatchers.remove(activityKey);
                watcher.removeListener();
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, ViewTreeWatcher.class);
        }
    }

    /**
     * 处理视图树布局完成事件
     *
     * 当视图树布局完成时，调度视图扫描。
     */
    @Override
    public void onGlobalLayout() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            scheduleScan();
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
        }
    }

    /**
     * 开始追踪 Activity 的视图变化
     *
     * @param activity 要追踪的 Activity
     */
    static void startTracking(Activity activity) {
        if (CrashShield.isObjectCrashing(ViewTreeWatcher.class)) {
            return;
        }

        try {
            int activityKey = activity.hashCode();
            if (!activityWatchers.containsKey(activityKey)) {
                ViewTreeWatcher watcher = new ViewTreeWatcher(activity);
                activityWatchers.put(activityKey, watcher);
                watcher.attachListener();
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, ViewTreeWatcher.class);
        }
    }

    /**
     * 移除视图树布局监听器
     */
    private void removeListener() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            if (!layoutPending.getAndSet(false)) {
                return;
            }

            View rootView = com.facebook.appevents.internal.AppEventUtility.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }

            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (!observer.isAlive()) {
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeGlobalOnLayoutListener(this);
            } else {
                observer.removeOnGlobalLayoutListener(this);
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
        }
    }

    /**
     * 向视图树添加布局监听器
     *
     * 注册监听器以监听视图层次结构中的布局变化，并调度初始扫描。
     */
    private void attachListener() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            if (layoutPending.getAndSet(true)) {
                return;
            }

            View rootView = com.facebook.appevents.internal.AppEventUtility.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }

            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (!observer.isAlive()) {
                return;
            }

            observer.addOnGlobalLayoutListener(this);
            scheduleScan();
            Activity activity = activityRef.get();

        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
        }
    }

    /**
     * 调度视图层次扫描
     *
     * 在主线程上立即执行，否则投递到主线程 Handler
     */
    private void scheduleScan() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            Runnable scanTask = new Runnable() {
                @Override
                public void run() {
                    if (CrashShield.isObjectCrashing(this)) {
                        return;
                    }

                    try {
                        View rootView = com.facebook.appevents.internal.AppEventUtility.getRootView(activityRef.get());
                        Activity activity = activityRef.get();

                        if (rootView == null || activity == null) {
                            return;
                        }

                        for (View view : ViewTreeUtils.getAllViews(rootView)) {
                            if (com.facebook.appevents.codeless.internal.SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                continue;
                            }
                            String viewText = ViewTreeUtils.getText(view);
                            if (viewText.isEmpty() || viewText.length() > 300) {
                                continue;
                            }

                            ViewInspector.inspect(view, rootView, activity.getLocalClassName());
                        }
                    } catch (Exception e) {
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, this);
                    }
                }
            };

            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                scanTask.run();
            } else {
                mainHandler.post(scanTask);
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
        }
    }

}
