package jd;

/** Keys of the bundled config's extras sections. */
public final class ConfigKeys {
    public static final String EXTRAS = "extras";
    public static final String SERVICE_ID = "service_id";
    public static final String NESTED_EXTRAS = "nested_extras";

    /**
     * There are no instances; the class only holds key constants.
     */
    private ConfigKeys() {
    }
}
