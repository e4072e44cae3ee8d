package unnamed;

import android.text.TextUtils;

import app.ad.core.AdTrackerProvider;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one value of a package's install-attribution record (as AdRecordUpdateTask writes it); the default when missing. */
public class RecordReader<T> extends ValueHolder<TaggedValue<AdRecord<T>>> {
    /**
     * Must be set before execute; the store key is its encrypted form.
     */
    public String packageName;
    private final T def;

    public RecordReader(TaggedValue<AdRecord<T>> value, T def) {
        super(value);
        this.def = def;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        AdRecord<T> record = value.value;
        // The default is set first, so every early return below leaves the default in place.
        record.value = def;
        KeyValueStore store = AdTrackerProvider.createStore(value.label, value.title);
        String content = store.get(CryptoUtil.encrypt(packageName));
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            // opt gives null for a missing key, and that also keeps the default.
            Object found = new JSONObject(content).opt(record.key);
            if (found == null) {
                return;
            }
            // JSON gives back small longs as Integer: widen numbers to the default's type
            if (def instanceof Long && found instanceof Number) {
                // A fractional number is truncated here, for example 2.7 becomes 2L.
                found = ((Number) found).longValue();
            } else if (def instanceof Integer && found instanceof Number) {
                found = ((Number) found).intValue();
            }
            record.value = (T) found;
        } catch (JSONException e) {
            record.value = def;
        }
    }
}
