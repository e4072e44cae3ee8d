package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.melbelio.im.analytic.AnalyticStringDecoder;

@TargetApi(14)
class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ScreenMonitor.ScreenStateListener {
    EventTracker tracker;
    ScreenMonitor monitor;
    ForegroundTracker(EventTracker tracker, ScreenMonitor monitor) {
        this.tracker = tracker;
        this.monitor = monitor;
        
    }

    
    boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(AnalyticStringDecoder.decode("GxoeDQc="));
        if (powerManager == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= 20 ? powerManager.isInteractive() : powerManager.isScreenOn();
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    

}
