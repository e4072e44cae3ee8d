package unnamed;

/** Asked by AnalyticDispatcher before an event is queued: false drops the event. */
public interface RequestCallback {
    /**
     * Returning true lets the event be queued.
     */
    boolean onRequest(Event event);
}
