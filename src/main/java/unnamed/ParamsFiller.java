package unnamed;

/**
 * One source of the common parameters that app.stat.Registry writes into every stat event.
 */
public interface ParamsFiller {
}
