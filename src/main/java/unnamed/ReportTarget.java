package unnamed;

public interface ReportTarget extends Reporter {
    /** Sends what is queued without waiting for the next scheduled check. */
    void flushQueue();
}
