package unnamed;

import android.text.TextUtils;

import com.im.pro.core.SdkCore;
import com.pangu.android.AdSdk;
import com.melbelio.im.ad.AdStringDecoder;

public abstract class SdkInitTask extends BaseAdLoader {

    private static boolean initialized = false;
    
    @Override
    protected void doLoad() {
    }

    @Override
    protected void postAfterLoad(Runnable action) {
        if (initialized) {
            super.postAfterLoad(action);
        } else {
            String appKey = host.getAppKey();
            if (TextUtils.isEmpty(appKey)) {
                String str = AdStringDecoder.decode("GxQHDwBBCgUZSBwFSxYGBhMIDAAbCQEIBBtJAQZBBRodSBMOHhsN");
                this.fail(str);
            } else {
                String placementId = host.getPlacementId();
                RemoteConfig config = SdkCore.getInstance().getItemByName(placementId, RemoteConfig.class);
                UserRequest.UserIdBuilder builder = new UserRequest.UserIdBuilder();
                builder.withFlag(config.isEnabled());
                UserRequest request = builder.build();

                AdSdk.init(getContext(), appKey, request);
                AdSdk.setDebug(DebugLog.isEnabled());
                initialized = true;
                action.run();
            }
        }
    }

    // Reports whether the SDK can be reached.
    @Override
    protected boolean isReady() {
        boolean ready = true;
        try {
            AdSdk.checkLoaded();
        } catch (Throwable e) {
            ready = false;
            String prefix = AdStringDecoder.decode("HBwdABoUH1U5CRsGHlUaDB5b");
            this.logDebug(prefix + e.getMessage());
        }

        return ready;
    }

}
