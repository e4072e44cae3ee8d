package unnamed;

/** The type of app.stat.AdManager's storage slot; nothing fills it. */
public class AdRequestHolder {
}
