package unnamed;

import com.im.pro.core.SdkCore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ModuleRegistry implements AbResultCallback {

    private static volatile ModuleRegistry instance;

    private Map<Integer, ModuleEntry> modules = new HashMap<>();

    private ModuleRegistry() {
        ConfigCache configCache = ConfigCache.getInstance();
        if (configCache.getItems() == null || configCache.getItems().size() == 0) {
            return;
        }

        HashMap<Integer, ConfigItem> items = configCache.getItems();
        Set<Integer> keySet = items.keySet();
        SdkCore iCore = SdkCore.getInstance();
        for (Integer code : keySet) {
            ConfigItem item = items.get(code);
            iCore.sendByCode(item.id, this, true);
        }
    }

    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }

    @Override
    public void onResult(int code, boolean success) {
        ModuleEntry module = SdkCore.getInstance().getItemByCode(code, ModuleEntry.class);
        if (module != null) {
            modules.put(code, module);
        }
    }

    public ModuleEntry getModule(int code) {
        return modules.get(code);
    }

}
