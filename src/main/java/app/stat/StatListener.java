package app.stat;

/**
 * A listener kept in the stat module's {@link EventStore}.
 */
public interface StatListener {
}
