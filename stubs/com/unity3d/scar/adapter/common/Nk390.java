// Stand-in for Unity SCAR adapter's dispatch group (obfuscated Nk390), supplied by the Unity Ads side:
// T31() marks one pending signal request as finished.
package com.unity3d.scar.adapter.common;

public interface Nk390 {
    void T31();
}
