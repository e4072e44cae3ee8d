package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;

public final class ActivationTracker
{
    public boolean isFirstLaunch;
    public long activateTime;

    public static ActivationTracker instance;
    public static synchronized ActivationTracker getInstance(Context context, long defaultActivateTime)
    {
        if (instance != null)
        {
            return instance;
        }
        else
        {
            long _tmp = 0;
            synchronized (ActivationTracker.class)
            {
                String activateMarkFileName = "pangu_ads_app_activate";
                String _tmpStr = TextFileUtils.readFile(context.getFilesDir().getPath(), activateMarkFileName, false);
                try
                {
                    if (!TextUtils.isEmpty(_tmpStr))
                    {
                        _tmp = Long.valueOf(_tmpStr);
                    }
                }
                catch (Exception e) {}
            }

            if (_tmp > 0)
            {
                // 不是第一次激活
                instance = new ActivationTracker(false, _tmp);
            }
            else
            {
                _tmp = defaultActivateTime;
                String activateMarkFileName = "pangu_ads_app_activate";
                synchronized (ActivationTracker.class)
                {
                    TextFileUtils.writeFile(context.getFilesDir().getPath(), activateMarkFileName, _tmp + "", false);
                }
                instance = new ActivationTracker(true, _tmp);
            }
            return instance;
        }
    }

    public static synchronized int getDaysSinceActivate(Context context, long now)
    {
        // 获取本地激活的时间
        ActivationTracker tracker = ActivationTracker.getInstance(context, now);

        Calendar callCal = Calendar.getInstance();
        callCal.setTimeInMillis(now);
        callCal.set(Calendar.HOUR_OF_DAY, 0);
        callCal.set(Calendar.MINUTE, 0);
        callCal.set(Calendar.SECOND, 0);
        callCal.set(Calendar.MILLISECOND, 0);

        Calendar activateCal = Calendar.getInstance();
        activateCal.setTimeInMillis(tracker.activateTime);
        activateCal.set(Calendar.HOUR_OF_DAY, 0);
        activateCal.set(Calendar.MINUTE, 0);
        activateCal.set(Calendar.SECOND, 0);
        activateCal.set(Calendar.MILLISECOND, 0);

        int daysFromActivate = 1;
        long callTime = callCal.getTimeInMillis();
        long activateTime = activateCal.getTimeInMillis();
        if (callTime > activateTime)
        {
            daysFromActivate = (int)Math.round((callTime - activateTime) / 86400000d) + 1;
            if (daysFromActivate < 1)
            {
                daysFromActivate = 1;
            }
        }
        return daysFromActivate;
    }

    public ActivationTracker(boolean isFirstLaunch, long activateTime)
    {
        this.isFirstLaunch = isFirstLaunch;
        this.activateTime = activateTime;
    }
}
