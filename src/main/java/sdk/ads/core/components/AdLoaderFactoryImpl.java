package sdk.ads.core.components;

import adsdk.core.internal.manager.AdManager;

/** Made by PanguSdkManager; nothing in the program calls it. */
public class AdLoaderFactoryImpl implements AdLoaderFactory {
    /**
     * This is the manager given at construction and is never reassigned.
     */
    public final AdManager adManager;

    public AdLoaderFactoryImpl(AdManager adManager) {
        this.adManager = adManager;
    }
}
