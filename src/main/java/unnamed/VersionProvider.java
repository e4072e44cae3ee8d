/*
 * Returns the Kotlin standard library version as text, or null when its classes cannot be loaded
 * at run time.
 */
package unnamed;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class VersionProvider {
    @Nullable
    public static String getKotlinVersion() {
        try {
            KotlinVersion version = KotlinVersion.CURRENT;
            return version.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
