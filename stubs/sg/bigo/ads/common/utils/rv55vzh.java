// Stand-in for the Bigo Ads SDK's obfuscated bitmap utility sg.bigo.ads.common.utils.rv55vzh.
package sg.bigo.ads.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class rv55vzh {

    private rv55vzh() {
    }

    // Decodes the image file at the given path; null when the path is empty or the file can't be decoded.
    public static Bitmap Nk390(String path) {
        if (erY0.T31(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
