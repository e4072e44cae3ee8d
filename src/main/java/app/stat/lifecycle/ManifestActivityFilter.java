/*
 * Decides which activities matter by reading the app's own manifest. The constructor stores the
 * class name of every declared activity and the class name of the component that launches the
 * package. The checks then compare an activity's component class name against those stored names.
 * If the package lookup fails, the set and the launcher name stay unset, so both checks return
 * false.
 */
package app.stat.lifecycle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ManifestActivityFilter implements ActivityFilter {
    public Set<String> activityNames = new HashSet<String>();
    public String launcherActivity;

    public ManifestActivityFilter(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The GET_ACTIVITIES flag is what fills packageInfo.activities; without it the loop
            // below would have no entries.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
            // get activities from manifest.xml
            for (ActivityInfo activityInfo : packageInfo.activities) {
                if (activityInfo != null) {
                    // ActivityInfo.name is the fully qualified class name, which is the form
                    // isListedActivity compares against.
                    addActivity(activityInfo.name);
                }
            }
            // get main activity filter
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
            if (launchIntentForPackage != null) {
                ComponentName component = launchIntentForPackage.getComponent();
                if (component != null) {
                    // When there is no launch intent or component, launcherActivity stays null and
                    // isLauncherActivity always returns false.
                    launcherActivity = component.getClassName();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names can also be added after construction; being a HashSet, a duplicate name is stored only
     * once.
     */
    public void addActivity(String name) {
        activityNames.add(name);
    }

    @Override
    public boolean isListedActivity(Activity activity) {
        if (activity == null) {
            return false;
        } else {
            // Example: for an activity whose component class is com.example.MainActivity, the
            // result is true only if that exact fully qualified string was read from the manifest
            // or added.
            return activityNames.contains(activity.getComponentName().getClassName());
        }
    }

    @Override
    public boolean isLauncherActivity(Activity activity) {
        if (activity == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(launcherActivity)) {
                return false;
            } else {
                return launcherActivity.equals(activity.getComponentName().getClassName());
            }
        }
    }
}
