package unnamed;

import app.stat.StatContext;

public class PrefsConfig implements StatConfig {
    /**
     * Both test values start at 0 until set.
     */
    public int abTest;
    public int secondAbTest;
    public StatContext statContext;

    public PrefsConfig(StatContext statContext) {
        this.statContext = statContext;
    }
}
