package unnamed;

import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ViewInspector {
    static final Map<String, String> userData = new HashMap<>();

    private ViewInspector() {
    }

    static void inspect(View view, View rootView, String activityName) {
        if (CrashShield.isObjectCrashing(ViewInspector.class)) {
            return;
        }
        try {
            String value = ViewTreeUtils.getText(view).trim().toLowerCase();
            List<String> ownTexts = ViewTextExtractor.getViewTexts(view);
            List<String> siblingTexts = ViewTextExtractor.collectSiblingTexts(view);
            for (AppSettingsStore.Entry entry : AppSettingsStore.getEntries()) {
                boolean marked = ViewTextExtractor.matchesAny(ownTexts, entry.keywords)
                        || ViewTextExtractor.matchesAny(siblingTexts, entry.keywords);
                if (marked && ViewTextExtractor.matchesRegex(value, entry.valuePattern)) {
                    synchronized (userData) {
                        userData.put(entry.name, sha256(value));
                    }
                    DebugLog.logDebug("ViewInspector", activityName + " " + entry.name);
                }
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, ViewInspector.class);
        }
    }

    private static String sha256(String value) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
