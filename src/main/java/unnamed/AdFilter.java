package unnamed;

/** Says whether a slot may not load from its cached waterfall now. */
public interface AdFilter {
    boolean isBlocked();
}
