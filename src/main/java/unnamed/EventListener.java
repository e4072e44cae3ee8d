package unnamed;

import org.json.JSONObject;

/**
 * A listener of the host's EventDispatcher, for the events whose code and name it matches:
 * onEvent when one is created, onNotify when it has been sent to a sender, onRecord when its stored
 * record has been uploaded.
 */
public interface EventListener {
    boolean matches(int code, String name);

    void onEvent(Event event);

    void onRecord(AdData record, JSONObject json);

    void onNotify(Event event);
}
