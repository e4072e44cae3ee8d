package unnamed;

import com.mbridge.msdk.out.MBSplashHandler;

public class SplashHandlerWrapper {

    public MBSplashHandler handler;


    public SplashHandlerWrapper(MBSplashHandler handler) {
        this.handler = handler;
    }

    public void destroy() {
        handler.onDestroy();
    }
}
