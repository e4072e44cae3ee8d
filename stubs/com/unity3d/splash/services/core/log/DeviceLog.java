// Stand-in for the Unity Ads splash SDK's log (com.unity3d.splash.services.core.log.DeviceLog): Nk390() marks a
// log entry; callers pass nothing and use no result.
package com.unity3d.splash.services.core.log;

public class DeviceLog {
    public static void Nk390() {
    }
}
