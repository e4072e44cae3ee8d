package com.pangu.android.sdk;

/**
 * What a listener learns of a loaded or shown ad.
 */
public interface PanguAd {
    String getZoneID();

    AdType getAdType();

    String getCreativeID();

    String getCampaignID();
}
