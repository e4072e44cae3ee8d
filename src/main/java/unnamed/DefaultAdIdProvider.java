package unnamed;

/**
 * Declares no members of its own; all behaviour comes from AdIdClient.
 */
public class DefaultAdIdProvider implements AdIdClient {
}
