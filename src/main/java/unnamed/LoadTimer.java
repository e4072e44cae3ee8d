package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

public final class LoadTimer {
    private static final Map<Key, Timings> timings = new WeakHashMap<>();

    static final class Timings {
        final long[] marks = new long[9];

        private Timings() {
        }
    }

    public interface Key {
    }

    @NonNull
    private static <T extends sg.bigo.ads.api.Nk390> Timings getTimings(Key key) {
        Timings existing = timings.get(key);
        if (existing != null) {
            return existing;
        }
        Timings created = new Timings();
        timings.put(key, created);
        return created;
    }

    public static <T extends sg.bigo.ads.api.Nk390> long elapsedSince(Key key, long time) {
        if (time == -1) {
            return -1;
        }
        return time - getTimings(key).marks[4];
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markStart(Key key) {
        setMark(key, 0);
    }

    private static <T extends sg.bigo.ads.api.Nk390> void setMark(Key key, int index) {
        getTimings(key).marks[index] = SystemClock.elapsedRealtime();
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markLoaded(Key key) {
        setMark(key, 1);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markRendered(Key key) {
        setMark(key, 5);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markBase(Key key) {
        setMark(key, 4);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markEnd(Key key) {
        setMark(key, 6);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markRequested(Key key) {
        setMark(key, 2);
    }

    public static <T extends sg.bigo.ads.api.Nk390> long getDuration(Key key) {
        long[] marks = getTimings(key).marks;
        return marks[6] - marks[4];
    }

    public static <T extends sg.bigo.ads.api.Nk390> void release(Key key) {
        timings.remove(key);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markReceived(Key key) {
        setMark(key, 3);
    }
}
