package app.stats.report;

/** The type of app.stat.StatContext's reportTypeSets slot; nothing fills it. */
public class ReportTypeSets {
}
