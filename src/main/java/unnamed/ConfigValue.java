package unnamed;

/** The value a ConfigSource carries (ConfigSource.getConfig); nothing reads its members. */
public interface ConfigValue {
}
