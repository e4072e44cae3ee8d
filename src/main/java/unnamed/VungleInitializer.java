package unnamed;

import com.melbelio.im.ad.AdStringDecoder;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public abstract class VungleInitializer extends BaseAdLoader {

    @Override
    protected void postAfterLoad(final Runnable loadTask) {
        if (Vungle.isInitialized()) {
            super.postAfterLoad(loadTask);

        } else {
            Vungle.init(host.getAppId(), host.getContext().getApplicationContext(), new InitCallback() {
                @Override
                public void onSuccess() {
                    loadTask.run();
                }

                @Override
                public void onError(VungleException exception) {
                    fail(AdStringDecoder.decode("") + (exception != null ? exception.getExceptionCode() + AdStringDecoder.decode("") + exception.getLocalizedMessage() : AdStringDecoder.decode("")));
                }

                @Override
                public void onAutoCacheAdAvailable(String placementId) {
                }
            });
        }
    }

    @Override
    protected boolean isReady() {
        try {
            Class.forName(AdStringDecoder.decode(""));
            return true;
        } catch (Throwable th) {
            logDebug(AdStringDecoder.decode("") + th.getMessage());
        }
        return false;
    }

    @Override
    protected void doLoad() {
    }

}
