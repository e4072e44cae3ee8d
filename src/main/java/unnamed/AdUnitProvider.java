package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Server config item listing the AdColony zones to configure together. */
public class AdUnitProvider extends BaseJsonList {
    private final List<String> ids = new ArrayList<>();

    @Override
    public void onItemParsed(int index, JSONObject item) {
        String id = item.optString("zone_id");
        // A missing zone_id reads as empty and is skipped. A duplicate is dropped, so ids keep
        // their first-seen order.
        if (!id.isEmpty() && !ids.contains(id)) {
            ids.add(id);
        }
    }

    public String[] getIds() {
        return ids.toArray(new String[0]);
    }
}
