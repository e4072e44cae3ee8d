package unnamed;

import com.im.pro.core.SdkCore;

/** Asks the config server again for every code the SDK core knows; its answer carries the server time. */
public class SyncTrigger {
    public static SyncTrigger instance = new SyncTrigger();

    public void sync() {
        SdkCore.getInstance().fetchAll();
    }
}
