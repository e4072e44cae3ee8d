package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the server-time store's progress to the game's NtpListener; one wrapper per listener, so that the wrapper
 * AddNtpListener registered can be found again for RemoveNtpListener.
 */
public class NtpListenerWrapper implements ProgressListener {
    private static final Map<NtpListener, NtpListenerWrapper> registry = new HashMap<>();

    private final NtpListener listener;

    private NtpListenerWrapper(NtpListener listener) {
        this.listener = listener;
    }

    public static synchronized NtpListenerWrapper create(NtpListener listener) {
        NtpListenerWrapper wrapper = registry.get(listener);
        if (wrapper == null) {
            wrapper = new NtpListenerWrapper(listener);
            registry.put(listener, wrapper);
        }
        return wrapper;
    }

    public static synchronized NtpListenerWrapper lookup(NtpListener listener) {
        return registry.get(listener);
    }

    @Override
    public void onProgress(long time) {
        if (listener != null) {
            listener.OnNtpGet();
        }
    }
}
