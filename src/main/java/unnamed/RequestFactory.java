package unnamed;

import com.im.fox.ad.style.Style;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class RequestFactory {
    private static final Map<Style, Supplier<BaseAdLoader>> loaders = new EnumMap<>(Style.class);

    static {
        register(Style.topon_rewards_video, RewardVideoAdapter::new);
        register(Style.pangu_rewards_video, PanguRewardLoader::new);
        register(Style.applovin_interstitial, InterstitialAdLoader::new);
        register(Style.applovin_rewards_video, AppLovinRewardedLoader::new);
        register(Style.max_interstitial, MaxAdLoader::new);
        register(Style.max_rewards_video, MaxAdLoader::new);
        register(Style.max_banner, MaxAdLoader::new);
        register(Style.adcolony_interstitial, AdColonyInterstitialAd::new);
        register(Style.adcolony_rewards_video, AdColonyRewardedAdapter::new);
        register(Style.chartboost_interstitial, ChartboostInterstitialLoader::new);
        register(Style.ironsource_interstitial, IronSourceAdLoader::new);
        register(Style.ironsource_rewards_video, IronSourceAdLoader::new);
        register(Style.vungle_rewards_video, RewardVideoAd::new);
        register(Style.topon_interstitial, AtInterstitialLoader::new);
        register(Style.topon_splash, SplashAdLoader::new);
        register(Style.unity_interstitial, UnityInterstitialAd::new);
        register(Style.unity_rewards_video, UnityRewardAd::new);
        register(Style.mtg_interstitial, InterstitialLoader::new);
        register(Style.mtg_interstitial_video, MtgInterstitialVideoLoader::new);
        register(Style.mtg_rewards_video, MtgRewardVideoLoader::new);
        register(Style.mtg_splash, MtgSplashLoader::new);
        register(Style.pangle_interstitial, PangleAdLoader::new);
        register(Style.pangle_rewards_video, PangleAdLoader::new);
    }

    public static void register(Style style, Supplier<BaseAdLoader> loader) {
        loaders.put(style, loader);
    }

    private final SessionConfig config;

    public RequestFactory(SessionConfig config) {
        this.config = config;
    }

    public List<BaseAdLoader> create(AdContainer container, int order) {
        List<BaseAdLoader> result = new ArrayList<>();
        List<WaterfallItem> items = container.getAds();
        for (WaterfallItem item : items) {
            Style style = item.getStyle();
            Supplier<BaseAdLoader> supplier = loaders.get(style);
            if (supplier == null || !config.allows(style)) {
                DebugLog.logDebug("RequestFactory", "no loader for " + item);
                continue;
            }
            int position = result.size();
            AdSlotInfo slot = new AdSlotInfo()
                    .setActivity(config.getActivity())
                    .setContext(AdManager.getContext())
                    .setAdConfig(config.config.styleIds)
                    .setCustomTimeout(config.config.loadTimeout)
                    .setSlotId(container.getSlotId())
                    .setPlacementId(config.config.adUnitId)
                    .setPlatform(style.getSourceId())
                    .setRank(config.priority)
                    .setPlaceType(config.key)
                    .setCount(items.size())
                    .setPosition(position)
                    .setIndex(item.getIndex())
                    .setOrder(order);
            BaseAdLoader loader = supplier.get();
            loader.setHost(slot).setConfig(item).setSceneInfo(new WaterfallPosition(position));
            result.add(loader);
        }
        return result;
    }
}
