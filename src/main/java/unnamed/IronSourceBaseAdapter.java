package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.melbelio.im.ad.AdStringDecoder;

public abstract class IronSourceBaseAdapter extends BaseAdLoader {

    protected static boolean sdkInitialized = false;

    protected void initIronSource(Activity activity) {
        IronSource.initISDemandOnly(activity, host.getAppKey(), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    @Override
    protected boolean isPlacementValid() {
        DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));

        try {
            if (TextUtils.isEmpty(placementId) || placementId.length() <= 3) {
                if (style.isIronsourceFull() || style.isIronsourceRewardVideo()) {
                    DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                    return false;
                }
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected boolean isReady() {
        boolean isSuccess = true;
        try {
            final String className = AdStringDecoder.decode("");
            if (!TextUtils.isEmpty(className)) {
                Class.forName(className);
            }
        } catch (Throwable e) {
            isSuccess = false;
            logDebug(AdStringDecoder.decode("") + e.getMessage());
        }
        return isSuccess;
    }

}
