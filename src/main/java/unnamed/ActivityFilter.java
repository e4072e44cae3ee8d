package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import java.util.HashSet;
import java.util.Set;

public class ActivityFilter implements ActivityFilterBase {
    Set<String> blockedClasses = new HashSet<String>();
    Set<String> allowedClasses = new HashSet<String>();
    String launcherClass;

    /**
     * 读取各Activity的元数据，分类记录需要过滤的类并确定主类
     */
    public ActivityFilter(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
            for (ActivityInfo activityInfo : packageInfo.activities) {
                if (activityInfo != null) {
                    if (activityInfo.metaData != null && activityInfo.metaData.containsKey(AnalyticStringDecoder.decode(""))) {
                        DebugLog.logWarn(EventTracker.tag, AnalyticStringDecoder.decode("") + activityInfo.name + AnalyticStringDecoder.decode("") + AnalyticStringDecoder.decode("") + AnalyticStringDecoder.decode(""));
                    }
                    if (activityInfo.metaData != null && activityInfo.metaData.getBoolean(AnalyticStringDecoder.decode(""))) {
                        allowClass(activityInfo.name);
                    } else {
                        blockClass(activityInfo.name);
                    }

                    if (launcherClass == null && activityInfo.metaData != null && activityInfo.metaData.getBoolean(AnalyticStringDecoder.decode(""))) {
                        launcherClass = activityInfo.name;
                    }
                }
            }
            if (TextUtils.isEmpty(launcherClass)) {
                Intent launcherIntent = pm.getLaunchIntentForPackage(context.getPackageName());
                if (launcherIntent != null && launcherIntent.getComponent() != null) {
                    launcherClass = launcherIntent.getComponent().getClassName();
                }
                if (!TextUtils.isEmpty(launcherClass)) {
                    DebugLog.logWarn(EventTracker.tag, AnalyticStringDecoder.decode("") + launcherClass + AnalyticStringDecoder.decode(""));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录不需要过滤的类
     */
    public void allowClass(String className) {
        allowedClasses.add(className);
    }

    /**
     * 包含了，就需要过滤掉
     */
    @Override
    public boolean isBlocked(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAllowed(activity)) {
            return false;
        }
        return blockedClasses.contains(activity.getComponentName().getClassName());

    }

    /**
     * 判断指定的intent是否需要跳过
     */
    public boolean hasSkipExtra(Intent intent) {
        if (intent != null) {
            return intent.getBooleanExtra(AnalyticStringDecoder.decode(""), false);
        } else {
            return false;
        }
    }


    /**
     * 锁定类，这个类会被过滤
     */
    public void blockClass(String className) {
        blockedClasses.add(className);
    }

    // 是否为主类
    @Override
    public boolean isLauncher(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAllowed(activity)) {
            return false;
        }
        if (TextUtils.isEmpty(launcherClass)) {
            return false;
        }
        return launcherClass.equals(activity.getComponentName().getClassName());
    }

    /**
     * 是否不需要过滤
     */
    public boolean isAllowed(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (allowedClasses.contains(activity.getComponentName().getClassName())) {
            return true;
        }
        return hasSkipExtra(activity.getIntent());
    }

}
