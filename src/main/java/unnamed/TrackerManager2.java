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

public class TrackerManager2 {
    private static TrackerManager2 instance;
    private boolean enabled = false;
    private boolean connected;
    private ErrorClassifier settings;
    private SessionTracker sessionTracker;
    private WifiTracker wifiTracker;
    private StatsSender bluetoothTracker;
    private DelayedEventSender cellTracker;
    private TrackerHandler handler;
    private RequestCallback reporter;
    private EventStore profileTracker;

    private Context appContext;

    private TrackerManager2(Context context) {
        appContext = context.getApplicationContext();
        loadEnabled();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AnalyticStringDecoder.decode("ChsNGhoID1sHDQFPCBoHBlsiJDsnLTY1IiMgPCw+KD0oJjIk"));
        appContext.registerReceiver(connectivityReceiver, intentFilter);
    }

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
                    if (wifiTracker != null) {
                        wifiTracker.reset();
                    }
                    if (bluetoothTracker != null) {
                        bluetoothTracker.reset();
                    }
                    if (cellTracker != null) {
                        cellTracker.reset();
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

    private ErrorClassifier getSettings() {
        if (settings == null) {
            settings = EventTracker.getInstance().getHost().getErrorClassifier();
        }
        if (settings == null) {
            settings = new ErrorCodeClassifier();
        }
        return settings;
    }

    public static TrackerManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackerManager2.class) {
                if (instance == null) {
                    instance = new TrackerManager2(context);
                }
            }
        }
        return instance;
    }

    boolean isEnabled() {
        return enabled;
    }

    public static TrackerManager2 peekInstance() {
        return instance;
    }


    private TrackerHandler createHandler() {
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
        if (reporter == null) {
            getReporter();
        }
        return reporter == null || reporter.onRequest(event);
    }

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


    public EventStore getProfileTracker() {
        if (profileTracker == null) {
            profileTracker = EventStore.getInstance(appContext, enabled);
        }
        return profileTracker;
    }


    private WifiTracker getWifiTracker() {
        if (wifiTracker == null) {
            wifiTracker = new WifiTracker(appContext, this);
        }
        return wifiTracker;
    }

    private StatsSender getBluetoothTracker() {
        if (bluetoothTracker == null) {
            bluetoothTracker = new StatsSender(appContext, this);
        }
        return bluetoothTracker;
    }

    private DelayedEventSender getCellTracker() {
        if (cellTracker == null) {
            cellTracker = new DelayedEventSender(appContext, this);
        }
        return cellTracker;
    }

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
        if (!connected) {
            return;
        }
        WifiTracker wifiTracker = getWifiTracker();
        BaseSender alarmTracker = wifiTracker;
        if (wifiTracker.isBusy()) {
            return;
        }
        StatsSender bluetoothTracker = getBluetoothTracker();
        if (bluetoothTracker.isBusy()) {
            return;
        }
        DelayedEventSender cellTracker = getCellTracker();
        if (cellTracker.isBusy()) {
            return;
        }
        if (alarmTracker.isWaiting()) {
            return;
        }
        long timeGap = wifiTracker.getNextDelay();
        if (timeGap >= 0) {
            bluetoothTracker.reset();
            cellTracker.reset();
            alarmTracker = wifiTracker;
            wifiTracker.scheduled = true;
        } else {
            timeGap = bluetoothTracker.getNextDelay();
            if (timeGap >= 0) {
                if (bluetoothTracker.isWaiting()) {
                    return;
                }
                cellTracker.reset();
                wifiTracker.reset();
                alarmTracker = bluetoothTracker;
                bluetoothTracker.scheduled = true;
            } else {
                timeGap = cellTracker.getNextDelay();
                if (timeGap >= 0) {
                    if (cellTracker.isWaiting()) {
                        return;
                    }
                    bluetoothTracker.reset();
                    wifiTracker.reset();
                    alarmTracker = cellTracker;
                    cellTracker.scheduled = true;
                }
            }
        }
        if (timeGap < 0) {
            return;
        }
        timeGap += getSessionTracker() != null ? getSessionTracker().getDelay() : 0;

        getHandler().scheduleAlarm(alarmTracker.hashCode(), timeGap);
    }


    void onTrackerAlarm(int tracker) {
        if (getWifiTracker().hashCode() == tracker) {
            if (getWifiTracker().onAlarm()) {
                return;
            }
        }
        if (getCellTracker().hashCode() == tracker) {
            if (getCellTracker().onAlarm()) {
                return;
            }
        }
        if (getBluetoothTracker().hashCode() == tracker) {
            if (getBluetoothTracker().onAlarm()) {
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

    void dispatchJson(ErrorAction errorAction, JSONObject req) {
        if (req == null) {
            return;
        }
        if (errorAction == ErrorAction.PRIORITY) {
            getWifiTracker().add(req);
        } else if (errorAction == ErrorAction.DELAYED) {
            getCellTracker().add(req);
        } else {
            getBluetoothTracker().add(req);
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
