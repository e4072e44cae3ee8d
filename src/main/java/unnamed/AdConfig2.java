package unnamed;

import java.util.Arrays;
import java.util.Map;

//广告配置项
public final class AdConfig2 extends BaseAd {
    public AdConfig2(sg.bigo.ads.api.core.PJ6871 plate,
                     AdItem[] adItems
            , AdItem[] adBakItems
            , Map<String, String> variables) {
        super(plate);
        primaryItems.addAll(Arrays.asList(adItems));
        secondaryItems.addAll(Arrays.asList(adBakItems));
        this.extras.putAll(variables);
    }
}
