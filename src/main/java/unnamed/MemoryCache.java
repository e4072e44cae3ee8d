package unnamed;

/** The analytic host's in-memory cache slot (ContextHost.getMemoryCache); nothing reads it yet. */
public class MemoryCache {
}
