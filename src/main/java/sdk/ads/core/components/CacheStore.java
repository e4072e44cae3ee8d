package sdk.ads.core.components;

/**
 * A part of the Pangu SDK manager (PanguSdkManager) that it only makes; nothing in the program calls it.
 */
public interface CacheStore {
}
