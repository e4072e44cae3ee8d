package app.ad.core;

import com.pangu.android.sdk.AdType;
import com.pangu.android.sdk.PanguAd;

/**
 * Plain holder of one ad's zone, type, creative and campaign ids, exposed through the PanguAd
 * getters. Fields are public and may be null.
 */
public class AdInfo implements PanguAd {
    public AdType adType;
    public String zoneId;
    public String creativeId;
    public String campaignId;

    @Override
    public String getZoneID() {
        return zoneId;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    @Override
    public String getCreativeID() {
        return creativeId;
    }

    @Override
    public String getCampaignID() {
        return campaignId;
    }

    @Override
    public String toString() {
        // The label reads PanguAdImpl, not AdInfo, so log searches must use that prefix.
        return "PanguAdImpl{" +
                "zoneID='" + zoneId + '\'' +
                ", adType=" + adType +
                ", creativeID='" + creativeId + '\'' +
                ", campaignID='" + campaignId + '\'' +
                '}';
    }
}
