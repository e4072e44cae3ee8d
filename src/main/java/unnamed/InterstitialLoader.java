package unnamed;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.HashMap;
import java.util.Map;

public class InterstitialLoader extends AdBase{

    @Override
    protected void loadAd() {

        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put(MBridgeConstans.PLACEMENT_ID, getConfig().getDescription(style));
            properties.put(AdStringDecoder.decode(""), placementId);

            final MBInterstitialHandler handler = new MBInterstitialHandler(getActivity(),properties);

            handler.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialLoadSuccess(MBridgeIds mBridgeIds) {
                    AbstractAdRequest<InterstitialWrapper> request = new SimpleLoadedAd(new InterstitialWrapper(handler));
                    request.withPlacementId(placementId);
                    request.withStyle(style);

                    onLoaded(request);
                }

                @Override
                public void onInterstitialLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
                    onError(AdStringDecoder.decode("")+errorMsg);
                }

                @Override
                public void onInterstitialShowSuccess(MBridgeIds mBridgeIds) {
                    onShown();
                }

                @Override
                public void onInterstitialShowFail(MBridgeIds mBridgeIds, String errorMsg) {
                    onShowError(errorMsg);
                }

                @Override
                public void onInterstitialClosed(MBridgeIds mBridgeIds) {
                    onClosed();
                }

                @Override
                public void onInterstitialAdClick(MBridgeIds mBridgeIds) {
                    onClicked();
                }
            });

            handler.preload();

        } catch (Exception e) {
            onError(AdStringDecoder.decode("")+e.getMessage());
        }
    }
}
