package unnamed;

import com.im.fox.ad.style.Style;

public class AdColonyKeys {
    public static String getAppId() {
        // AdColony's app id is filed under the interstitial style's source id, and it is empty
        // when absent.
        return AdNetworkConfig.getInstance().getAppId(Style.adcolony_interstitial.getSourceId());
    }
}
