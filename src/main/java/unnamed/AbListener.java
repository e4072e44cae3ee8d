package unnamed;

/** The game's listener for an A/B result (a C# proxy). */
public interface AbListener {
    /**
     * Called with the A/B key and its boolean result.
     */
    void OnAbSuccess(String key, boolean value);
}
