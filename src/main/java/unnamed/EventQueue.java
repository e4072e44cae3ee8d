package unnamed;

/**
 * The host's event queue: flushing it makes TrackerManager2 check its senders now.
 */
public class EventQueue implements EventQueueInterface {

    @Override
    public void flushQueue() {
        TrackerManager2 manager = TrackerManager2.peekInstance();
        if (manager != null) {
            manager.requestCheck();
        }
    }
}
