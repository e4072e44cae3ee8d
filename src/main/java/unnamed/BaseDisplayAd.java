package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class BaseDisplayAd extends BaseAd implements sg.bigo.ads.api.core.tlrQvS {
    private boolean clicked;
    @Nullable
    protected sg.bigo.ads.api.core.tlrQvS.T31 display;
    @NonNull
    protected final sg.bigo.ads.api.core.tlrQvS.Nk390 displayInfo;
    private boolean viewed;

    protected BaseDisplayAd(long id, @Nullable sg.bigo.ads.api.core.yT5 adData, @NonNull AdContext adContext, @NonNull JSONObject json) {
        super(id, adData, adContext, json);
        JSONObject displayJson = json.optJSONObject("display");
        if (displayJson != null) {
            this.display = new DisplayImpl(displayJson);
        }
        this.displayInfo = new DisplayInfoImpl(json);
    }

    @Override
    public final void J() {
        this.clicked = true;
    }

    @Override
    public final boolean K() {
        return this.clicked;
    }

    @Override
    @Nullable
    public final sg.bigo.ads.api.core.tlrQvS.T31 Nk390() {
        return this.display;
    }

    @Override
    @NonNull
    public final sg.bigo.ads.api.core.tlrQvS.Nk390 T31() {
        return this.displayInfo;
    }

    @Override
    public final boolean c53n() {
        return hasFlag(32);
    }

    @Override
    public final void rv55vzh() {
        this.viewed = true;
    }

    @Override
    public final boolean z57pYB() {
        return this.viewed;
    }
}
