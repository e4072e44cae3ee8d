package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Loaded ads per placement, oldest first, mirrored in AdCache; unavailable ones go before any count or hand-out. */
public class AdStorage {
    /**
     * Lists are created on first use by listOf. Every public method is synchronized on this
     * instance, because neither the map nor the lists guard themselves.
     */
    private final Map<AdPlacement, List<AdSession>> sessions = new HashMap<>();

    private List<AdSession> listOf(AdPlacement loader) {
        List<AdSession> list = sessions.get(loader);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(loader, list);
        }
        return list;
    }

    /**
     * Prunes in place. Unavailable sessions leave both this list and AdCache, so size, peek and
     * pop never count or return them.
     */
    private List<AdSession> availableOf(AdPlacement loader) {
        List<AdSession> list = listOf(loader);
        Iterator<AdSession> iterator = list.iterator();
        while (iterator.hasNext()) {
            AdSession session = iterator.next();
            if (!session.isAvailable()) {
                iterator.remove();
                AdCache.getInstance().removeAd(session);
            }
        }
        return list;
    }

    public synchronized void add(AdPlacement loader, AdSession session) {
        listOf(loader).add(session);
        AdCache.getInstance().addAd(session);
    }

    public synchronized void remove(AdSession session) {
        // Every placement's list is searched because the session's owner isn't known. Each list
        // drops its first equal entry.
        for (List<AdSession> list : sessions.values()) {
            list.remove(session);
        }
        AdCache.getInstance().removeAd(session);
    }

    public synchronized void clear(AdPlacement loader) {
        // For an unknown placement, listOf creates an empty entry, so the loop does nothing.
        List<AdSession> list = listOf(loader);
        for (AdSession session : list) {
            AdCache.getInstance().removeAd(session);
        }
        list.clear();
    }

    public synchronized int size(AdPlacement loader) {
        return availableOf(loader).size();
    }

    public synchronized AdSession peek(AdPlacement loader) {
        List<AdSession> list = availableOf(loader);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized AdSession pop(AdPlacement loader) {
        List<AdSession> list = availableOf(loader);
        if (list.isEmpty()) {
            return null;
        }
        // Index 0 is the earliest added, so ads go out oldest first.
        AdSession session = list.remove(0);
        AdCache.getInstance().removeAd(session);
        return session;
    }
}
