package unnamed;

import org.json.JSONObject;

public class AdSettings extends BaseJsonList {
  public boolean hasOptionEnabled = false;
  public int limit = 15;
  public JSONObject config;

  public boolean getHasOptionEnabled() {
    return hasOptionEnabled;
  }

  public JSONObject getConfig() {
    return this.config == null ? new JSONObject() : this.config;
  }

  public int getLimit() {
    return this.limit;
  }

  @Override
  public void onItemParsed(int i, JSONObject jSONObject) {
    if (jSONObject != null) {
      this.config = jSONObject;
      int optInt = this.config.optInt(StringCipher.decrypt(""), 2);
      int optInt2 = this.config.optInt(StringCipher.decrypt(""), 2);
      int optInt3 = this.config.optInt(StringCipher.decrypt(""), 2);
      int optInt4 = this.config.optInt(StringCipher.decrypt(""), 2);
      this.hasOptionEnabled = optInt == 1 || optInt2 == 1 || optInt3 == 1 || optInt4 == 1;
      this.limit = this.config.optInt(StringCipher.decrypt(""), 15);
    }
  }
}
