/*
 * Adapts an AbListener to AbResultCallback for a single key. The constructor resolves the key to
 * an index through SdkCore once. onResult then forwards a result only when its index equals that
 * cached index, passing the key and value to the listener.
 */
package unnamed;

import android.text.TextUtils;

import com.applovin.impl.sdk.EIe;
import com.im.pro.core.SdkCore;

public class AbListenerWrapper implements AbResultCallback {

    private String abKey;
    private int abIndex;
    private AbListener listener;

    private AbListenerWrapper(AbListener listener, String abKey) {
        this.listener = listener;
        this.abKey = abKey;
        abIndex = SdkCore.getInstance().lookupCode(abKey);
    }

    public static AbListenerWrapper create(AbListener listener, String abKey) {
        return new AbListenerWrapper(listener, abKey);
    }

    @Override
    public void onResult(int index, boolean value) {
        DebugLog.logDebug(EIe.EIe(""), EIe.EIe("") + abKey + EIe.EIe("") + value);
        // A result for any other index is ignored, and so is every result when the listener is
        // null.
        if (abIndex == index && null != listener) {
            listener.OnAbSuccess(abKey, value);
        }
    }

    // wrappers of one listener for one key are the same registration, so RemoveAbListener finds what AddAbListener added
    @Override
    public boolean equals(Object o) {
        return o instanceof AbListenerWrapper && ((AbListenerWrapper) o).listener == listener
                && TextUtils.equals(((AbListenerWrapper) o).abKey, abKey);
    }

    @Override
    public int hashCode() {
        // Uses the listener's identity hash to agree with the == comparison in equals, and adds
        // the key's hash.
        return System.identityHashCode(listener) * 31 + (abKey == null ? 0 : abKey.hashCode());
    }
}
