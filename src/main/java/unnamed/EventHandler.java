package unnamed;

import java.util.Date;

import org.json.JSONObject;

public class EventHandler implements EventListener {
    private final AppHost host;

    public EventHandler(AppHost host) {
        this.host = host;
    }

    @Override
    public boolean matches(int code, String name) {
        // Matches every event, so the common params are added to all of them.
        return true;
    }

    @Override
    public void onEvent(final Event event) {
        TypedParams common = host.getConfig().getParams();
        // With no common params configured, the event is left untouched.
        if (common == null) {
            return;
        }
        // Each common param is copied onto the event with its type kept: string, boolean, number
        // or date.
        common.forEach(new TypedParams.Visitor() {
            @Override
            public void visitString(String key, String value) {
                event.put(key, value);
            }

            @Override
            public void visitBoolean(String key, Boolean value) {
                event.put(key, value);
            }

            @Override
            public void visitNumber(String key, Number value) {
                event.put(key, value);
            }

            @Override
            public void visitDate(String key, Date value) {
                event.put(key, value);
            }
        });
    }

    @Override
    public void onRecord(AdData record, JSONObject json) {
        // Only logs the upload; nothing else happens here.
        DebugLog.logDebug(EventTracker.tag, "uploaded " + json);
    }

    @Override
    public void onNotify(Event event) {
        DebugLog.logDebug(EventTracker.tag, "sent " + event.getCode() + " " + event.getName());
    }
}
