package unnamed;

/** An advertising id and its limit-ad-tracking flag. */
public class TokenInfo {
    public final String value;
    public final boolean enabled;

    public TokenInfo(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
