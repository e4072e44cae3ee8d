package unnamed;

import com.im.fox.ad.style.Style;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCache {
    private static AdCache instance = null;
    private HashMap<Style, CopyOnWriteArrayList<AdSession>> adsByStyle = new HashMap<>();

    public static synchronized AdCache getInstance() {
        if(instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    public void addAd(AdSession ad) {
        CopyOnWriteArrayList<AdSession> ads = adsByStyle.get(ad.getStyle());
        if(ads == null) {
            ads = new CopyOnWriteArrayList<>();
            adsByStyle.put(ad.getStyle(), ads);
        }

        ads.add(ad);
    }

    public void removeAd(AdSession ad) {
        CopyOnWriteArrayList<AdSession> ads = adsByStyle.get(ad.getStyle());
        if(ads != null && ads.size() != 0) {
            ads.remove(ad);
        }
    }

    public void clearAll() {
        if(adsByStyle != null && adsByStyle.size() != 0) {
            Iterator<Style> iterator = this.adsByStyle.keySet().iterator();

            while(iterator.hasNext()) {
                Style style = iterator.next();
                removeOneIdle(style);
            }

        }
    }

    public AdSession findAvailableAd(Style style, String src) {
        CopyOnWriteArrayList<AdSession> ads = adsByStyle.get(style);
        if (ads == null || ads.isEmpty()) {
            return null;
        }

        AdSession output = null;

        // select the first available ad
        Iterator<AdSession> iterator = ads.iterator();

        while(iterator.hasNext()) {
            AdSession tmp = iterator.next();
            if(tmp != null && tmp.isAvailable()) {
                output = tmp;
                break;
            }
        }

        return output;
    }

    public void removeOneIdle(Style style) {
        if(style != null) {
            CopyOnWriteArrayList<AdSession> ads = adsByStyle.get(style);
            if(ads != null && ads.size() != 0) {
                for (AdSession tmp : ads)
                    if (tmp != null && !tmp.isAvailable()) {
                        ads.remove(tmp);
                        break;
                    }
            }

        }
    }

    public HashMap<Style, CopyOnWriteArrayList<AdSession>> getAdMap() {
        return adsByStyle;
    }
}
