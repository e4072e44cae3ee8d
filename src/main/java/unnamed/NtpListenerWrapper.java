package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One wrapper per NtpListener, so that RemoveNtpListener finds the wrapper AddNtpListener registered. */
public class NtpListenerWrapper implements ProgressListener {
    private static final Map<NtpListener, NtpListenerWrapper> registry = new HashMap<>();

    private final NtpListener listener;

    private NtpListenerWrapper(NtpListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same wrapper for the same listener, so lookup finds it later. Entries are never
     * removed from the registry.
     */
    public static synchronized NtpListenerWrapper create(NtpListener listener) {
        NtpListenerWrapper wrapper = registry.get(listener);
        if (wrapper == null) {
            wrapper = new NtpListenerWrapper(listener);
            registry.put(listener, wrapper);
        }
        return wrapper;
    }

    /**
     * Null when create was never called for this listener.
     */
    public static synchronized NtpListenerWrapper lookup(NtpListener listener) {
        return registry.get(listener);
    }

    /**
     * The time is dropped; the listener is only told that an update came.
     */
    @Override
    public void onProgress(long time) {
        if (listener != null) {
            listener.OnNtpGet();
        }
    }
}
