package unnamed;

/**
 * 做安全保护，不影响其他线程
 */
final class SafeRunnable implements Runnable {

    final Runnable task;

    SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (Exception e) {
            AdLog.logAtLevel(0, "Stats", new StringBuilder("stat thread get exception:").append(e.getLocalizedMessage()).toString());
        } catch (Throwable t) {
            AdLog.logAtLevel(0, "Stats", new StringBuilder("stat thread get throwable:").append(t.getLocalizedMessage()).toString());
        }
    }
}
