package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class EventTracker {

    public static String tag = AnalyticStringDecoder.decode("");

    private static EventTracker instance;
    private AppHost host;
    private TimerRegistry registry;

    private LifecycleCallbacks lifecycleCallbacks;


    private EventTracker() {}

    private void init() {
        initHost();

        AnalyticDispatcher.getInstance(getHost().getContext());
        getHost().start();

        autoStart();
    }


    public static EventTracker install(AppHost host) {
        getOrCreateInstance();
        instance.host = host;
        instance.init();

        return instance;
    }

    public static EventTracker install(Context context) {
        ContextInitializer.init(context);
        return install(new ContextHost(context));
    }


    /**
     * Hands the event to the host's event sink, if a host is set.
     */
    Event track(Event e) {
        AppHost host = this.host;
        if (host != null) {
            host.getEventDispatcher().record(e);
        }
        return e;
    }


    /**
     * Registers the lifecycle callbacks when the host's config asks for it.
     */
    private void autoStart() {
        if(getHost().getConfig().isLifecycleTrackingEnabled()) {
            registerLifecycleCallbacks();
        }

    }


    private EventBuilder createAndRecord(int type, String event) {

        EventBuilder eventBuilder = new EventBuilder(type, event);
        track(eventBuilder);

        getTimerRegistry().add(eventBuilder);


        return eventBuilder;
    }


    private void registerLifecycleCallbacks() {
        if(isIcsOrLater() && lifecycleCallbacks == null) {
            ((Application) getContext().getApplicationContext())
                    .registerActivityLifecycleCallbacks(lifecycleCallbacks = new LifecycleCallbacks(this));
        }
    }



    public static EventTracker getInstance() {
        return instance;
    }



    public static String getLabel() {
        String label = AnalyticStringDecoder.decode("");
        try {
            label = AnalyticStringDecoder.decode("");

        } catch(Throwable t) {

        }
        return label;
    }


    private boolean initHost() {
        if (host == null) {
            host = new ContextHost(getContext());
        }

        return host.initialize();
    }



    private static EventTracker getOrCreateInstance() {
        if (instance != null)
            return instance;
        synchronized (EventTracker.class) {
            if (instance != null)
                return instance;
            instance = new EventTracker();
            return instance;
        }
    }


    private TimedEvent createTimer(int preset, String event) {
        TimedEvent t = new TimedEvent(preset, event);
        track(t);
        getTimerRegistry().add(t);
        return t;
    }



    public AppHost getHost() {
        return host;
    }

    public EventBuilder startEvent(String event) {
        return createEvent(112, event);
    }


    public TimedEvent getTimer(int timerId, String event) {
        if (registry != null)
            return registry.getTimer(timerId, event);
        return null;
    }


    public void discardTimer(int timerId) {
        getHost().getTimerStore().remove(timerId);
    }


    public void trackEvent(EventBuilder e) {
        if (e == null || registry == null)
            return;

        registry.submit(e);
    }



    public void trackRecord(PageViewEvent e) {
        if (e == null || registry == null)
            return;

        registry.submit(e);
    }


    public void recordTimer(TimedEvent e) {
        if (e == null || registry == null)
            return;

        registry.submit(e);
    }


    public EventBuilder createEvent(int preset, String event) {
        return createAndRecord(preset, event);
    }

    public EventBuilder startNormalEvent(String event) {
        return createAndRecord(113, event);
    }


    public Context getContext() {
        return getHost().getContext();
    }


    public EventBuilder startEvent511(String event) {
        return createAndRecord(511, event);
    }


    public EventBuilder startEvent219(String event) {
        return createAndRecord(219, event);
    }


    public EventBuilder startEvent512(String event) {
        return createAndRecord(512, event);
    }


    public EventBuilder startEvent216(String event) {
        return createAndRecord(216, event);
    }


    public TimedEvent startTimer(int preset, String event) {
        return createTimer(preset, event);
    }


    public TimerRegistry getTimerRegistry() {
        if (registry == null) {
            registry = new TimerRegistry();
        }
        return registry;
    }




    public EventBuilder startEvent513(String event) {
        return createAndRecord(513, event);
    }


    public EventBuilder startEvent217(String event) {
        return createAndRecord(217, event);
    }







    public boolean isIcsOrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }


}
