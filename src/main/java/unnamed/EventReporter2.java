package unnamed;

import com.im.pro.core.SdkCore;

public class EventReporter2 {
    public static void reportEvent(int i, long j, int i2, int i3, int i4) {
        Event event = EventTracker.getInstance().startNormalEvent(StringCipher.decrypt(""));
        event.setType(Integer.valueOf(i));
        event.setToken(SdkCore.getInstance().getToken());
        event.put(StringCipher.decrypt(""), Long.valueOf(j / 1000));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i2));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i3));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i4));
        event.send();
    }

    public static void reportOperatorEvent(int i, long j, int i2, int i3, int i4) {
        Event event = EventTracker.getInstance().startNormalEvent(StringCipher.decrypt(""));
        event.setType(Integer.valueOf(i));
        event.setToken(i == 7 ? String.valueOf(OperatorLookup.getOperator(AppLifecycleManager.getInstance().context)) : SdkCore.getInstance().getToken());
        event.put(StringCipher.decrypt(""), Long.valueOf(j / 1000));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i2));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i3));
        event.put(StringCipher.decrypt(""), Integer.valueOf(i4));
        event.send();
    }
}
