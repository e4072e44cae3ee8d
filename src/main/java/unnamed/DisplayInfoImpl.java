package unnamed;

import org.json.JSONObject;

/** A served Bigo ad's display info, read from the ad's JSON. */
public class DisplayInfoImpl implements sg.bigo.ads.api.core.tlrQvS.Nk390 {
    /**
     * Kept as given; nothing here checks or copies the JSON.
     */
    final JSONObject json;

    public DisplayInfoImpl(JSONObject json) {
        this.json = json;
    }
}
