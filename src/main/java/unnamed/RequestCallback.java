package unnamed;

/** Asked by TrackerManager2 before an event is queued: false drops the event. */
public interface RequestCallback {
    boolean onRequest(Event event);
}
