package unnamed;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

/** The Mintegral splash loader; the Mintegral placement id comes from the placement's per-style config. */
public class MtgSplashLoader extends AdBase {

    /**
     * Exceptions from building the handler are not caught here; they reach the caller of loadAd.
     */
    @Override
    protected void loadAd() {
        final MBSplashHandler handler = new MBSplashHandler(getConfig().getDescription(style), placementId);
        handler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccess(MBridgeIds ids) {
                // The request wraps this same handler, which later shows the splash.
                AbstractAdRequest<SplashHandlerWrapper> request = new ViewHolderWrapper(new SplashHandlerWrapper(handler));
                request.withPlacementId(placementId);
                request.withStyle(style);
                onLoaded(request);
            }

            @Override
            public void onLoadFail(MBridgeIds ids, String errorMsg) {
                fail(errorMsg);
            }
        });
        handler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccess(MBridgeIds ids) {
                onPlayStart();
            }

            @Override
            public void onShowFail(MBridgeIds ids, String errorMsg) {
                handleShowError(errorMsg);
            }

            @Override
            public void onAdClick(MBridgeIds ids) {
                handleClick();
            }

            @Override
            public void onDismiss(MBridgeIds ids) {
                handleClose();
            }
        });
        // Both listeners are set before preLoad, so its load and show callbacks have somewhere to
        // go.
        handler.preLoad();
    }
}
