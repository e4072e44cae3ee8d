package unnamed;

import static com.melbelio.im.core.StringDecoder.decode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.im.pro.core.SdkCore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//远程配置实例化
public class SdkCoreConfig {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SdkCoreConfig instance;
    public static final String ID_LIST_KEY = decode("");
    public static final String ID_MAP_KEY = decode("");

    //解码但未保存的字符串
    static {
        decode("");
        decode("");
    }

    public static final String ID_OBJECT_KEY = decode("");
    public static final String ID_ARRAY_OBJECT_KEY = decode("");
    public static final String ID_FIELD_KEY = decode("");
    public static final String ID_ARRAY_KEY = decode("");
    public static final String ITEM_ID_KEY = decode("");

    static {
        decode("");
    }

    public static final String URL_PREFIX = decode("");
    public static final String URL_PREFIX_ALT = decode("");
    public static final String HOST_KEY = decode("");
    public static final String BACKUP_HOST_KEY = decode("");
    /**
     * Static: a non-empty value from the config replaces it, and it is shared by every use of the
     * class.
     */
    public static   String pathSuffix = "";
    public static   String hostSuffix = "";
    //存储配置
    private JSONObject configJson;


    //主路径和备用路径
    private String primaryHost, backupHost, primaryHostAlt, backupHostAlt;

    private Set<Integer> idSet = new HashSet<>(), mappedIdSet = new HashSet<>(),tailIdSet= new HashSet<>();
    public int[] idArray;
    private Map<Integer, String> idNameMap= new HashMap<>();
    private Map<String, Integer> nameIdMap= new HashMap<>();

    private SdkCoreConfig(Context context) {
        //读取配置json
        JSONObject json = ConfigLoader.loadDefaultConfig(context);

        // When the config object is missing, every field stays empty: idArray stays null and the
        // hosts stay null.
        if (json != null && json.has(decode(""))) {
            JSONObject configObject = json.optJSONObject(decode(""));
            if (configObject == null) {
                return;
            }
            this.configJson = configObject;

            //加载id列表
            loadIdList();
            //加载Id映射
            loadNameIdMap();

            //解析附加的id对象
            parseIdObjects(ConfigLoader.loadConfig(context, decode("")));

            // The second tail config's name depends on the value from ConfigLoader.getVersion.
            parseIdObjects(ConfigLoader.loadConfig(context, decode("") + ConfigLoader.getVersion(context)));

            // This is built only after all four loads above, so it holds every id. HashSet order
            // is unspecified and duplicates are already gone.
            idArray = new int[idSet.size()];
            int i = 0;
            for (Integer val : idSet) {
                idArray[i++] = val;
            }

            //加载HOST
            loadHosts();
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(decode(""), decode("") + nameIdMap);
            DebugLog.logDebug(decode(""), decode("") + tailIdSet);
            DebugLog.logDebug(decode(""), decode("") + toString());
        }
    }

    //单例实例化
    public static SdkCoreConfig getInstance(Context context) {
        // Only the first caller's context is used to build the instance.
        if (instance == null) {
            synchronized (SdkCoreConfig.class) {
                if (instance == null)
                    instance = new SdkCoreConfig(context);

            }
        }

        return instance;
    }
    private void parseIdObjects(JSONObject tail) {
        if (tail == null) return;

        JSONObject obj = tail.optJSONObject(ID_OBJECT_KEY);

        if (obj != null) {
            int id = obj.optInt(ID_FIELD_KEY);
            // optInt gives 0 for a missing or non-numeric field, so 0 is treated as "no id".
            if (id != 0){
                // Ids from the tail configs are also kept apart in tailIdSet for the debug log.
                tailIdSet.add(id);
                idSet.add(id);
            }
        }


        //多个ids
        obj = tail.optJSONObject(ID_ARRAY_OBJECT_KEY);

        if (obj != null) {
            JSONArray array = obj.optJSONArray(ID_ARRAY_KEY);
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.optJSONObject(i);
                    if (data != null) {
                        int id = data.optInt(ITEM_ID_KEY);
                        if(id != 0){
                            tailIdSet.add(id);
                            idSet.add(id);

                        }
                    }
                }
            }
        }

    }
    // Load name id map
    private void loadNameIdMap() {
        JSONObject idMap = configJson.optJSONObject(ID_MAP_KEY);
        if (idMap != null && idMap.length() > 0) {
            Iterator<String> iterator = idMap.keys();
            while (iterator.hasNext()) {
                String name2 = iterator.next();
                // A name that maps to 0 or is empty is skipped. If two names share an id,
                // idNameMap keeps the last one seen.
                int id = idMap.optInt(name2);
                if (id != 0 && !TextUtils.isEmpty(name2)) {
                    idSet.add(id);
                    mappedIdSet.add(id);
                    idNameMap.put(id, name2);
                    nameIdMap.put(name2, id);
                }
            }
        }
    }

    private void loadIdList() {
        JSONArray idList = configJson.optJSONArray(ID_LIST_KEY);

        if (idList == null || idList.length() <= 0) {
            DebugLog.logWarn(decode(""), decode(""));
            return;
        }

        int size = idList.length();
        for (int i = 0; i < size; i++) {
            try {
                Object value = idList.get(i);
                // Only Integer entries count. Strings and other number types in the list are
                // skipped without a message.
                if (value instanceof Integer) {
                    int id = (int) value;
                    if (id !=0) {
                        idSet.add(id);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    private void loadHosts() {
        String host = configJson.optString(HOST_KEY, "");
        String backupHost = configJson.optString(BACKUP_HOST_KEY, "");

        if (TextUtils.isEmpty(backupHost)) {
            DebugLog.logDebug(decode(""), decode(""));
            // With no backup host configured, the backup URLs use the primary host.
            backupHost = host;
        }

        // With no primary host, none of the four host fields is set.
        if (TextUtils.isEmpty(host)) return;

        String hostSuffixNew = configJson.optString(decode(""));
        String pathSuffixNew = configJson.optString(decode(""));
        if (!TextUtils.isEmpty(hostSuffixNew)) {
            hostSuffix = hostSuffixNew;
        }
        if (!TextUtils.isEmpty(pathSuffixNew)) {
            pathSuffix = pathSuffixNew;
        }

        // Each host gets the host suffix for the normal URLs and the path suffix for the alternate
        // ones.
        this.primaryHost = host + hostSuffix;

        this.backupHost = backupHost + hostSuffix;
        this.primaryHostAlt = host + pathSuffix;
        this.backupHostAlt = backupHost + pathSuffix;


            DebugLog.logDebug(decode(""), decode("") + primaryHost);
            DebugLog.logDebug(decode(""), decode("") + this.backupHost);
            DebugLog.logDebug(decode(""), decode("") + this.primaryHostAlt);
            DebugLog.logDebug(decode(""), decode("") + this.backupHostAlt);


    }

    public int getIdByName(@Nullable String name) {
        // The containsKey check avoids unboxing null; an unknown name gives 0.
        if (nameIdMap.containsKey(name)) {
            return nameIdMap.get(name);
        }
        return 0;
    }

    public String getPrimaryUrl() {
        // The alternate host variant is chosen while SdkCore reports itself active.
        String host = SdkCore.getInstance().isActive() ? primaryHostAlt : primaryHost;
        return URL_PREFIX + host;
    }

    public Map<Integer, String> getIdNameMap() {
        return idNameMap;
    }

    public String getBackupUrl() {
        String host = SdkCore.getInstance().isActive() ? backupHostAlt : backupHost;
        return URL_PREFIX + host;
    }

    public Set<Integer> getMappedIds() {
        // This returns the live set, not a copy.
        return mappedIdSet;
    }


    @Override
    public String toString() {
        // idArray is null when the config object was missing.
        return idArray != null && idArray.length != 0 ? Arrays.toString(idArray) : decode("");
    }
    public String getAltUrl() {
        String host = SdkCore.getInstance().isActive() ? primaryHostAlt : primaryHost;
        return URL_PREFIX_ALT + host;
    }

}
