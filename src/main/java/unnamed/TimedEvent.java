package unnamed;

import java.util.concurrent.TimeUnit;

import unnamed.ErrorAction;
import com.melbelio.im.analytic.AnalyticStringDecoder;

public class TimedEvent extends Event<TimedEvent> {
    private Stopwatch timer;
    private boolean stopped = true;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    public TimedEvent(int type, String event) {
        super(type, event);
    }

    public static void start(TimedEvent event) {
        event.dispatchEvent(ErrorAction.REPORT);
    }

    private void dispatchEvent(ErrorAction action) {
        if (this.isActive()) {
            this.put(AnalyticStringDecoder.decode(""), Long.valueOf(this.getElapsed()));
        }

        this.dispatch(action);
    }

    public static void stop(TimedEvent event) {
        event.dispatchEvent(ErrorAction.RECORD);
    }

    private Stopwatch getTimer() {
        if (this.timer == null) {
            this.timer = new Stopwatch(this.timeUnit);
        }

        return this.timer;
    }

    public static void pause(TimedEvent event) {
        event.dispatchEvent(ErrorAction.QUEUE);
    }

    public void pauseIfActive() {
        if (!this.stopped) {
            this.pauseTimer();
        }

    }

    public void pauseTimer() {
        this.getTimer().stop();
    }

    public void resumeTimer() {
        this.getTimer().start(System.currentTimeMillis());
    }

    public long getElapsed() {
        return this.getTimer().getElapsedLong();
    }

    public void resumeIfActive() {
        if (!this.stopped) {
            this.resumeTimer();
        }

    }

    public void dispatchDefault() {
        this.dispatchEvent(null);
    }
}
