package sdk.ads.core.components;

import adsdk.core.internal.manager.AdManager;

/**
 * The {@link AdRequester} the Pangu SDK manager makes over its AdManager; nothing in the program calls it.
 */
public class AdRequesterImpl implements AdRequester {
    public final AdManager adManager;

    public AdRequesterImpl(AdManager adManager) {
        this.adManager = adManager;
    }
}
