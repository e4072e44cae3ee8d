package unnamed;

import java.io.IOException;
import java.util.List;

import app.sdk.core.log.StatsLogger;
import app.stat.Registry;
import app.stat.StatContext;
import app.sdk.core.runtime.queue.LoadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StatDataCallback implements Callback {
    public List<Record> records;
    public LoadCallback listener;

    public StatDataCallback(LoadCallback listener) {
        this.listener = listener;
    }

    @Override 
    public void onFailure(Call call, IOException e) {
        StatsLogger.logger.debug("stat data network  response onFailure, error:" + e);
        if(listener != null){
            e.getMessage();
            listener.onLoadFailed(records);
        }
        records = null;

        // make sure the manager holds a placeholder after a failed upload
        StatContext manager = Registry.instance.statContext;
        if(manager.pushService == null){
            manager.pushService = new EmptyHolder();
        }
    }

    @Override 
    public void onResponse(Call call, Response response) {
        try {
            StatsLogger.logger.debug("stat data network  response success:" + response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != listener) {
            if (response.isSuccessful()) {
                listener.onLoadSuccess(records);
            } else {
                String message = "onResponse:code=" + response.code();
                listener.onLoadFailed(records);
            }
        }

        records = null;
    }
}
