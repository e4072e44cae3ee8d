package sdk.ads.core.components;

/**
 * The {@link CacheStore} the Pangu SDK manager makes; nothing in the program calls it.
 */
public class CacheStoreImpl implements CacheStore {
}
