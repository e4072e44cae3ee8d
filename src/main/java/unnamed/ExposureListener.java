package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ExposureListener implements Runnable {
    public interface Callback {
        boolean isVisibleForExposure();

        void checkExposure();
    }

    static final long INTERVAL_MILLIS = 1000L;

    /**
     * Posts to the main looper and the list is unsynchronized, so use this from the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean running;

    public void addCallback(Callback callback) {
        // A callback already present (by equals) is not added again.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void start() {
        // A second start does not queue a second loop.
        if (running) {
            return;
        }
        running = true;
        // The first check runs one interval, 1000 ms, after start.
        handler.postDelayed(this, INTERVAL_MILLIS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Drops a run that was already queued before stop().
        if (!running) {
            return;
        }
        // Iterates over a copy, so callbacks may add or remove themselves during the pass.
        for (Callback callback : new ArrayList<>(callbacks)) {
            if (callback.isVisibleForExposure()) {
                callback.checkExposure();
            }
        }
        handler.postDelayed(this, INTERVAL_MILLIS);
    }
}
