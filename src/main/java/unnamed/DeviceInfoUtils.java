package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pgl.sys.ces.b;
import com.pgl.sys.ces.out.ISdkInfo;

import org.json.JSONArray;

public class DeviceInfoUtils {

    public static String getConnectionInfo(Context context) {
        String str = "";
        String result = null;
        try {
            ISdkInfo sdkInfo = b.e();
            if (sdkInfo != null) {
                sdkInfo.getConnectionInfo();
                result = "" + str + "[<!>]" + str + "[<!>]" + str + "[<!>]";
            }
        } catch (Throwable unused) {
        }
        return result != null ? result.trim() : str;
    }

    public static String getAppListJson(Context context) {
        JSONArray jSONArray = new JSONArray();
        return context == null ? jSONArray.toString() : "[]";
    }

    @SuppressLint({"MissingPermission"})
    public static String getDeviceId(Context context) {
        return "";
    }
}
