package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class CallbackAdapter implements ResultListener {

    protected final BigoRequestInfo source;

    public CallbackAdapter(BigoRequestInfo adInfo) {
        this.source = adInfo;
    }

    @Override
    public final void request(@NonNull Map<String, Object> params, ResultListener.Callback callback) {
        //请求创建
        ReportUniChkRequest request = new ReportUniChkRequest(params, this.source, new ParseCallback() {
            @Override
            //请求失败回调
            public final void onFailure(int requestId, int errorCode, int statusCode, @NonNull String errorMessage, @Nullable Object extra) {
                callback.onError(errorCode, statusCode, errorMessage);
            }

            @Override
            //请求成功回调
            public final void onSuccess(int requestId, @NonNull Object response) {
                String data = (String) response;
                callback.onSuccess(data);
            }
        });

        request.execute();


    }
}
