package unnamed;

import static com.melbelio.im.business.StringCodec.decode;

/** A bundled module's version, kept as a hidden constant like ProviderNameResolver's. */
public final class ModuleInfo {
    private ModuleInfo() {
    }

    /**
     * The version is decoded on every call; nothing is cached.
     */
    public static String getVersion() {
        return decode("");
    }
}
