package unnamed;

import static com.melbelio.im.utils.TextDecoder.decode;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class DisplayConfig {
    /** The SDK level of the running device. */
    public static final int SDK_VERSION;
    
    public static final boolean SUPPORTS_GINGERBREAD = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
      
  public static final boolean SUPPORTS_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  
  public static final boolean SUPPORTS_JELLY_BEAN;

    public static boolean useRealSize;

    static 
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        Build.VERSION.RELEASE.equals(decode(""));
      }
      int sdkVersion = Build.VERSION.SDK_INT;
      SDK_VERSION = sdkVersion;
      boolean supports =  sdkVersion >= Build.VERSION_CODES.JELLY_BEAN;
      String androidVersion = Build.VERSION.RELEASE;
      if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        androidVersion.equals(decode(""));
      }
      SUPPORTS_JELLY_BEAN = supports;
    }

    public static Locale getLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Locale.getDefault();
        }
    }

}
