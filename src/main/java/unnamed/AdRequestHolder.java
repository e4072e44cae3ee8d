package unnamed;

/** The type of app.stat.StatContext's storage slot; nothing fills it. */
public class AdRequestHolder {
}
