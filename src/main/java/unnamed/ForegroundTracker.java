/*
 * Turns Activity start/stop and screen on/off callbacks into one timed session event reported
 * through EventTracker. A count of started Activities opens or resumes the timer on the first
 * start and pauses it on the last stop. The session is recorded when the app is left with the
 * screen on, or when the screen comes back on with nothing started. Leaving while the screen is
 * off keeps the session paused for a later return.
 */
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
    static final int SESSION_EVENT = 216;
    static final String SESSION_NAME = "session";

    EventTracker tracker;
    ScreenMonitor monitor;
    private int started;
    /** The open session: from the first started Activity until the app is left with the screen on. */
    private TimedEvent session;

    ForegroundTracker(EventTracker tracker, ScreenMonitor monitor) {
        this.tracker = tracker;
        this.monitor = monitor;
        // Registers for screen callbacks at construction, using the tracker's context.
        monitor.addListener(tracker.getContext(), this);
    }

    
    boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(AnalyticStringDecoder.decode("GxoeDQc="));
        if (powerManager == null) {
            return false;
        }
        // isInteractive exists from API 20; older devices use isScreenOn.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn();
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

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the 0-to-1 step resumes the timer, so starting A and then B resumes
        // it once.
        if (started++ == 0) {
            if (session == null) {
                session = tracker.startTimer(SESSION_EVENT, SESSION_NAME);
            }
            session.resumeTimer();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps the count from going negative on a stop without a matching
        // start.
        if (started > 0 && --started == 0 && session != null) {
            session.pauseTimer();
            // with the screen off the app was not left: the session goes on at the next start
            if (isScreenOn(activity)) {
                endSession();
            }
        }
    }

    @Override
    public void onScreenOn() {
        if (session == null) {
            return;
        }
        // With nothing started, the app was left while the screen was off, so the pending session
        // ends now.
        if (started > 0) {
            session.resumeTimer();
        } else {
            endSession();
        }
    }

    @Override
    public void onScreenOff() {
        if (session != null && started > 0) {
            session.pauseTimer();
        }
    }

    private void endSession() {
        // Cleared before recording so the next first start opens a new timer instead of reusing
        // the ended one.
        TimedEvent ended = session;
        session = null;
        tracker.recordTimer(ended);
    }
    

}
