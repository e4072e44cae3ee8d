/*
 * Holds two delimited strings taken from a parsed JSON item and splits them into arrays on
 * request.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import com.melbelio.im.ad.AdStringDecoder;

public class ParsedStringLists extends BaseJsonList {
    String itemsText;
    String namesText;

    @Override
    public void onItemParsed(int idx, JSONObject json) {
        // A null item leaves the values from earlier items in place. Otherwise each call
        // overwrites both strings, and optString gives empty strings for absent keys.
        if (json != null) {
            json.optInt(AdStringDecoder.decode(""), 2);
            this.itemsText = json.optString(AdStringDecoder.decode(""));
            this.namesText = json.optString(AdStringDecoder.decode(""));
        }
    }

    public String[] getItems2() {
        return !TextUtils.isEmpty(this.itemsText) ? this.itemsText.split(AdStringDecoder.decode("")) : new String[0];
    }

    public String[] getNames() {
        // Returns null, not an empty array, when namesText is empty, unlike getItems2.
        String[] ns = null;
        if (!TextUtils.isEmpty(this.namesText)) {
            ns = new String[0];
            if (!TextUtils.isEmpty(this.namesText)) {
                ns = this.namesText.split(AdStringDecoder.decode(""));
            }
        }
        return ns;
    }
}
