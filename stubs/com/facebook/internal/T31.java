// Stand-in for an obfuscated Facebook SDK class (com.facebook.internal.T31): gjV6onV(context) tells whether ad
// tracking is limited. No advertising id service is reached here, so nothing limits it.
package com.facebook.internal;

import android.content.Context;

public class T31 {
    public static boolean gjV6onV(Context context) {
        return false;
    }
}
