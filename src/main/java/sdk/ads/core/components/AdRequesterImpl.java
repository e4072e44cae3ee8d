package sdk.ads.core.components;

import adsdk.core.internal.manager.AdManager;

/** Made by PanguSdkManager; nothing in the program calls it. */
public class AdRequesterImpl implements AdRequester {
    /**
     * This is the manager given at construction and is never reassigned.
     */
    public final AdManager adManager;

    public AdRequesterImpl(AdManager adManager) {
        this.adManager = adManager;
    }
}
