package unnamed;

import org.json.JSONObject;

public class ModuleEntry extends BaseJsonList {

    /**
     * Items of this list need no per-item handling; each parsed item is ignored.
     */
    @Override
    public void onItemParsed(int index, JSONObject jsonObject) {
    }
}
