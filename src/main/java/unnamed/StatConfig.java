package unnamed;

/**
 * The stat module's configuration (app.stat.AdManager.getConfig).
 */
public interface StatConfig {
}
