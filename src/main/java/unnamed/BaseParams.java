package unnamed;

import app.stat.StatContext;

/**
 * Nothing here reads statContext, so it stays null until a caller or subclass sets it.
 */
public class BaseParams implements ParamsFiller {
    public StatContext statContext;

    public BaseParams() {
    }

    public BaseParams(StatContext statContext) {
        this.statContext = statContext;
    }
}
