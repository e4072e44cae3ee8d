package unnamed;

import org.json.JSONObject;

/** onEvent when a matched event is created, onNotify when sent to a sender, onRecord when its record is uploaded. */
public interface EventListener {
    /**
     * Filters by event code and name; EventHandler accepts everything.
     */
    boolean matches(int code, String name);

    void onEvent(Event event);

    void onRecord(AdData record, JSONObject json);

    void onNotify(Event event);
}
