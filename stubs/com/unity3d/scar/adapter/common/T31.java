// Stand-in for Unity SCAR adapter's obfuscated error factory (T31): T31(info) is the error of showing an ad that
// is not loaded, Nk390(info) that of an ad asked for without its query signal.
package com.unity3d.scar.adapter.common;

import unnamed.AdUnitInfo;

public class T31 {
    public static GMAAdsError T31(AdUnitInfo adUnitInfo) {
        return new GMAAdsError("ad not loaded", adUnitInfo);
    }

    public static GMAAdsError Nk390(AdUnitInfo adUnitInfo) {
        return GMAAdsError.QueryNotFoundError(adUnitInfo);
    }
}
