package unnamed;

import java.util.ArrayList;
import java.util.List;

import app.stat.StatContext;

/** The fillers of the common parameters of stat events: one, bound to its {@link StatContext}. */
public class ParamsFillerList {
    public List<ParamsFiller> items = new ArrayList<ParamsFiller>();

    /**
     * The list is public and mutable, so more fillers can be added after construction.
     */
    public ParamsFillerList(StatContext statContext) {
        items.add(new BaseParams(statContext));
    }
}
