package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ParseCallback<T> {
    /**
     * errorMessage must not be null; extra may be.
     */
    void onFailure(int requestId, int errorCode, int statusCode, @NonNull String errorMessage, @Nullable Object extra);

    void onSuccess(int requestId, @NonNull T response);
}
