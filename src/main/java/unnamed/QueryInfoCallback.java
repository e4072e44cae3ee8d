package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Called when the query info is generated.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback
{
    private com.unity3d.scar.adapter.common.DispatchGroup queryInfoGenerationListener;
    private AdRequestConfig callback;

    public QueryInfoCallback(
            AdRequestConfig callback,
            com.unity3d.scar.adapter.common.DispatchGroup queryInfoGenerationListener)
    {
        this.queryInfoGenerationListener = queryInfoGenerationListener;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error)
    {
        callback.setQueryInfoError(error);
        queryInfoGenerationListener.leave();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo)
    {
        callback.setQueryInfo(queryInfo);
        queryInfoGenerationListener.leave();
    }
}
