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

    /**
     * Zero means unset: toJson leaves out value and count when they are 0.
     */
    public EventBuilder addValue(int value) {
        this.value = value;
        return this;
    }

    public EventBuilder addCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Entries are put one by one in the map's order; a null map throws.
     */
    public EventBuilder putAll(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public void submit() {
        // Submitted with WHAT_START, whereas Event.send passes no what.
        EventTracker.getInstance().getTimerRegistry().submit(this, TimerRegistry.WHAT_START);
    }

    public JSONObject build() {
        return toJson();
    }

    @Override
    public JSONObject toJson() {
        // Base fields come first. Then value and count are added only when nonzero, so addValue(0)
        // leaves no "value" key.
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

    public void dispatchDefault() {
        // A null action goes to the dispatcher's handleEvent.
        dispatch(null);
    }

    public static void dispatchStart(EventBuilder event) {
        // start goes to reportEvent, update to queueEvent, end to recordEvent.
        event.dispatch(ErrorAction.REPORT);
    }

    public static void dispatchUpdate(EventBuilder event) {
        event.dispatch(ErrorAction.QUEUE);
    }

    public static void dispatchEnd(EventBuilder event) {
        event.dispatch(ErrorAction.RECORD);
    }
}
