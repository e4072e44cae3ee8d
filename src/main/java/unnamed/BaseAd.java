package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base of the Bigo ad models: a placement's ad config, or a served ad whose JSON "flags" bits it answers. */
public abstract class BaseAd {
    protected final List<AdItem> primaryItems = new ArrayList<>();
    protected final List<AdItem> secondaryItems = new ArrayList<>();
    protected final Map<String, String> extras = new HashMap<>();
    protected sg.bigo.ads.api.core.PJ6871 plate;
    protected long id;
    protected sg.bigo.ads.api.core.yT5 adData;
    protected AdContext adContext;
    protected JSONObject json;
    private boolean flag;

    protected BaseAd(sg.bigo.ads.api.core.PJ6871 plate) {
        this.plate = plate;
    }

    protected BaseAd(long id, sg.bigo.ads.api.core.yT5 adData, AdContext adContext, JSONObject json) {
        this.id = id;
        this.adData = adData;
        this.adContext = adContext;
        this.json = json;
    }

    public boolean hasFlag(int mask) {
        int flags = json == null ? 0 : json.optInt("flags");
        return (flags & mask) == mask;
    }

    public void applyFlag(boolean enabled) {
        flag = enabled;
    }

    public void resetFlag(boolean enabled) {
        applyFlag(enabled);
    }
}
