package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;

import com.melbelio.im.ad.AdStringDecoder;

import org.json.JSONObject;

public class WaterfallItem {
    private AdContainer container;
    private int index = 0;
    private String styleId;
    private String description;
    private Style style;

    WaterfallItem() {
    }

    /** An entry for {@code style} with the network's unit id, at {@code index} in its waterfall. */
    public WaterfallItem(Style style, String description, int index) {
        this.style = style;
        this.styleId = style.getName();
        this.description = description;
        this.index = index;
    }

    /**
     * Returns null for a null or empty object so callers can skip blank entries; index is the
     * entry's position as passed by the caller.
     */
    static WaterfallItem fromJson(JSONObject json, int index) {
        if (json!= null && json.length()>0) {
            WaterfallItem item = new WaterfallItem();
            item.index = index;
            // The value read here is discarded and has no effect on the item.
            json.optInt(AdStringDecoder.decode("GBocGhYE"), 0);
            item.styleId = json.optString(AdStringDecoder.decode("GAEQBBA="));
            // Trimmed before the style lookup so surrounding whitespace does not change which
            // style is found.
            if(!TextUtils.isEmpty(item.styleId)){
                item.styleId = item.styleId.trim();
            }
            item.style= Style.getAdStyle(item.styleId);

            item.description = json.optString(AdStringDecoder.decode("HhsAHCoIDw=="));
            if(!TextUtils.isEmpty(item.description)){
                item.description = item.description.trim();
            }
            return item;
        }else{
            return null;
        }
    }

    /**
     * Requires setContainer() first; otherwise this throws NullPointerException.
     */
    public int getSlot() {
        return container.getSlotId();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return AdStringDecoder.decode("MA==")+styleId + AdStringDecoder.decode("Rw==")+description+AdStringDecoder.decode("R1UZGhwOGRwdEUg=")+index+
                AdStringDecoder.decode("Ng==");
    }
    public String getDescription(){
        return description;
    }

    public Style getStyle(){
        return style;
    }
    public void setContainer(AdContainer container){
        this.container =container;
    }

    @Deprecated
    public void setDescription(String description){
        this.description = description;
    }
}
