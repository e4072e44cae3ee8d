package unnamed;

/** Listener type of ConfigSource.getItems and the base of BaseListener; nothing calls its members. */
public interface AdListener2 {
}
