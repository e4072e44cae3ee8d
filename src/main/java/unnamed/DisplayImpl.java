package unnamed;

import org.json.JSONObject;

/** A served Bigo ad's "display" settings, as its JSON gives them. */
public class DisplayImpl implements sg.bigo.ads.api.core.tlrQvS.T31 {
    /**
     * Kept as given; nothing here checks or copies the JSON.
     */
    final JSONObject json;

    public DisplayImpl(JSONObject json) {
        this.json = json;
    }
}
