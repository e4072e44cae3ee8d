package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodelessTrackingTest {
    private static EditText field(Activity activity, String text, int inputType) {
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        field.setText(text);
        return field;
    }

    private static String sha256(String value) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
            // %02x keeps leading zeros, so each byte gives two hex digits, 64 in all.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // J36: once the settings preload has run, tracking an activity watches its view tree; an input field whose
    // label matches a rule's keyword and whose value matches the rule's pattern is kept, hashed, under the rule's
    // name; a password field is never read. The Facebook stand-in fetches no settings, so the rules are saved directly.
    @Test
    public void matchingInputFieldsAreHashedUnderTheirRule() throws Exception {
        Activity activity = AdTestSupport.activity();
        LinearLayout row = new LinearLayout(activity);
        TextView label = new TextView(activity);
        // The label contains "email", one of the rule's comma-separated keywords.
        label.setText("Your Email");
        row.addView(label);
        row.addView(field(activity, " Someone@Example.com", InputType.TYPE_CLASS_TEXT));
        row.addView(field(activity, "secret@example.com",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        activity.setContentView(row);
        // Rule "em": k holds the keywords and v the pattern, one @ with no whitespace on either
        // side. Four backslashes in Java give \\s in the JSON, which is \s in the pattern.
        AppSettingsStore.save("{\"em\":{\"k\":\"email,e-mail\",\"v\":\"^[^@\\\\s]+@[^@\\\\s]+$\"}}");

        AppSettingsPreloader.initializeAsync();
        long end = System.currentTimeMillis() + 5000;
        while (!ViewInspector.userData.containsKey("em") && System.currentTimeMillis() < end) {
            // The preload runs on another thread, so the activity is tracked again each round
            // until the rule's entry appears.
            AppSettingsPreloader.trackActivity(activity);
            Thread.sleep(20);
        }
        assertEquals(sha256("someone@example.com"), ViewInspector.userData.get("em"));
        // The password field matches both keyword and pattern, yet its hash must appear nowhere.
        assertFalse(ViewInspector.userData.containsValue(sha256("secret@example.com")));
    }
}
