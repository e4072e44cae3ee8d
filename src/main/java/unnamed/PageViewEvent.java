/*
 * Tracks a page view tied to one activity by hash code, and times it with a lazily created
 * Stopwatch. Each trigger stamps startTime and calls report. report adds the elapsed time when the
 * event is reportable, then dispatches with an ErrorAction level. onStart passes NORMAL, onResume
 * URGENT and onStop REALTIME, while the activity and background callbacks pass null. Activity
 * callbacks act only when disabled is set; the static and background triggers act only when it is
 * clear.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import unnamed.ErrorAction;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class PageViewEvent extends Event<PageViewEvent> {
    private long startTime;
    private boolean reportPage;
    private boolean reportSession;
    private boolean reportDuration;
    private String pageName;
    private String referrer;
    private String sessionId;
    private boolean disabled;
    private long startOffset;
    private TimeUnit timeUnit;
    private int activityId;
    private Stopwatch timer;

    protected PageViewEvent() {
        super(0, null);
    }

    private void pauseTimer() {
        this.getTimer().stop();
    }

    private void report(ErrorAction action) {
        if (this.isReportable()) {
            this.addParam(AnalyticStringDecoder.decode(""), Long.valueOf(this.elapsed()));
            // The page, session and duration parameters are added only when disabled is set, which
            // the static and background triggers never reach, so they send just the elapsed time.
            if (this.disabled) {
                if (this.reportPage) {
                    this.addParam(AnalyticStringDecoder.decode(""), this.pageName);
                }

                if (this.reportSession) {
                    this.addParam(AnalyticStringDecoder.decode(""), this.referrer);
                    this.addParam(AnalyticStringDecoder.decode(""), this.sessionId);
                }

                if (this.reportDuration) {
                    // Duration is startTime minus startOffset; for example, a startTime of 10000
                    // and an offset of 4000 give 6000.
                    this.addParam(AnalyticStringDecoder.decode(""), Long.valueOf(this.startTime - this.startOffset));
                }
            }
        }

        this.dispatch(action);
    }

    public void dispatchDefault() {
        this.report(null);
    }

    public boolean matchesActivity(int activityHash) {
        return this.activityId == activityHash;
    }

    /**
     * Built on first use from timeUnit, so timeUnit must be set before elapsed or pauseTimer first
     * runs; later changes to it have no effect.
     */
    private Stopwatch getTimer() {
        if (this.timer == null) {
            this.timer = new Stopwatch(this.timeUnit);
        }

        return this.timer;
    }

    public long elapsed() {
        return this.getTimer().getElapsedLong();
    }

    public void onActivityStarted(Activity activity) {
        // Only an activity whose hashCode equals activityId is handled.
        if (this.matchesActivity(activity.hashCode())) {
            if (this.disabled) {
                this.startTime = System.currentTimeMillis();
                this.report(null);
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (this.matchesActivity(activity.hashCode())) {
            if (this.disabled) {
                this.pauseTimer();
            }
        }
    }

    public void onAppBackground() {
        if (!this.disabled) {
            this.startTime = System.currentTimeMillis();
            this.report(null);
        }
    }

    public static void onStart(PageViewEvent event) {
        if (!event.disabled) {
            event.startTime = System.currentTimeMillis();
            event.report(ErrorAction.NORMAL);
        }
    }

    public static void onResume(PageViewEvent event) {
        if (!event.disabled) {
            event.startTime = System.currentTimeMillis();
            event.report(ErrorAction.URGENT);
        }
    }

    public static void onStop(PageViewEvent event) {
        if (!event.disabled) {
            event.startTime = System.currentTimeMillis();
            event.report(ErrorAction.REALTIME);
        }
    }
}
