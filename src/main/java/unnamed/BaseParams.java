package unnamed;

import app.stat.AdManager;

public class BaseParams implements ParamsFiller {
    public AdManager statContext;

    public BaseParams() {
    }

    public BaseParams(AdManager statContext) {
        this.statContext = statContext;
    }
}
