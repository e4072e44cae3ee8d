package unnamed;

import com.im.fox.ad.style.Style;

public class AdColonyKeys {
    public static String getAppId() {
        return AdConfig3.getInstance().getAppId(Style.adcolony_interstitial.getSourceId());
    }
}
