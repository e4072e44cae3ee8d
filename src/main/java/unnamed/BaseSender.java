package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/** One of AnalyticDispatcher's three batch senders: uploads a batch of its EventStore queue when its alarm fires. */
abstract class BaseSender {
    private final Context context;
    private final AnalyticDispatcher manager;
    /**
     * Volatile because it is set on the sending thread and cleared on the handler thread.
     */
    private volatile boolean busy;
    /**
     * Cleared by reset() when the alarm fires.
     */
    boolean scheduled;

    BaseSender(Context context, AnalyticDispatcher manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Stores an event's JSON in this sender's queue (AnalyticDispatcher calls it as add). */
    abstract void sendJson(JSONObject json);

    /** Milliseconds until this sender wants to send, or -1 if it has nothing to send. */
    abstract long getRetryDelay();

    abstract boolean sendPending();

    void add(JSONObject json) {
        sendJson(json);
    }

    long getNextDelay() {
        return getRetryDelay();
    }

    /**
     * Clears scheduled before sending, so a new alarm can be set while this batch is in flight.
     */
    boolean onAlarm() {
        reset();
        return sendPending();
    }

    boolean isBusy() {
        return busy;
    }

    boolean isWaiting() {
        return scheduled;
    }

    boolean isEnabled() {
        return manager.isEnabled();
    }

    void reset() {
        scheduled = false;
    }

    EventStore getEventStore() {
        return manager.getEventStore();
    }

    TrackingProvider getProvider() {
        return EventTracker.getInstance().getHost().getTrackingProvider();
    }

    /**
     * Sends at most getBatchCapacity items, and returns false when disabled, a batch is already in
     * flight, or nothing is pending.
     */
    boolean sendQueue(ErrorAction state) {
        if (!isEnabled() || isBusy()) {
            return false;
        }
        List<AdData> items = getEventStore().peek(state, getProvider().getBatchCapacity());
        if (items.isEmpty()) {
            return false;
        }
        send(items);
        return true;
    }

    void send(final List<AdData> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Set before dispatching, so a check running in between cannot send the same items a
        // second time.
        busy = true;
        EventTracker.getInstance().getHost().getRequestDispatcher().dispatch(items, new RequestDispatcher.Callback() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    onBatchSent(items);
                } else {
                    // On failure the session is paused and the items go back to the queue to be
                    // sent later.
                    manager.pauseSession();
                    manager.queueEvents(items);
                }
                // after the tracker thread has deleted or re-counted the batch, so no check sees it pending
                manager.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        busy = false;
                        manager.requestCheck();
                    }
                });
            }
        });
    }

    public void onBatchSent(List<AdData> list) {
        if (list == null) {
            return;
        }
        // The session is refreshed before the records reach the event dispatcher.
        manager.refreshSession();
        manager.recordEvents(list);
        EventDispatcher dispatcher = EventTracker.getInstance().getHost().getEventDispatcher();
        for (AdData record : list) {
            dispatcher.dispatchRecord(record);
        }
    }

    Context getContext() {
        return context;
    }
}
