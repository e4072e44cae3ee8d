package unnamed;

import org.json.JSONObject;

/**
 * A module's server config item: the entries the server lists for the module's code.
 */
public class ModuleEntry extends BaseJsonList {

    @Override
    public void onItemParsed(int index, JSONObject jsonObject) {
    }
}
