/*
 * Receives a result string with optional int bounds that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(String result, @Nullable int[] bounds);
}
