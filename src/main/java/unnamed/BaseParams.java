package unnamed;

import app.stat.AdManager;

/**
 * A filler of common parameters bound to the stat module's {@link AdManager}.
 */
public class BaseParams implements ParamsFiller {
    public AdManager statContext;

    public BaseParams() {
    }

    public BaseParams(AdManager statContext) {
        this.statContext = statContext;
    }
}
