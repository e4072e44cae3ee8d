package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class PrefsCache implements RequestCallback {
    private SharedPreferences prefs;
    private String savedVersion;
    private String savedLang;
    private String savedCountry;
    private String savedTZ;
    private AppHost host;

    public PrefsCache(AppHost host) {
        this.prefs = host.getSharedPreferences();
        this.host = host;
        this.savedVersion = this.prefs.getString(AnalyticStringDecoder.decode(""),"");
        this.savedLang = this.prefs.getString(AnalyticStringDecoder.decode(""),"");
        this.savedCountry = this.prefs.getString(AnalyticStringDecoder.decode(""),"");
        this.savedTZ = this.prefs.getString(AnalyticStringDecoder.decode(""),"");
    }

    @Override
    public boolean onRequest(Event event) {
        return !event.has(AnalyticStringDecoder.decode("")) || saveChangedValues(event);
    }

    boolean saveChangedValues(Event event) {
        String v = event.getParams().getString(AnalyticStringDecoder.decode(""));
        TypedParams tp = this.host.getConfig().getParams();
        String l = tp.getString(AnalyticStringDecoder.decode(""));
        String c = tp.getString(AnalyticStringDecoder.decode(""));
        String p = tp.getString(AnalyticStringDecoder.decode(""));

        String curVersion = v == null?"":(TextUtils.isEmpty(v)?"":v);
        String curLang = l == null?"":(TextUtils.isEmpty(l)?"":l);
        String curCountry = c == null?"":(TextUtils.isEmpty(c)?"":c);
        String curTZ = p == null?"":(TextUtils.isEmpty(p)?"":p);
        if(this.savedVersion.equals(curVersion) && this.savedLang.equals(curLang) && this.savedCountry.equals(curCountry) && this.savedTZ.equals(curTZ)) {
            return false;
        } else {
            this.savedVersion = curVersion;
            this.savedLang = curLang;
            this.savedCountry = curCountry;
            this.savedTZ = curTZ;
            SharedPreferences.Editor editor = this.prefs.edit().putString(AnalyticStringDecoder.decode(""), curVersion).putString(AnalyticStringDecoder.decode(""), curLang).putString(AnalyticStringDecoder.decode(""), curCountry).putString(AnalyticStringDecoder.decode(""), curTZ);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }

            return true;
        }
    }
}
