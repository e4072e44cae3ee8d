package unnamed;

import app.stat.AdManager;

/**
 * The stat module's A/B test groups, loaded from its preferences (0 until loaded).
 */
public class PrefsConfig implements StatConfig {
    public int abTest;
    public int secondAbTest;
    public AdManager statContext;

    public PrefsConfig(AdManager statContext) {
        this.statContext = statContext;
    }
}
