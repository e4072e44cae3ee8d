package unnamed;

import android.content.Context;

public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static void init(Context context) {
        // Only the application context is kept, so a passed Activity is not held.
        AppContext.setContext(context.getApplicationContext());
    }
}
