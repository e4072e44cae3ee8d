// Stand-in for Unity SCAR adapter's error handler (com.unity3d.scar.adapter.common.IAdsErrorHandler), supplied by
// the Unity Ads side to hear the adapter's errors.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}
