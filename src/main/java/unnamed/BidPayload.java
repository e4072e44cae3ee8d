package unnamed;

import org.json.JSONObject;

/** A part of the own ad SDK's bid request; a part that builds its JSON under another name gives {} here. */
public abstract class BidPayload {
    /**
     * Returns a new empty object on every call, so callers may add to it.
     */
    public JSONObject toJson() {
        return new JSONObject();
    }
}
