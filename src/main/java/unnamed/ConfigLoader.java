package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置加载器类，负责加载和管理应用配置信息
 * 支持从资源文件中读取默认配置，并将配置缓存以提高访问效率
 */
public class ConfigLoader {

    private static final String ENCODED_SUFFIX = com.melbelio.im.utils.StringCipher.decode("NBAH");
    private static final String DEFAULT_KEY = com.melbelio.im.utils.StringCipher.decode("DQIC");
    private static final String VALUE_KEY = com.melbelio.im.utils.StringCipher.decode("GwcGDAACHzwN");

    private static int cachedVersion = 0;

    // 配置缓存集合，用于存储已加载的各种配置
    private static Map<String, JSONObject> cache = new ConcurrentHashMap<>(20);

    /**
     * 获取默认配置中的整数值
     *
     * @param context Android 上下文对象
     * @return 配置中的整数值，如果无法获取则返回0
     */
    public static int getVersion(Context context) {
        return getVersionForKey(context, DEFAULT_KEY);
    }

    /**
     * 根据指定的键获取资源ID
     *
     * @param context Android 上下文对象
     * @param key 资源键名
     * @return 资源ID
     */
    private static int getResourceId(Context context, String key){

        return ResourceHelper.getResourceId(context, key, 10);
    }

    public static int getVersionForKey(Context context, String key) {
        if (ConfigLoader.cachedVersion != 0) {
            return ConfigLoader.cachedVersion;
        }
        JSONObject configForKey = loadConfig(context, key);
        int resolvedVersion = 0;
        if (configForKey != null) {
            resolvedVersion = configForKey.optInt(VALUE_KEY);
        }
        if (resolvedVersion == 0) {
            return resolvedVersion;
        }
        ConfigLoader.cachedVersion = resolvedVersion;
        return resolvedVersion;
    }

    /**
     * 加载默认配置
     *
     * @param context Android 应用上下文
     * @return 默认配置的 JSONObject，如果无法加载则返回 null
     */
    public static JSONObject loadDefaultConfig(Context context) {
        return loadConfig(context, DEFAULT_KEY);
    }

    /**
     * 根据指定的键加载配置信息
     *
     * @param context Android 应用上下文
     * @param key 配置键名
     * @return 配置信息的 JSONObject，如果无法加载则返回 null
     */
    public static JSONObject loadConfig(Context context, String key) {
        // 检查参数有效性
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // 尝试从缓存中获取配置
        JSONObject result = cache.get(key);

        // 如果缓存中有数据，则直接返回
        if (result != null) {
            return result;
        }

        // 同步获取资源ID和读取文件
        synchronized (ConfigLoader.class) {
            String jsonText;
            // 首先尝试获取常规配置文件
            int resourceId = getResourceId(context, key);
            boolean requiresDecoding = false;

            // 如果常规文件不存在，则尝试获取编码版本配置文件
            if (resourceId == 0) {
                resourceId = getResourceId(context, key + ENCODED_SUFFIX);
                requiresDecoding = true;
            }

            // 如果两种类型的资源都不存在，返回 null
            if (resourceId == 0) {
                return null;
            }

            // 读取资源文件内容并解析为 JSONObject
            try {
                // 从资源ID创建输入流
                InputStream inputStream = context.getResources().openRawResource(resourceId);
                // 从流中读取字符串内容
                String content = FileUtils.readStream(inputStream, "");

                // 如果内容为空，则返回 null
                if (TextUtils.isEmpty(content)) {
                    return null;
                }

                // 如果是编码版本，需要解码内容
                if (requiresDecoding) {
                    jsonText = HexUtils.hexDecode(content);
                } else {
                    jsonText = content;
                }

                // 将读取到的内容解析为 JSONObject
                result = new JSONObject(jsonText);
            } catch (IOException | JSONException e) {
                // 捕获并打印异常信息，不写入缓存
                e.printStackTrace();
                return result;
            }

            // 成功加载配置，将其缓存起来
            cache.put(key, result);

            return result;
        }
    }
}
