package unnamed;

import app.stat.AdManager;

public class PrefsConfig implements StatConfig {
    public int abTest;
    public int secondAbTest;
    public AdManager statContext;

    public PrefsConfig(AdManager statContext) {
        this.statContext = statContext;
    }
}
