package jd;

import static com.melbelio.im.business.StringCodec.decode;

/**
 * Keys of the bundled config's extras sections.
 */
public final class ConfigKeys {
    public static final String EXTRAS = decode("");
    public static final String SERVICE_ID = decode("");
    public static final String NESTED_EXTRAS = decode("");

    private ConfigKeys() {
    }
}
