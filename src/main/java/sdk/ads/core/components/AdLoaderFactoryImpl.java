package sdk.ads.core.components;

import adsdk.core.internal.manager.AdManager;

/**
 * The {@link AdLoaderFactory} the Pangu SDK manager makes over its AdManager; nothing in the program calls it.
 */
public class AdLoaderFactoryImpl implements AdLoaderFactory {
    public final AdManager adManager;

    public AdLoaderFactoryImpl(AdManager adManager) {
        this.adManager = adManager;
    }
}
