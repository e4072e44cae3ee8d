package unnamed;

/** A per-slot counter PushManager asks whether a slot is past its threshold (track gives 0 when not). */
public interface Tracker {
    int track(int key);

    void reset(int key);

    void increment(int key);

    boolean isAvailable();
}
