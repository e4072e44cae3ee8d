package unnamed;

public interface ReportTarget extends Reporter {
    void flushQueue();
}
