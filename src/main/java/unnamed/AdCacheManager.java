package unnamed;

public class AdCacheManager {

    AdStorage storage;
    AdPlacement placement;

    AdCacheManager(AdPlacement placement) {
        this.placement = placement;
        storage = AdManager.getInstance().getStorage();
    }

    void markShown(AdSession session) {
        session.setDismissed(true);
        storage.remove(session);
    }

    public void store(AdSession session) {
        storage.add(placement, session);
    }

    void clear() {
        storage.clear(placement);
    }

    boolean hasCached() {
        return storage.size(placement) > 0;
    }

    AdSession getCached() {
        return storage.peek(placement);
    }

    AdSession takeCached() {
        if (storage.size(placement) == 0) return null;
        return storage.pop(placement);
    }

}
