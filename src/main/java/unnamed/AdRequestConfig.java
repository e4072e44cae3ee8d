package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public class AdRequestConfig {

    private QueryInfo queryInfo;

    private String requestToken;

    private String adUnitId;

    private String queryInfoError;

    public AdRequestConfig(String adUnitId){
        this.adUnitId = adUnitId;
    }

    public String getRequestToken(){
        return requestToken;
    }

    public String getAdUnitId(){
        return adUnitId;
    }

    public QueryInfo getQueryInfo(){
        return queryInfo;
    }

    public String getQueryString(){
        return queryInfo!=null ? queryInfo.getQuery(): null;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    /** The query signal could not be made: the error is kept in place of the QueryInfo. */
    public void setQueryInfoError(String queryInfoError) {
        this.queryInfoError = queryInfoError;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
