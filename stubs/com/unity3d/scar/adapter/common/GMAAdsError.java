// Stand-in for Unity SCAR adapter's GMA error (com.unity3d.scar.adapter.common.GMAAdsError): a kind and its placement;
// AdNotLoadedError is the error of showing an ad not loaded, QueryNotFoundError of asking for one without its query signal.
package com.unity3d.scar.adapter.common;

import unnamed.AdUnitInfo;

public class GMAAdsError {
    private final String kind;
    private final String placementId;

    GMAAdsError(String kind, AdUnitInfo adUnitInfo) {
        this.kind = kind;
        this.placementId = adUnitInfo == null ? null : adUnitInfo.getPlacementId();
    }

    public static GMAAdsError AdNotLoadedError(AdUnitInfo adUnitInfo) {
        return new GMAAdsError("ad not loaded", adUnitInfo);
    }

    public static GMAAdsError QueryNotFoundError(AdUnitInfo adUnitInfo) {
        return new GMAAdsError("query not found", adUnitInfo);
    }

    @Override
    public String toString() {
        return kind + ": " + placementId;
    }
}
