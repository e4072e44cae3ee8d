package ad.tracking;

/** The ad cache as the locator hands it out; AdCacheImpl is the one kind. */
public interface AdCache {
}
