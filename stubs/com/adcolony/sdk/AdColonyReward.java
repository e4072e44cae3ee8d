// Stand-in for an AdColony reward (com.adcolony.sdk.AdColonyReward): the zone that gave it.
package com.adcolony.sdk;

public class AdColonyReward {
    private final String zoneId;

    AdColonyReward(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }
}
