/*
 * Keeps the "data" string of an ad-info JSON object, or an empty string when it is absent, and
 * returns it from a().
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class BigoAdInfo implements sg.bigo.ads.api.core.erY0.rv55vzh {
    private final String data;

    public BigoAdInfo(@NonNull JSONObject adInfoJson) {
        adInfoJson.optInt("w");
        adInfoJson.optInt("h");
        this.data = adInfoJson.optString("data");
    }

    @Override
    public final String a() {
        return this.data;
    }
}
