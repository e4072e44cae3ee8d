package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeprecatedEventFilter {
    private static final List<Rule> rules = new ArrayList<>();
    private static final Set<String> deprecatedEventNames = new HashSet<>();
    private static boolean enabled = false;

    static class Rule {
        String eventName;
        List<String> deprecatedParams;

        Rule(String eventName, List<String> deprecatedParams) {
            this.eventName = eventName;
            this.deprecatedParams = deprecatedParams;
        }
    }

    public static void enable() {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            enabled = true;
            loadRules();
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, DeprecatedEventFilter.class);
        }
    }

    private static synchronized void loadRules() {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            com.facebook.internal.FetchedAppSettings fetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(com.facebook.FacebookSdk.getApplicationId(), false);
            if (fetchedAppSettings == null) {
                return;
            }
            String settingsJson = fetchedAppSettings.getRestrictiveDataSetting();
            if (settingsJson.isEmpty()) {
                return;
            }
            JSONObject json = new JSONObject(settingsJson);
            rules.clear();
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String nextKey = iterator.next();
                JSONObject eventJson = json.getJSONObject(nextKey);
                if (eventJson != null) {
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(nextKey);
                    } else {
                        JSONArray paramsArray = eventJson.optJSONArray("deprecated_param");
                        Rule rule = new Rule(nextKey, new ArrayList<>());
                        if (paramsArray != null) {
                            rule.deprecatedParams = com.facebook.internal.Utility.convertJSONArrayToList(paramsArray);
                        }
                        rules.add(rule);
                    }
                }
            }
        } catch (Exception unused) {
            // malformed settings are ignored
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, DeprecatedEventFilter.class);
        }
    }

    public static void filterEvents(List<AppEvent> events) {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            if (enabled) {
                Iterator<AppEvent> iterator = events.iterator();
                while (iterator.hasNext()) {
                    AppEvent next = iterator.next();
                    if (deprecatedEventNames.contains(next.getName())) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, DeprecatedEventFilter.class);
        }
    }

    public static void removeDeprecatedParams(Map<String, String> params, String eventName) {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            if (enabled) {
                List<String> paramNames = new ArrayList<>(params.keySet());
                for (Rule rule : new ArrayList<>(rules)) {
                    if (rule.eventName.equals(eventName)) {
                        for (String paramName : paramNames) {
                            if (rule.deprecatedParams.contains(paramName)) {
                                params.remove(paramName);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, DeprecatedEventFilter.class);
        }
    }
}
