package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import java.util.List;

import org.json.JSONObject;

import unnamed.ErrorAction;

/**
 * Process-wide hub. It classifies events and hands their JSON to one of three senders (realtime,
 * stats, delayed). A check then arms one alarm, for a single sender, on the handler thread.
 */
public class AnalyticDispatcher {
    private static AnalyticDispatcher instance;
    private boolean enabled = false;
    private boolean connected;
    private ErrorClassifier settings;
    private SessionTracker sessionTracker;
    private RealtimeSender realtimeSender;
    private StatsSender statsSender;
    private DelayedEventSender delayedSender;
    private TrackerHandler handler;
    private RequestCallback reporter;
    private EventStore eventStore;

    private Context appContext;

    /**
     * Decides enabled from the current process, then registers the connectivity receiver on the
     * application context for the singleton's lifetime.
     */
    private AnalyticDispatcher(Context context) {
        appContext = context.getApplicationContext();
        loadEnabled();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AnalyticStringDecoder.decode("ChsNGhoID1sHDQFPCBoHBlsiJDsnLTY1IiMgPCw+KD0oJjIk"));
        appContext.registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * On a connection it marks connected, cancels the session and requests a check. On loss it
     * resets only the senders already created, without building new ones.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (AnalyticStringDecoder.decode("ChsNGhoID1sHDQFPCBoHBlsiJDsnLTY1IiMgPCw+KD0oJjIk").equals(intent.getAction())) {
                if (NetworkUtil.isConnected(context)) {
                    connected = true;
                    cancelSession();
                    requestCheck();
                } else {
                    connected = false;
                    if (realtimeSender != null) {
                        realtimeSender.reset();
                    }
                    if (statsSender != null) {
                        statsSender.reset();
                    }
                    if (delayedSender != null) {
                        delayedSender.reset();
                    }
                }
            }
        }
    };

    private SessionTracker getSessionTracker() {
        if (sessionTracker == null) {
            sessionTracker = EventTracker.getInstance().getHost().getSessionTracker();
        }
        return sessionTracker;

    }

    /**
     * Falls back to ErrorCodeClassifier when the host gives none; once set, the classifier is
     * kept.
     */
    private ErrorClassifier getSettings() {
        if (settings == null) {
            settings = EventTracker.getInstance().getHost().getErrorClassifier();
        }
        if (settings == null) {
            settings = new ErrorCodeClassifier();
        }
        return settings;
    }

    /**
     * The first caller's context builds the instance; later contexts are ignored.
     */
    public static AnalyticDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticDispatcher.class) {
                if (instance == null) {
                    instance = new AnalyticDispatcher(context);
                }
            }
        }
        return instance;
    }

    boolean isEnabled() {
        return enabled;
    }

    /**
     * Null until getInstance has run.
     */
    public static AnalyticDispatcher peekInstance() {
        return instance;
    }


    private TrackerHandler createHandler() {
        // One handler thread per dispatcher, started lazily through getHandler.
        HandlerThread thread = new HandlerThread(HandlerThread.class.getName() + hashCode(), 1);
        thread.start();
        return new TrackerHandler(this, thread.getLooper());
    }

    public TrackerHandler getHandler() {
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }

    private RequestCallback getReporter() {
        if (reporter == null) {
            reporter = EventTracker.getInstance().getHost().getRequestCallback();
        }
        return reporter;
    }

    private boolean shouldReport(Event event) {
        if (event == null) {
            return false;
        }
        // If the host gives no reporter, every non-null event is reported; otherwise its onRequest
        // decides.
        if (reporter == null) {
            getReporter();
        }
        return reporter == null || reporter.onRequest(event);
    }

    /**
     * An empty process name enables the dispatcher only in the main process. Otherwise the name
     * must start with a fixed prefix, or construction throws. The dispatcher is then enabled only
     * in the process named by the package name, that prefix and the name; in any other case it
     * stays false.
     */
    private void loadEnabled() {
        String name = EventTracker.getInstance().getHost().getProcessConfig().getProcessName();
        boolean mainProcess = ProcessChecker.isMainProcess(appContext);
        if (TextUtils.isEmpty(name)) {
            enabled = mainProcess;
            return;
        }
        if (!name.startsWith(AnalyticStringDecoder.decode("UQ==")))
            throw new UnsupportedOperationException(AnalyticStringDecoder.decode("OwcGCxASGDsIBRBBDgcb"));
        if (ProcessChecker.isProcess(appContext, appContext.getPackageName() + AnalyticStringDecoder.decode("UQ==") + name)) {
            enabled = true;
        }
    }


    public EventStore getEventStore() {
        if (eventStore == null) {
            // The store is built with the enabled flag as it stands at first use.
            eventStore = EventStore.getInstance(appContext, enabled);
        }
        return eventStore;
    }


    private RealtimeSender getRealtimeSender() {
        if (realtimeSender == null) {
            realtimeSender = new RealtimeSender(appContext, this);
        }
        return realtimeSender;
    }

    private StatsSender getStatsSender() {
        if (statsSender == null) {
            statsSender = new StatsSender(appContext, this);
        }
        return statsSender;
    }

    private DelayedEventSender getDelayedSender() {
        if (delayedSender == null) {
            delayedSender = new DelayedEventSender(appContext, this);
        }
        return delayedSender;
    }

    /**
     * Session calls are skipped while the host gives no session tracker, and the lookup is retried
     * on each call.
     */
    void refreshSession() {
        if (getSessionTracker() != null) {
            getSessionTracker().refresh();
        }
    }

    void cancelSession() {
        if (getSessionTracker() != null) {
            getSessionTracker().cancel();
        }
    }

    void pauseSession() {
        if (getSessionTracker() != null) {
            getSessionTracker().pause();
        }
    }


    void checkTrackers() {
        // connected starts false, so nothing is scheduled until a connectivity broadcast reports a
        // connection.
        if (!connected) {
            return;
        }
        RealtimeSender realtimeSender = getRealtimeSender();
        BaseSender alarmSender = realtimeSender;
        if (realtimeSender.isBusy()) {
            return;
        }
        StatsSender statsSender = getStatsSender();
        if (statsSender.isBusy()) {
            return;
        }
        DelayedEventSender delayedSender = getDelayedSender();
        if (delayedSender.isBusy()) {
            return;
        }
        // A waiting realtime sender blocks every choice, while stats and delayed block only when
        // they are the ones chosen.
        if (alarmSender.isWaiting()) {
            return;
        }
        // Order is realtime, then stats, then delayed. The first with a non-negative next delay is
        // armed and the other two are reset, so only one alarm is pending at a time.
        long timeGap = realtimeSender.getNextDelay();
        if (timeGap >= 0) {
            statsSender.reset();
            delayedSender.reset();
            alarmSender = realtimeSender;
            realtimeSender.scheduled = true;
        } else {
            timeGap = statsSender.getNextDelay();
            if (timeGap >= 0) {
                if (statsSender.isWaiting()) {
                    return;
                }
                delayedSender.reset();
                realtimeSender.reset();
                alarmSender = statsSender;
                statsSender.scheduled = true;
            } else {
                timeGap = delayedSender.getNextDelay();
                if (timeGap >= 0) {
                    if (delayedSender.isWaiting()) {
                        return;
                    }
                    statsSender.reset();
                    realtimeSender.reset();
                    alarmSender = delayedSender;
                    delayedSender.scheduled = true;
                }
            }
        }
        // A negative delay from all three means nothing is due.
        if (timeGap < 0) {
            return;
        }
        // The session delay is added on top; for example, a 5000 ms next delay plus a 2000 ms
        // session delay arms the alarm at 7000 ms.
        timeGap += getSessionTracker() != null ? getSessionTracker().getDelay() : 0;

        // The alarm is keyed by the sender's hashCode, which onTrackerAlarm matches back.
        getHandler().scheduleAlarm(alarmSender.hashCode(), timeGap);
    }


    /**
     * Matched in the order realtime, delayed, stats. If the matching onAlarm returns false, or no
     * sender matches, a new check is requested.
     */
    void onTrackerAlarm(int tracker) {
        if (getRealtimeSender().hashCode() == tracker) {
            if (getRealtimeSender().onAlarm()) {
                return;
            }
        }
        if (getDelayedSender().hashCode() == tracker) {
            if (getDelayedSender().onAlarm()) {
                return;
            }
        }
        if (getStatsSender().hashCode() == tracker) {
            if (getStatsSender().onAlarm()) {
                return;
            }
        }
        requestCheck();
    }

    void onNetworkChanged(boolean connected) {
        if (connected) {
            long curTime = System.currentTimeMillis();

        }
        requestCheck();
    }

    /**
     * Null requests are dropped. PRIORITY goes to realtime, DELAYED to delayed, and anything else
     * to stats; the check that follows arms an alarm if one is due.
     */
    void dispatchJson(ErrorAction errorAction, JSONObject req) {
        if (req == null) {
            return;
        }
        if (errorAction == ErrorAction.PRIORITY) {
            getRealtimeSender().add(req);
        } else if (errorAction == ErrorAction.DELAYED) {
            getDelayedSender().add(req);
        } else {
            getStatsSender().add(req);
        }
        requestCheck();
    }

    void recordEvents(List<AdData> items) {
        getHandler().sendEvents(items);
    }

    void queueEvents(List<AdData> items) {
        getHandler().sendBatch(items);
    }

    public void requestCheck() {
        getHandler().sendCheck();
    }


    public void recordEvent(Event event) {
        if (shouldReport(event)) {
            getHandler().sendJson(event.toJson());
        }
    }

    public void queueEvent(Event event) {
        if (shouldReport(event)) {
            getHandler().sendJsonPriority(event.toJson());
        }
    }


    public void reportEvent(Event event) {
        if (shouldReport(event)) {
            getHandler().sendJsonDefault(event.toJson());
        }
    }


    public void handleEvent(Event event) {
        if (event == null) {
            return;
        }
        // PRIORITY takes the priority send, and DELAYED takes sendJson through recordEvent.
        // DEFAULT and any other action take the default send. Every path still passes
        // shouldReport.
        ErrorAction errorAction = getSettings().classify(event);
        if (errorAction == ErrorAction.PRIORITY) {
            queueEvent(event);
        } else if(errorAction == ErrorAction.DEFAULT){
            reportEvent(event);
        }else if(errorAction == ErrorAction.DELAYED){
            recordEvent(event);
        }else {
            reportEvent(event);
        }
    }

}
