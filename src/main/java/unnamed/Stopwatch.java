package unnamed;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
    private final TimeUnit unit;
    private long startedAt = -1;
    private long elapsedMillis;

    public Stopwatch(TimeUnit unit) {
        this.unit = unit == null ? TimeUnit.MILLISECONDS : unit;
    }

    public void start(long now) {
        if (startedAt < 0) {
            startedAt = now;
        }
    }

    public void stop() {
        if (startedAt >= 0) {
            elapsedMillis += Math.max(0, System.currentTimeMillis() - startedAt);
            startedAt = -1;
        }
    }

    public long getElapsedLong() {
        long total = elapsedMillis;
        if (startedAt >= 0) {
            total += Math.max(0, System.currentTimeMillis() - startedAt);
        }
        return unit.convert(total, TimeUnit.MILLISECONDS);
    }
}
