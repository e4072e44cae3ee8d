// Stand-in for Unity SCAR adapter's GMA error (com.unity3d.scar.adapter.common.GMAAdsError): a kind and the
// placement it is about; QueryNotFoundError is the error of an ad asked for without its query signal.
package com.unity3d.scar.adapter.common;

import unnamed.AdUnitInfo;

public class GMAAdsError {
    private final String kind;
    private final String placementId;

    GMAAdsError(String kind, AdUnitInfo adUnitInfo) {
        this.kind = kind;
        this.placementId = adUnitInfo == null ? null : adUnitInfo.getPlacementId();
    }

    public static GMAAdsError QueryNotFoundError(AdUnitInfo adUnitInfo) {
        return new GMAAdsError("query not found", adUnitInfo);
    }

    @Override
    public String toString() {
        return kind + ": " + placementId;
    }
}
