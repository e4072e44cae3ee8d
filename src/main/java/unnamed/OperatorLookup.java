package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class OperatorLookup {
    private OperatorLookup() {
    }

    /**
     * Returns an empty string, never null, when there is no telephony service or no operator.
     */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
