package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ResultListener {
    void request(@NonNull Map<String, Object> params, ResultListener.ReportCallback callback);

    public interface ReportCallback {
        void onSuccess(String result);

        void onError(int code, int subCode, String message);
    }
}
