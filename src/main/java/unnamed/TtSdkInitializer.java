package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtSdkInitializer extends BaseAdLoader {

    private static AtomicBoolean initialized = new AtomicBoolean(false);


    @Override
    protected void postAfterLoad(Runnable runnable) {
        if (initialized.get()) {
            runnable.run();
            return;
        }

        String ttAppid = host.getExtraB();
        if (TextUtils.isEmpty(ttAppid)) {
            fail(AdStringDecoder.decode(""));
            return;
        }

        TTAdSdk.init(getContext(), new TTAdConfig.Builder()
                .appId(ttAppid)
                .appName(PackageInfoUtils.getAppName(getContext(), getContext().getPackageName()))
                .debug(DebugLog.isEnabled())
                .coppa(0)
                .build());
        initialized.set(true);
        runnable.run();
    }



    @Override
    protected void buildRequest() {
        MainThreadRunner.runOnMainThread(this::initOnMainThread );
    }


    private void initOnMainThread() {
        doInit();
    }

    protected abstract void doInit();


    @Override
    protected void doLoad() {

    }




    @Override
    protected boolean isReady() {
        try {
            String className = AdStringDecoder.decode("");
            if (!TextUtils.isEmpty(className))
                Class.forName(className);

            return true;
        } catch (Throwable t) {
            logDebug(AdStringDecoder.decode("")+t.getMessage());
            return false;
        }
    }
}
