package unnamed;

/**
 * A host's reporter (app.stat.AdManager.getReporter, the analytic host's ReportTarget).
 */
public interface Reporter {
}
