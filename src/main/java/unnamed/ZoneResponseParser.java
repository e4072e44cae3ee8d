package unnamed;

import android.text.TextUtils;

import app.net.http.ApiResponse;
import app.net.http.ResponseCode;
import ad.tracking.PanguLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZoneResponseParser extends ValueHolder<ApiResponse<List<BidResponse>>> {
    public ZoneResponseParser(ApiResponse<List<BidResponse>> response) {
        super(response);
    }

    public void parse() {
        String body = value.body;

        if (TextUtils.isEmpty(body))
        {
            value.code = 1101;
            value.message = "ssp response body is empty";
            return;
        }
        try
        {
            JSONObject jsonObj = new JSONObject(body);
            int code = jsonObj.optInt("code");
            String message = jsonObj.optString("message");
            String description = jsonObj.optString("description");

            if (TextUtils.isEmpty(message))
            {
                message = TextUtils.isEmpty(description) ? "error:" + jsonObj.optString("error") : "description:" + description;
            }
            if (TextUtils.isEmpty(message))
            {
                message = body;
            }
            if (code < 0)
            {
                try {
                    code = jsonObj.optInt("status", -1);
                } catch (Exception e) {
                }
            }

            value.code = code;
            value.message = message;
            value.body = body;

            if (value.code != ResponseCode.SUCCESS.code)
            {
                return;
            }

            String data = CryptoUtil.decode(jsonObj.optString("data"));
            PanguLogger.networkLog.warn(String.format("==========>\nssp response data:%s", data));

            JSONObject dataJsonObj = new JSONObject(data); //ApiResponse内部data
            List<BidResponse> list = new ArrayList<>();
            JSONArray array = dataJsonObj.optJSONArray("zone_infos");
            for (int i = 0, count = array == null ? 0 : array.length(); i < count; i++)
            {
                JSONObject item = array.getJSONObject(i);
                list.add(BidResponse.fromJson(item.toString(), false));
            }

            value.data = list;
        }
        catch (JSONException e)
        {
            e.printStackTrace();

        }
    }
}
