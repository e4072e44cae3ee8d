/*
 * Holds a token string given at construction, plus a request id and a Google Mobile Ads QueryInfo
 * that are supplied later through setters.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryToken {
    private String token;
    private String requestId;

    private QueryInfo queryInfo;

    public QueryToken(String token) {
        this.token = token;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }

    /**
     * Returns null until setQueryInfo has supplied a non-null QueryInfo, otherwise that object's
     * query string.
     */
    public String getQueryString() {
        return queryInfo == null ? null : queryInfo.getQuery();
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
