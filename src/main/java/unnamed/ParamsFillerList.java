package unnamed;

import java.util.ArrayList;
import java.util.List;

import app.stat.AdManager;

/** The fillers of the common parameters of stat events: one, bound to its {@link AdManager}. */
public class ParamsFillerList {
    public List<ParamsFiller> items = new ArrayList<ParamsFiller>();

    public ParamsFillerList(AdManager statContext) {
        items.add(new BaseParams(statContext));
    }
}
