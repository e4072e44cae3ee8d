package sdk.ads.core.components;

/**
 * The {@link NetworkHelper} the Pangu SDK manager makes; nothing in the program calls it.
 */
public class NetworkHelperImpl implements NetworkHelper {
}
