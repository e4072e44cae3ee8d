package unnamed;

/**
 * One ad entry of a Bigo placement's ad config (AdConfig2's primary and backup items).
 */
public class AdItem {
}
