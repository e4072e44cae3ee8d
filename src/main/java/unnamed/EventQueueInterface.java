package unnamed;

/**
 * The analytic host's event queue, which is also its reporter.
 */
public interface EventQueueInterface extends ReportTarget {
}
