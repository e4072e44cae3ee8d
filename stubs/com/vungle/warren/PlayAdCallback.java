// Stand-in for the Vungle SDK's play callback (com.vungle.warren.PlayAdCallback).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdEnd(String placementId);

    void onError(String placementId, VungleException exception);
}
