// Stand-in for the Bigo Ads SDK's obfuscated video player view sg.bigo.ads.core.player.b.b. It plays nothing: it
// keeps the play info and listener it is given and its state (status 0 idle, 1 playing, 2 paused; PJ6871 = muted).
package sg.bigo.ads.core.player.b;

import android.content.Context;
import android.widget.FrameLayout;

import sg.bigo.ads.api.core.erY0;
import unnamed.AdStyle;
import unnamed.VideoEventListener;

public class b extends FrameLayout {
    public boolean PJ6871;
    private String playInfo;
    private VideoEventListener listener;
    private int status;

    public b(Context context, int width, int height, AdStyle style, erY0 adData) {
        super(context);
    }

    public void setPlayInfo$505cff1c(String playInfo) {
        this.playInfo = playInfo;
    }

    public void setOnEventListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        PJ6871 = mute;
    }

    public int getPlayStatus() {
        return status;
    }

    public boolean z57pYB() {
        return status == 1;
    }

    public void rv55vzh() {
        if (status == 1) {
            status = 2;
        }
    }

    public void T31(boolean fromUser) {
        status = 1;
    }
}
