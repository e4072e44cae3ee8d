package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TaggedHandler
        extends Handler {
    private String tag;

    public TaggedHandler(String name, Looper looper) {
        super(looper);
        tag = name;
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final boolean sendMessageAtTime(Message message, long timestamp) {
        return super.sendMessageAtTime(message, timestamp);
    }

    @Override
    public final String toString() {
        return "HandlerEx (" + tag + ") {}";
    }
}
