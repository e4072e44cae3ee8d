package unnamed;

/**
 * Hears a Bigo video player's events (AdMediaView hands it to the player).
 */
public interface VideoEventListener {
}
