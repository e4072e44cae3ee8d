package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimerRegistry {
    /** TrackerHandler messages: dispatch by the classifier, or in the start (default) mode. */
    static final int WHAT_DEFAULT = 11;
    static final int WHAT_START = 12;

    private final List<Event> events = new CopyOnWriteArrayList<>();

    public void add(Event event) {
        events.add(event);
    }

    public TimedEvent getTimer(int code, String name) {
        for (Event event : events) {
            if (event instanceof TimedEvent && event.getCode() == code && TextUtils.equals(event.getName(), name)) {
                return (TimedEvent) event;
            }
        }
        return null;
    }

    public void remove(int code) {
        for (Event event : events) {
            if (event.getCode() == code) {
                events.remove(event);
            }
        }
    }

    public void submit(Event event) {
        submit(event, WHAT_DEFAULT);
    }

    void submit(Event event, int what) {
        events.remove(event);
        TrackerHandler handler = AnalyticDispatcher.peekInstance().getHandler();
        handler.sendMessage(handler.obtainMessage(what, event));
    }
}
