package unnamed;

import static com.melbelio.im.core.StringDecoder.decode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基础json列表json
 */

public abstract class BaseJsonList {
    JSONObject rawJson;

    //页面index
    int pageIndex;
    //总页数
    int pageCount;
    //item存储
    ArrayList<JSONObject> items = new ArrayList<>();

    //获取item列表
    public ArrayList<JSONObject> getItems(){
        return items;
    }


    //每个item解析后回调
    public abstract void onItemParsed(int index, JSONObject jsonObject);

    public void copyFrom(BaseJsonList baseJsonList) {
        //copy
        parse(baseJsonList.rawJson);
    }

    public void parse(JSONObject jsonObject) {
        this.rawJson = jsonObject;

        if (rawJson != null) {
            pageIndex = rawJson.optInt(decode("GBAbHhATNBwN"));
            pageCount = rawJson.optInt(decode("GBAbHhATNBAbGioCBBEM"));

            //items转化数组
            JSONArray arr = rawJson.optJSONArray(decode("CBoHDhwGHgcMGw=="));
            items.clear();
            if(arr != null && arr.length() > 0){
                //添加数据
                for (int i=0; i<arr.length(); i++) {
                    JSONObject data = arr.optJSONObject(i);
                    if (data != null) {
                        items.add(data);
                        //index添加数据
                        onItemParsed(i, data);
                    }
                }
            }
        }
    }
    // 获取总页数
    public int getPageCount(){
        return pageCount;
    }

    //判断自己对象有数据列表
    public boolean hasItems(){
        return !isEmpty();
    }

    //判断数据是否为空
    public boolean isEmpty(){
        return items == null || items.size() == 0;
    }

    // 获取当前页面index
    public int getPageIndex(){
        return pageIndex;
    }

    //判断自己的数据是否为空
    public boolean isEmptyResult() {
        return isEmpty();
    }
}
