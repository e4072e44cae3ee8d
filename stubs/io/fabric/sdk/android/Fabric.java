// Stand-in for Fabric's entry point (io.fabric.sdk.android.Fabric): a builder holding the kits and the debug flag,
// and with() keeping the built instance.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    final Context context;
    final Kit[] kits;
    final boolean debuggable;

    Fabric(Context context, Kit[] kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * Keeps the first instance; unlike Fabric, it never initializes the kits.
     */
    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
