package unnamed;

/**
 * The host's AdIdClient.
 */
public class DefaultAdIdProvider implements AdIdClient {
}
