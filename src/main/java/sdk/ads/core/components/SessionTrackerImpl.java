package sdk.ads.core.components;

/**
 * The {@link SessionTracker} the Pangu SDK manager makes; nothing in the program calls it.
 */
public class SessionTrackerImpl implements SessionTracker {
}
