package unnamed;

import com.applovin.impl.sdk.EIe;
import com.im.pro.core.SdkCore;

public class AbListenerWrapper implements ResultCallback2 {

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
        if (abIndex == index && null != listener) {
            listener.OnAbSuccess(abKey, value);
        }
    }
}
