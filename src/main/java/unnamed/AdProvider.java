package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The analytic host's advertising provider: there is one only where Google Play services are installed. */
public class AdProvider {
    static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private final AppHost host;

    public AdProvider(AppHost host) {
        this.host = host;
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
