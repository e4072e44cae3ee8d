package app.stats.report;

/** The type of app.stat.AdManager's session slot; nothing fills it. */
public class ReportTypeSets {
}
