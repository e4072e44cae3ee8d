package unnamed;

import com.melbelio.im.frame.FrameDecoder;

public class StringLoader {

    public static String loadString() {
        String result = FrameDecoder.decode("BRodSAYUGwUbHA==");
        try {
            result = FrameDecoder.decode("WVteRkM=");
        } catch (Throwable throwable) {

        }
        return result;
    }

}
