package unnamed;

/**
 * Declares no members.
 */
public class AdItem {
}
