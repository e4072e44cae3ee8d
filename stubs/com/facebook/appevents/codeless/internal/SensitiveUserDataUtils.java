// Stand-in for the Facebook SDK's codeless helper (com.facebook.appevents.codeless.internal.SensitiveUserDataUtils):
// isSensitiveUserData(view) tells whether the view holds sensitive user data (here: a password field).
package com.facebook.appevents.codeless.internal;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public class SensitiveUserDataUtils {
    public static boolean isSensitiveUserData(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
        // Unlike the SDK, email and phone fields pass here.
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }
}
