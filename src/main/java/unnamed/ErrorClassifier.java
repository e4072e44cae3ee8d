package unnamed;

/** Picks the dispatch mode of an event (ErrorCodeClassifier sorts by type code). */
public interface ErrorClassifier {
    /**
     * If NONE reaches Event.dispatch, the event is finished but handed to no dispatcher method.
     */
    ErrorAction classify(Event event);
}
