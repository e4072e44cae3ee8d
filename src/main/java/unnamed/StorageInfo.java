package unnamed;

import android.content.Context;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStringDecoder;

/**
 * 本地存储广告数据
 */
public class StorageInfo
{
    public static StorageInfo instance;

    private static final String rewardKey = AdStringDecoder.decode("");
    private static final String fullKey = AdStringDecoder.decode("");
    private static final String clickKey = AdStringDecoder.decode("");

    private static final String dayRewardKey = AdStringDecoder.decode("");
    private static final String dayFullKey = AdStringDecoder.decode("");
    private static final String dayClickKey = AdStringDecoder.decode("");

    private KeyValueStorage prefs;

    private StorageInfo(Context context)
    {
        prefs = PreferenceStores.get(context, AdStringDecoder.decode(""));
    }

    public synchronized static StorageInfo getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new StorageInfo(context);
        }
        return instance;
    }

    public void recordReward(Style style, AdSlotInfo adSlotInfo)
    {
        int count = getRewardCount(style) + 1;
        prefs.setInt(rewardKey + style.getName(), count);
        addRewardOfDay(adSlotInfo.getDayIndex());
    }

    public void recordFullShow(Style style, AdSlotInfo adSlotInfo)
    {
        int count = getFullCount(style) + 1;
        prefs.setInt(fullKey + style.getName(), count);
        addFullOfDay(adSlotInfo.getDayIndex());
    }

    public void recordClick(Style style, AdSlotInfo adSlotInfo)
    {
        int count = getClickCount(style) + 1;
        prefs.setInt(clickKey + style.getName(), count);
        addClickOfDay(adSlotInfo.getDayIndex());
    }

    public int getRewardCount(Style style)
    {
        return prefs.getInt(rewardKey + style.getName(), 0);
    }

    public int getFullCount(Style style)
    {
        return prefs.getInt(fullKey + style.getName(), 0);
    }

    public int getClickCount(Style style)
    {
        return prefs.getInt(clickKey + style.getName(), 0);
    }

    public int addRewardOfDay(int dayIndex)
    {
        int count = getRewardOfDay(dayIndex) + 1;
        prefs.setInt(dayRewardKey + dayIndex, count);
        return count;
    }

    public int addFullOfDay(int dayIndex)
    {
        int count = getFullOfDay(dayIndex) + 1;
        prefs.setInt(dayFullKey + dayIndex, count);
        return count;
    }

    public int addClickOfDay(int dayIndex)
    {
        int count = getClickOfDay(dayIndex) + 1;
        prefs.setInt(dayClickKey + dayIndex, count);
        return count;
    }

    public int getRewardOfDay(int dayIndex)
    {
        return prefs.getInt(dayRewardKey + dayIndex, 0);
    }

    public int getFullOfDay(int dayIndex)
    {
        return prefs.getInt(dayFullKey + dayIndex, 0);
    }

    public int getClickOfDay(int dayIndex)
    {
        return prefs.getInt(dayClickKey + dayIndex, 0);
    }

    public int getTotalRewardCount()
    {
        int count = 0;
        Style[] allRewards = Style.getAllReward();
        for (Style reward : allRewards)
        {
            count += getRewardCount(reward);
        }
        return count;
    }

    public int getTotalFullCount()
    {
        int count = 0;
        Style[] allFulls = Style.getAllFull();
        for (Style full : allFulls)
        {
            count += getFullCount(full);
        }
        return count;
    }
}
