package unnamed;

/**
 * Adds no methods; EventQueue supplies flushQueue for it.
 */
public interface EventQueueInterface extends ReportTarget {
}
