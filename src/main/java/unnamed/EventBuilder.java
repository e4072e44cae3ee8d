package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** The event the EventTracker factories hand out: send() asks the classifier, submit() sends the default way. */
public class EventBuilder extends Event<EventBuilder> {
    private int value;
    private int count;

    public EventBuilder(int type, String name) {
        super(type, name);
    }

    public EventBuilder addValue(int value) {
        this.value = value;
        return this;
    }

    public EventBuilder addCount(int count) {
        this.count = count;
        return this;
    }

    public EventBuilder putAll(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public void submit() {
        EventTracker.getInstance().getTimerRegistry().submit(this, TimerRegistry.WHAT_START);
    }

    public JSONObject build() {
        return toJson();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            if (value != 0) {
                json.put("value", value);
            }
            if (count != 0) {
                json.put("count", count);
            }
        } catch (org.json.JSONException e) {
            DebugLog.logDebug(EventTracker.tag, e.getMessage());
        }
        return json;
    }

    private void dispatchEvent(ErrorAction action) {
        if (this.isActive()) {
            this.finish();
            if (action == null) {
                TrackerManager2.peekInstance().handleEvent(this);
            } else if (action == ErrorAction.REPORT) {
                TrackerManager2.peekInstance().reportEvent(this);
            } else if (action == ErrorAction.QUEUE) {
                TrackerManager2.peekInstance().queueEvent(this);
            } else if (action == ErrorAction.RECORD) {
                TrackerManager2.peekInstance().recordEvent(this);
            }
        }

        EventTracker.getInstance().track(this);
        this.markDone(true);
    }

    public void dispatchDefault() {
        dispatchEvent(null);
    }

    public static void dispatchStart(EventBuilder event) {
        event.dispatchEvent(ErrorAction.REPORT);
    }

    public static void dispatchUpdate(EventBuilder event) {
        event.dispatchEvent(ErrorAction.QUEUE);
    }

    public static void dispatchEnd(EventBuilder event) {
        event.dispatchEvent(ErrorAction.RECORD);
    }
}
