package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.im.pro.core.SdkCore;
import com.posdk.android.ErrorCodeListener;

public class AppLifecycleManager implements AbResultCallback, Application.ActivityLifecycleCallbacks, ErrorCodeListener {
    public static final String TAG = StringCipher.decrypt("");
    public static final String SCOPE_KEY;
    public static volatile AppLifecycleManager instance;

    public Activity currentActivity;
    public StateManager stateManager;
    public Context context;
    public ErrorCodeListener listener;
    public AppSession appSession;

    static {
        StringCipher.decrypt("");
        SCOPE_KEY = StringCipher.decrypt("");
    }

    public static AppLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleManager.class) {
                if (instance == null) {
                    instance = new AppLifecycleManager();
                }
            }
        }
        return instance;
    }

    public final void init(@NonNull Activity activity, @NonNull ErrorCodeListener listener) {
        if (activity == null) {
            throw new RuntimeException(StringCipher.decrypt(""));
        }
        DebugLog.logDebug(TAG, StringCipher.decrypt(""));
        this.currentActivity = activity;
        this.listener = listener;
        SdkCore.getInstance().sendByName(SCOPE_KEY, this, true);
    }

    public void attachContext(Context context) {
        DebugLog.logDebug(TAG, StringCipher.decrypt(""));
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        this.context = context.getApplicationContext();
        appSession = new AppSession(context);
        stateManager = new StatusChecker();
        SdkCore.getInstance().init(context);
    }

    public boolean isReady() {
        return stateManager.report();
    }

    public long getElapsedTime() {
        return Math.abs(System.currentTimeMillis() - appSession.getStartTime());
    }

    @Override
    public void onErrorCode(int code) {
        DebugLog.logDebug(TAG, StringCipher.decrypt("") + code);
    }

    public void notifyListener(int code) {
        if (listener != null) {
            listener.onErrorCode(code);
        }
    }

    public Context getAppContext() {
        return context;
    }

    @Override
    public void onResult(int flag, boolean isReady) {
        stateManager.refresh();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        DebugLog.logDebug(TAG, StringCipher.decrypt("") + activity);
        if (currentActivity == null) {
            DebugLog.logDebug(TAG, StringCipher.decrypt("") + activity);
            init(activity, this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public int getSessionCount() {
        return appSession.getSessionCount();
    }

    public boolean isAvailable() {
        return stateManager.checkStatus();
    }
}
