package unnamed;

public class EventQueue implements EventQueueInterface {

    @Override
    public void flushQueue() {
        TrackerManager2 manager = TrackerManager2.peekInstance();
        if (manager != null) {
            manager.requestCheck();
        }
    }
}
