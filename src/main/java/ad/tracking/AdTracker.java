package ad.tracking;

/** The event hub as the locator hands it out; EventTracker is the one kind. */
public interface AdTracker {
}
