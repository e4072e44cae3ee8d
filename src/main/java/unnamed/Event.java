package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** An analytic event: active until handed to AnalyticDispatcher, done once the tracker has seen it go. */
public abstract class Event<T extends Event<T>> {
    private final int code;
    private final String name;
    /**
     * Fixed when the event is constructed, not when it is dispatched.
     */
    private final long time = System.currentTimeMillis();
    private final TypedParams params = new TypedParams();
    private Integer type;
    private String token;
    private int id;
    /**
     * active means not yet handed to the dispatcher; done is set after tracking.
     */
    private boolean active = true;
    private boolean done;

    public Event(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /** The type code, which the ErrorClassifier sorts on. */
    public int getErrorCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public TypedParams getParams() {
        return params;
    }

    /**
     * This is the same map as getParams, so a write through either shows up in both.
     */
    public TypedParams getExtras() {
        return params;
    }

    public boolean has(String key) {
        return params.get(key) != null;
    }

    @SuppressWarnings("unchecked")
    public T put(String key, Object value) {
        params.put(key, value);
        return (T) this;
    }

    public T addParam(String key, Object value) {
        return put(key, value);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * finish() runs before sending, so only the first call reaches the dispatcher. Later calls
     * still track the event and set done again. A null action uses handleEvent; NONE sends
     * nothing.
     */
    protected void dispatch(ErrorAction action) {
        if (active) {
            finish();
            if (action == null) {
                AnalyticDispatcher.peekInstance().handleEvent(this);
            } else if (action == ErrorAction.REPORT) {
                AnalyticDispatcher.peekInstance().reportEvent(this);
            } else if (action == ErrorAction.QUEUE) {
                AnalyticDispatcher.peekInstance().queueEvent(this);
            } else if (action == ErrorAction.RECORD) {
                AnalyticDispatcher.peekInstance().recordEvent(this);
            }
        }
        EventTracker.getInstance().track(this);
        markDone(true);
    }

    public void send() {
        // Goes through the timer registry with no what, unlike EventBuilder.submit.
        EventTracker.getInstance().getTimerRegistry().submit(this);
    }

    public boolean isActive() {
        return active;
    }

    public boolean isReportable() {
        // Same flag as isActive.
        return active;
    }

    public void finish() {
        active = false;
    }

    public boolean isDone() {
        return done;
    }

    public void markDone(boolean done) {
        this.done = done;
    }

    /**
     * Writes the same flag as markDone.
     */
    public void setReported(boolean reported) {
        this.done = reported;
    }

    /**
     * Optional fields are left out: type when null, token when empty, id when 0. A null name is
     * written as "". After a JSON failure the error is logged and the partial object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("name", name == null ? "" : name);
            json.put("time", time);
            if (type != null) {
                json.put("type", type.intValue());
            }
            if (!TextUtils.isEmpty(token)) {
                json.put("token", token);
            }
            if (id != 0) {
                json.put("id", id);
            }
            json.put("params", params.toJson());
        } catch (JSONException e) {
            DebugLog.logDebug(EventTracker.tag, e.getMessage());
        }
        return json;
    }
}
