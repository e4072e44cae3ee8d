package unnamed;

import android.content.Context;

/**
 * Keeps the application context where the rest of the app finds it (AppContext) before the
 * analytic host is built.
 */
public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static void init(Context context) {
        AppContext.setContext(context.getApplicationContext());
    }
}
