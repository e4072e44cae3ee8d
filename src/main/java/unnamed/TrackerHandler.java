package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import unnamed.ErrorAction;

public class TrackerHandler extends Handler {

    private WeakReference<AnalyticDispatcher> parentRef;

    TrackerHandler(AnalyticDispatcher parent, Looper looper) {
        super(looper);
        parentRef = new WeakReference<>(parent);
    }

    private void dispatchItem(Message msg) {
        if (msg == null || msg.obj == null) return;

        Object obj = msg.obj;
        if (msg.what == TimerRegistry.WHAT_DEFAULT) {
            if (obj instanceof EventBuilder) {
                ((EventBuilder) obj).dispatchDefault();
            } else if (obj instanceof TimedEvent) {
                ((TimedEvent) obj).dispatchDefault();
            } else if (obj instanceof PageViewEvent) {
                ((PageViewEvent) obj).dispatchDefault();
            }
        } else if (msg.what == 13) {
            if (obj instanceof EventBuilder) {
                EventBuilder.dispatchUpdate((EventBuilder) obj);
            } else if (obj instanceof TimedEvent) {
                TimedEvent.pause((TimedEvent) obj);
            } else if (obj instanceof PageViewEvent) {
                PageViewEvent.onStop((PageViewEvent) obj);
            }
        } else if (msg.what == TimerRegistry.WHAT_START) {
            if (obj instanceof EventBuilder) {
                EventBuilder.dispatchStart((EventBuilder) obj);
            } else if (obj instanceof TimedEvent) {
                TimedEvent.start((TimedEvent) obj);
            } else if (obj instanceof PageViewEvent) {
                PageViewEvent.onStart((PageViewEvent) obj);
            }
        } else if (msg.what == 14) {
            if (obj instanceof EventBuilder) {
                EventBuilder.dispatchEnd((EventBuilder) obj);
            } else if (obj instanceof TimedEvent) {
                TimedEvent.stop((TimedEvent) obj);
            } else if (obj instanceof PageViewEvent) {
                PageViewEvent.onResume((PageViewEvent) obj);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AnalyticDispatcher parent = parentRef.get();
        if (parent == null) {
            return;
        }

        if (msg.what == 10) {
            parent.checkTrackers();
        } else if (msg.what == 9) {
            parent.onTrackerAlarm(msg.arg1);
        } else if (msg.what == 1) {
            parent.dispatchJson(ErrorAction.DEFAULT, (JSONObject) msg.obj);

        } else if (msg.what == 2) {
            parent.dispatchJson(ErrorAction.PRIORITY, (JSONObject) msg.obj);

        } else if (msg.what == 3) {
            parent.dispatchJson(ErrorAction.DELAYED, (JSONObject) msg.obj);

        } else if (msg.what == 4) {
            parent.getEventStore().removeById(msg.getData().getLong(AnalyticStringDecoder.decode("AhE=")));

        } else if (msg.what == 6) {
            parent.getEventStore().reinsertAll((List<AdData>) msg.obj);

        } else if (msg.what == 7) {
            parent.getEventStore().remove((AdData) msg.obj);

        } else if (msg.what == 5) {
            parent.getEventStore().removeByIds((long[]) msg.obj);

        } else if (msg.what == 8) {
            parent.getEventStore().removeEach((List<AdData>) msg.obj);

        } else if (msg.what == TimerRegistry.WHAT_DEFAULT || msg.what == TimerRegistry.WHAT_START || msg.what == 13 || msg.what == 14) {
            dispatchItem(msg);
        }
    }

    void sendEvents(List<AdData> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        Message message = Message.obtain();
        message.what = 8;
        message.obj = items;
        sendMessage(message);
    }

    void sendBatch(List<AdData> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        Message message = Message.obtain();
        message.what = 6;
        message.obj = items;
        sendMessage(message);
    }

    void sendJsonDefault(JSONObject json) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = json;
        sendMessage(message);
    }

    void sendJsonPriority(JSONObject json) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = json;
        sendMessage(message);
    }

    void sendJson(JSONObject json) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = json;
        sendMessage(message);
    }

    void sendCheck() {
        Message message = Message.obtain();
        message.what = 10;
        sendMessage(message);
    }

    void scheduleAlarm(int hashCode, long timeGap) {
        removeMessages(9);
        timeGap = Math.max(0, timeGap);
        Message message = Message.obtain();
        message.what = 9;
        message.arg1 = hashCode;
        sendMessageDelayed(message, timeGap);
    }
}
