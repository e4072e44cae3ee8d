package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hears how a Bigo report request (BaseAdRequest) ended: the response, or the error with the HTTP status.
 */
public interface ParseCallback<T> {
    void onFailure(int requestId, int errorCode, int statusCode, @NonNull String errorMessage, @Nullable Object extra);

    void onSuccess(int requestId, @NonNull T response);
}
