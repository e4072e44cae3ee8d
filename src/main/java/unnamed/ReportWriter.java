package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.im.pro.core.SdkCore;
import com.im.pro.pay.PayAPI;

import java.util.Iterator;
import java.util.Set;

import jd.ConfigKeys;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.melbelio.im.business.StringCodec.decode;

public class ReportWriter {

    public static final String reportFileName = decode("");

    /**
     * Collects the app's configuration into a report and logs it.
     */
    public static void writeReport(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n\n\n");
        appendHeader(builder, decode(""));
        appendSectionLine(builder, decode(""));
        writePackageName(context, builder);

        appendSectionLine(builder, decode(""));
        writeContactInfo(context, builder);

        appendSectionLine(builder, decode(""));
        writeIdentity(context, builder);

        appendSectionLine(builder, decode(""));
        writeServiceInfo(context, builder);

        appendSectionLine(builder, decode(""));
        writeDeviceId(context, builder);

        appendSectionLine(builder, decode(""));
        writeExtras(context, builder);

        appendSectionLine(builder, decode(""));
        writeChannelList(context, builder);

        appendSectionLine(builder, decode(""));
        writeJsonSection(context, builder);

        appendSectionLine(builder, decode(""));
        writeMetaData(context, builder);

        appendHeader(builder, decode(""));
        writeBuildInfo(builder);

        DebugLog.logError(reportFileName, builder.toString());
    }

    private static void writeChannelList(Context context, StringBuilder builder) {
        JSONObject cfg = ConfigLoader.loadConfig(
                context, decode(""));

        JSONArray map = optSection(cfg, decode("")).optJSONArray(decode(""));
        if (map == null || map.length() <= 0) {
            appendRow(builder, decode(""));
            return;
        }
        for (int i = 0; i < map.length(); ++i) {
            JSONObject ms = map.optJSONObject(i);
            if (ms == null) {
                continue;
            }
            String channel_name = ms.optString(decode(""));
            String sdk_name = ms.optString(decode(""), decode(""));
            String channel_id = ms.optString(decode(""));
            String sdk_type = ms.optString(decode(""));
            appendRow(builder, decode(""), channel_id,
                    decode(""), sdk_type,
                    decode("") + channel_name + decode(""),
                    sdk_name + decode(""));
        }
    }

    private static void writeMetaData(Context context, StringBuilder builder) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Bundle bundle = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (null != bundle) {
                Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    Object value = bundle.get(key);
                    appendRow(builder, key, decode(""), value.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void writeIdentity(Context context, StringBuilder builder) {
        JSONObject cfg = optSection(ConfigLoader.loadDefaultConfig(context), decode(""));
        String corporate_account_no = cfg.optString(decode(""));
        String mobile_number = cfg.optString(decode(""));

        appendRow(builder, decode(""), corporate_account_no);
        appendRow(builder, decode(""), mobile_number);
    }

    private static void writePackageName(Context context, StringBuilder builder) {
        JSONObject cfg = ConfigLoader.loadDefaultConfig(context);
        String game_name = cfg == null ? "" : cfg.optString(decode(""));
        appendRow(builder, decode(""), game_name);
        appendRow(builder, decode(""), context.getPackageName());
    }

    private static void writeContactInfo(Context context, StringBuilder builder) {
        JSONObject cfg = optSection(ConfigLoader.loadDefaultConfig(context), decode(""));

        String email = cfg.optString(decode(""));
        String tel = cfg.optString(decode(""));
        String fax = cfg.optString(decode(""));
        String mobile = cfg.optString(decode(""));
        String wechat = cfg.optString(decode(""));

        if (!TextUtils.isEmpty(email)) {
            appendRow(builder, decode(""), email);
        }
        if (!TextUtils.isEmpty(tel)) {
            appendRow(builder, decode(""), tel);
        }
        if (!TextUtils.isEmpty(fax)) {
            appendRow(builder, decode(""), fax);
        }
        if (!TextUtils.isEmpty(mobile)) {
            appendRow(builder, decode(""), mobile);
        }
        if (!TextUtils.isEmpty(wechat)) {
            appendRow(builder, decode(""), wechat);
        }
    }

    private static void writeServiceInfo(Context context, StringBuilder builder) {
        JSONObject cfg = optSection(ConfigLoader.loadDefaultConfig(context), decode(""));
        String api_url = cfg.optString(decode(""));
        String complete_order_url = cfg.optString(decode(""));
        String cash_out_url = cfg.optString(decode(""));
        appendRow(builder, decode(""), api_url + complete_order_url);
        appendRow(builder, decode(""), api_url + cash_out_url);

        cfg = ConfigLoader.loadConfig(context, decode(""));
        String serviceId = optSection(cfg, ConfigKeys.EXTRAS).optString(ConfigKeys.SERVICE_ID);
        appendRow(builder, decode(""), serviceId);
    }

    private static void writeDeviceId(Context context, StringBuilder builder) {
        appendRow(builder, decode(""), ProcessChecker.getDeviceId(context));
    }

    private static void writeExtras(Context context, StringBuilder builder) {
        JSONObject defaultConfig = ConfigLoader.loadConfig(context, decode(""));
        JSONObject defaultExtras = defaultConfig == null ? null : defaultConfig.optJSONObject(ConfigKeys.EXTRAS);
        if (defaultExtras == null) {
            appendRow(builder, decode(""));
            return;
        }
        Iterator<String> defaultVal = defaultExtras.keys();
        if (defaultVal != null) {
            while (defaultVal.hasNext()) {
                String name = defaultVal.next();
                if (name.equalsIgnoreCase(ConfigKeys.NESTED_EXTRAS)) {
                    continue;
                }
                String val = defaultExtras.optString(name);
                appendRow(builder, name, decode(""), val);
            }
        }

        JSONObject cfgExtras = defaultExtras.optJSONObject(ConfigKeys.NESTED_EXTRAS);
        if (cfgExtras != null) {
            Iterator<String> val = cfgExtras.keys();
            if (val != null) {
                while (val.hasNext()) {
                    String name = val.next();
                    String value = cfgExtras.optString(name);
                    appendRow(builder, name.replace(decode(""), decode("")), decode(""), value);
                }
            }
        }
    }

    // A config that failed to load, or lacks the section, reads as an empty section.
    private static JSONObject optSection(JSONObject cfg, String key) {
        JSONObject section = cfg == null ? null : cfg.optJSONObject(key);
        return section == null ? new JSONObject() : section;
    }

    private static void appendRow(StringBuilder builder, Object... val) {
        if (builder == null) {
            return;
        }
        builder.append("\t");
        for (Object v : val) {
            builder.append(v);
            builder.append(" ");
        }
        builder.append("\r\n");
    }

    private static void appendHeader(StringBuilder builder, Object... val) {
        if (builder == null) {
            return;
        }
        builder.append(" \r\n\r\n");
        builder.append(decode(""));
        builder.append(" ");
        for (Object v : val) {
            builder.append(v);
            builder.append(" ");
        }
        builder.append(decode(""));
        builder.append("\r\n");
    }

    private static void writeJsonSection(Context context, StringBuilder builder) {
        JSONObject cfg = ConfigLoader.loadConfig(context, decode(""));
        if (cfg == null) {
            appendRow(builder, decode(""));
            return;
        }
        Iterator<String> keys = cfg.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            String v = cfg.optString(k);
            appendRow(builder, k, decode(""), v);
        }
    }

    private static void writeBuildInfo(StringBuilder builder) {
        builder.append("\n\n\n");
        appendHeader(builder, decode(""));
        appendSectionLine(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendSectionLine(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendSectionLine(builder, decode(""));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendRow(builder, decode(""), lookupValue(decode("")));
        appendHeader(builder, decode(""));
    }

    // A value whose source fails to load keeps the default.
    private static String lookupValue(String key) {
        String val = decode("");
        if (key.equals(decode(""))) {
            try {
                val = ProviderNameResolver.getProviderName();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.getVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = StringLoader.loadString();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = SdkCore.getVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = EventTracker.getLabel();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = ComponentInfo.getVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = PayAPI.getPaySDKVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = ModuleInfo.getVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = ConstantKeys.getKeyName();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = LibraryInfo.getVersion();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.firstDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.thirdDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.fifthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.secondDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.fourthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.sixthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.seventhDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.eighthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.ninthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.tenthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.eleventhDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.twelfthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.thirteenthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.fourteenthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.fifteenthDetail();
            } catch (Throwable e) {
            }
        } else if (key.equals(decode(""))) {
            try {
                val = BuildDetails.sixteenthDetail();
            } catch (Throwable e) {
            }
        }
        return val;
    }

    private static void appendSectionLine(StringBuilder builder, Object... val) {
        if (builder == null) {
            return;
        }
        builder.append("\n");
        for (Object v : val) {
            builder.append(v);
            builder.append(" ");
        }
        builder.append("\r\n");
    }

}
