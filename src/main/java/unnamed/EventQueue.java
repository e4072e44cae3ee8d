package unnamed;

public class EventQueue implements EventQueueInterface {

    @Override
    public void flushQueue() {
        // With no dispatcher yet there is nothing to flush, so the call does nothing.
        AnalyticDispatcher manager = AnalyticDispatcher.peekInstance();
        if (manager != null) {
            manager.requestCheck();
        }
    }
}
