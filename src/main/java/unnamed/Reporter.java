package unnamed;

/**
 * An empty interface with no members.
 */
public interface Reporter {
}
