package com.pangu.android.sdk;

/**
 * What one ad reports to listeners: its zone, format, creative and campaign.
 */
public interface PanguAd {
    String getZoneID();

    AdType getAdType();

    String getCreativeID();

    String getCampaignID();
}
