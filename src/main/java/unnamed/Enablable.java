package unnamed;

/**
 * A generic interface for objects that can be enabled/disabled.
 */
public interface Enablable {

    /**
     *  Is the feature enabled
     *
     * @return Return {@code true} if the feature is enabled or {@code false} if it is not
     */
    boolean isEnabled();

}
