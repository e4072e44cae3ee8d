// Stand-in for Unity SCAR adapter's dispatch group (com.unity3d.scar.adapter.common.DispatchGroup), supplied by the
// Unity Ads side: leave() marks one pending signal request as finished.
package com.unity3d.scar.adapter.common;

public interface DispatchGroup {
    void leave();
}
