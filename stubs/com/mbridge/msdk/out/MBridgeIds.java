// Stand-in for the Mintegral SDK's ad id pair (com.mbridge.msdk.out.MBridgeIds) handed to its listeners.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return "placementId=" + placementId + ", unitId=" + unitId;
    }
}
