package unnamed;

/** The analytic host's advertising-id slot (AppHost.getAdIdClient); nothing reads it yet. */
public interface AdIdClient {
}
