/*
 * Request contract that takes a non-null parameter map and reports either a result string or an
 * error code, sub-code and message.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ResultListener {
    void request(@NonNull Map<String, Object> params, ResultListener.Callback callback);

    public interface Callback {
        void onSuccess(String result);

        void onError(int code, int subCode, String message);
    }
}
