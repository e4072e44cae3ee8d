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
        Timings timings2 = timings.get(key);
        if (timings2 != null) {
            return timings2;
        }
        Timings timings3 = new Timings();
        timings.put(key, timings3);
        return timings3;
    }

    public static <T extends sg.bigo.ads.api.Nk390> long elapsedSince(Key key, long j) {
        if (j == -1) {
            return -1;
        }
        return j - getTimings(key).marks[4];
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markStart(Key key) {
        setMark(key, 0);
    }

    private static <T extends sg.bigo.ads.api.Nk390> void setMark(Key key, int i) {
        getTimings(key).marks[i] = SystemClock.elapsedRealtime();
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
        long[] jArr = getTimings(key).marks;
        return jArr[6] - jArr[4];
    }

    public static <T extends sg.bigo.ads.api.Nk390> void release(Key key) {
        timings.remove(key);
    }

    public static <T extends sg.bigo.ads.api.Nk390> void markReceived(Key key) {
        setMark(key, 3);
    }
}
