package unnamed;

public class AdCacheManager {

    AdStorage storage;
    AdPlacement adType;

    AdCacheManager(AdPlacement adType) {
        this.adType = adType;
        storage = AdManager.getInstance().getStorage();
    }

    void markShown(AdSession p) {
        p.setDismissed(true);
        storage.remove(p);
    }

    public void store(AdSession p) {
        storage.add(adType, p);
    }

    void clear() {
        storage.clear(adType);
    }

    boolean hasCached() {
        return storage.size(adType) > 0;
    }

    AdSession getCached() {
        return storage.peek(adType);
    }

    AdSession takeCached() {
        if (storage.size(adType) == 0) return null;
        return storage.pop(adType);
    }

}
