package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** AppSettingsPreloader's rules: per kind of user data, "k" keywords of an input field and "v" a value pattern. */
final class AppSettingsStore {
    private static final List<Entry> entries = new ArrayList<>();

    private AppSettingsStore() {
    }

    static synchronized void save(String rawSettings) {
        entries.clear();
        try {
            JSONObject json = new JSONObject(rawSettings);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                JSONObject rule = json.optJSONObject(name);
                if (rule == null) {
                    continue;
                }
                List<String> keywords = new ArrayList<>();
                for (String keyword : rule.optString("k").split(",")) {
                    if (!TextUtils.isEmpty(keyword.trim())) {
                        keywords.add(keyword.trim().toLowerCase());
                    }
                }
                entries.add(new Entry(name, keywords, rule.optString("v")));
            }
        } catch (JSONException e) {
            entries.clear();
        }
    }

    static synchronized Collection<Entry> getEntries() {
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }

    static final class Entry {
        final String name;
        final List<String> keywords;
        final String valuePattern;

        Entry(String name, List<String> keywords, String valuePattern) {
            this.name = name;
            this.keywords = keywords;
            this.valuePattern = valuePattern;
        }
    }
}
