// Stand-in for the AnyThink (TopOn) SDK's interstitial ad (com.anythink.interstitial.api.ATInterstitial).
// Callers only show it and set no listener, so there is nobody to tell "shown" or "closed".
package com.anythink.interstitial.api;

import android.app.Activity;

public class ATInterstitial {
    public void show(Activity activity) {
    }
}
