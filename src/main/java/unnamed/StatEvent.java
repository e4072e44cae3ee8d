package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A stat event; it is running from when the queue takes it until it is cancelled, and the queue keeps its record. */
public class StatEvent<T extends StatEvent<T>> {
    public int type;
    public String name;
    public long time;
    public JSONObject params = new JSONObject();
    public boolean queued;
    public boolean locked;
    public boolean running;
    public Record record;

    public StatEvent(int type, String name) {
        this.type = type;
        this.name = name;
        this.time = System.currentTimeMillis();
    }

    @SuppressWarnings("unchecked")
    public T put(String key, Object value) {
        if (!locked) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return (T) this;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        running = false;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("name", name);
            json.put("time", time);
            json.put("params", new JSONObject(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StatEvent<?> other = (StatEvent<?>) o;
        return type == other.type && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        return 31 * type + (name == null ? 0 : name.hashCode());
    }
}
