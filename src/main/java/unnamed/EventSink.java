package unnamed;

/** Where the EventTracker hands each event: once when it is created and once when it has been sent. */
public interface EventSink {
    /**
     * Called twice per event, so an implementation must expect repeats.
     */
    void record(Event event);
}
