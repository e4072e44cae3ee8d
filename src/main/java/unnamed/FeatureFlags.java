package unnamed;

import org.json.JSONObject;

public class FeatureFlags extends BaseJsonList {

    public int maxLevel;
    public int minLevel;
    public boolean groupTwoSet;
    public boolean defaultOn;
    public boolean groupOneSet;
    public boolean anyFlagSet;

    public FeatureFlags() {
        this.anyFlagSet = false;
        this.groupOneSet = false;
        this.groupTwoSet = false;
        this.defaultOn = true;

    }

    public boolean isGroupTwoSet() {
        return this.groupTwoSet;
    }

    public boolean isDefaultOn() {
        return this.defaultOn;
    }

    public boolean isGroupOneSet() {
        return this.groupOneSet;
    }

    public boolean isAnyFlagSet() {
        return this.anyFlagSet;
    }

    @Override
    public void onItemParsed(int index, JSONObject o) {
        if (o != null) {
            String str = StringCipher.decrypt("");
            int p0 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            int p1 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            int p2 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            int p3 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            int p4 = o.optInt(str, 2);
            this.anyFlagSet = (p0 == 1 || p1 == 1 || p2 == 1 || p3 == 1 || p4 == 1);
            str = StringCipher.decrypt("");
            p0 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            p1 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            p2 = o.optInt(str, 2);
            this.groupOneSet = (p0 == 1 || p1 == 1 || p2 == 1);
            str = StringCipher.decrypt("");
            p0 = o.optInt(str, 2);
            str = StringCipher.decrypt("");
            p1 = o.optInt(str, 2);
            this.groupTwoSet = (p0 == 1 || p1 == 1);
            str = StringCipher.decrypt("");
            p0 = o.optInt(str, 1);
            this.defaultOn = (p0 == 1);
            str = StringCipher.decrypt("");
            p0 = o.optInt(str, -100);
            this.minLevel = p0;
            str = StringCipher.decrypt("");
            p1 = o.optInt(str, -100);
            this.maxLevel = p1;
        }
    }

    public String toString() {
        String str = StringCipher.decrypt("");
        str = str + this.anyFlagSet;
        str = str + StringCipher.decrypt("");
        str = str + this.groupOneSet;
        str = str + StringCipher.decrypt("");
        str = str + this.groupTwoSet;
        str = str + StringCipher.decrypt("");
        str = str + this.minLevel;
        str = str + StringCipher.decrypt("");
        str = str + this.maxLevel;
        str = str + '}';
        return str;
    }
}
