package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import java.util.Locale;

public class DeviceInfoCollector implements DeviceInfoProvider, AdjustReporter.ConfigListener {

    TypedParams params = new TypedParams();

    AppHost host;

    String deviceId;

    long firstInstallTime = 0;
    long lastUpdateTime = 0;
    int memoryMb;

    AdjustReporter channelInfo;

    String versionName = "";
    int versionCode = 0;

    public DeviceInfoCollector(AppHost host) {
        super();
        try {
            this.host = host;

            Context context = host.getContext();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;

            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

            int version = ConfigLoader.getVersion(context);
            params.putNumber(AnalyticStringDecoder.decode(""), version);
            params.putString(AnalyticStringDecoder.decode(""), packageName);
            params.putNumber(AnalyticStringDecoder.decode(""), 1);

            // model
            params.putString(AnalyticStringDecoder.decode(""), TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL);
            // os version
            params.putString(AnalyticStringDecoder.decode(""), TextUtils.isEmpty(Build.VERSION.RELEASE) ? "" : Build.VERSION.RELEASE);

            // uuid
            params.putString(AnalyticStringDecoder.decode(""), getStoredUuid());
            // imei
            params.putString(AnalyticStringDecoder.decode(""), getStoredImei());

            // device id
            deviceId = loadDeviceId();
            params.putString(AnalyticStringDecoder.decode(""), deviceId);

            // locale info
            Resources resources = context.getResources();
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = resources.getConfiguration().getLocales().get(0);
            } else {
                //noinspection deprecation
                locale = Locale.getDefault();
            }
            params.putString(AnalyticStringDecoder.decode(""), locale.getLanguage());
            params.putString(AnalyticStringDecoder.decode(""), locale.getCountry());

            // screen info
            params.putNumber(AnalyticStringDecoder.decode(""), ScreenUtils.getDensityDpi());

            Point size = ScreenUtils.getRealScreenSize(context);
            params.putString(AnalyticStringDecoder.decode(""), size.x + AnalyticStringDecoder.decode("") + size.y);

            float screenInches = ScreenUtils.getScreenDiagonalInches(context);
            params.putNumber(AnalyticStringDecoder.decode(""), screenInches);

            // number below 1000 derived from the current time
            int logId = Math.abs((System.currentTimeMillis() + "").hashCode()) % 1000;
            params.putNumber(AnalyticStringDecoder.decode(""), logId);

            // config version
            params.putNumber(AnalyticStringDecoder.decode(""), this.host.getConfig().getVersion());

            // app updated since first install
            if (isUpdated()) {
                params.putNumber(AnalyticStringDecoder.decode(""), 1);
                // new version name and code
                params.putString(AnalyticStringDecoder.decode(""), versionName);
                params.putNumber(AnalyticStringDecoder.decode(""), versionCode);
                params.putString(AnalyticStringDecoder.decode(""), AnalyticStringDecoder.decode(""));
            }

            channelInfo = AdjustReporter.getInstance(context);
            params.putString(AnalyticStringDecoder.decode(""), channelInfo.getAppToken());
            params.putString(AnalyticStringDecoder.decode(""), channelInfo.getEnvironment());
            params.putString(AnalyticStringDecoder.decode(""), channelInfo.getLogLevel());
            params.putString(AnalyticStringDecoder.decode(""), channelInfo.getUserAgent());
            channelInfo.registerListener(this, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private String getStoredImei() {
        String imei = host.getSharedPreferences().getString(AnalyticStringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        String readImei = DeviceInfoUtils.getDeviceId(host.getContext());
        if (!TextUtils.isEmpty(readImei)) {
            host.getSharedPreferences().edit().putString(AnalyticStringDecoder.decode(""), readImei).apply();
        } else {
            readImei = "";
        }
        return readImei;
    }

    private String getStoredUuid() {
        String uuid = host.getSharedPreferences().getString(AnalyticStringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        String readUuid = AppInfo.getOrCreateId(host.getContext());
        if (!TextUtils.isEmpty(readUuid)) {
            host.getSharedPreferences().edit().putString(AnalyticStringDecoder.decode(""), readUuid).apply();
        } else {
            readUuid = "";
        }

        return readUuid;
    }



    @Override
    public int getActiveDays() {
        return FirstLaunchTracker.getDayCount(this.host.getContext(), System.currentTimeMillis());
    }

    @Override
    public void onConfigUpdated(AdjustReporter channelInfo) {
        params.putString(AnalyticStringDecoder.decode(""), channelInfo.getAppToken());
        params.putString(AnalyticStringDecoder.decode(""), channelInfo.getEnvironment());
        params.putString(AnalyticStringDecoder.decode(""), channelInfo.getLogLevel());
        params.putString(AnalyticStringDecoder.decode(""), channelInfo.getUserAgent());

        host.getSessionTracker().refresh();
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public TypedParams getParams() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = loadDeviceId();
            params.putString(AnalyticStringDecoder.decode(""), deviceId);
        }
        params.putString(AnalyticStringDecoder.decode(""), getChannel());
        if (memoryMb == 0) {
            memoryMb = (int) (MemoryUtils.getMemoryKb() / 1024);
            params.putNumber(AnalyticStringDecoder.decode(""), memoryMb);
        }
        return params;
    }

    public String loadDeviceId() {
        return ProcessChecker.getDeviceId(host.getContext());
    }


    @Override
    public boolean isUpdated() {
        if (lastUpdateTime > firstInstallTime) {
            return true;
        }
        return false;
    }

    public String getChannel() {
        return AdjustTracker.getInstance().getChannel();
    }

    @Override
    public int getUsageDays() {
        return FirstLaunchTracker.getHourCount(this.host.getContext(), System.currentTimeMillis());
    }
}
