package unnamed;

import android.content.Context;
import android.os.Build;

import app.ad.core.AdTrackerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoPayload extends BidPayload {

    public JSONObject buildDeviceInfo() {
        Context context = ((SdkManager) AdTrackerProvider.getInstance()).context;
        JSONObject device = new JSONObject();
        try {
            device.put("connectiontype", AdTrackerProvider.getConnectionType(context));
            device.put("devicetype", AdTrackerProvider.isTablet(context) ? 1 : 0);
            //屏幕尺寸未初始化时先初始化
            if (!DpUtil.initialized) {
                DpUtil.init();
            }
            device.put("h", Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? DpUtil.realHeight : DpUtil.height);
            if (!DpUtil.initialized) {
                DpUtil.init();
            }
            device.put("w", Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? DpUtil.realWidth : DpUtil.width);
            device.put("ifa", AdTrackerProvider.getIfa(context));
            device.put("ip", AdTrackerProvider.getIp(context));
            device.put("language", LanguageUtil.getLanguage());
            device.put("make", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("os", 1);
            device.put("osv", Build.VERSION.RELEASE);
            device.put("ua", System.getProperty("http.agent"));


            //扩展字段
            JSONObject ext = new JSONObject();
            ext.put("screen_inchu", DpUtil.getScreenInch(context));
            if (!DpUtil.initialized) {
                DpUtil.init();
            }
            ext.put("dpi", DpUtil.densityDpi);
            device.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
            device = null;
        }
        return device;
    }
}
