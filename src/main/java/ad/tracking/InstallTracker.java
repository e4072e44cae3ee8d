/*
 * Credits app installs to earlier ad clicks by comparing a package's first install time with the
 * click time stored for it. Per-package timestamps are read and written through getRecord and
 * putRecord, against a store named by two keys taken from ConfigStorage. Installs are detected in
 * two ways: a receiver for package added or replaced broadcasts, and an asynchronous scan started
 * at construction over the packages already in the store. Both paths call checkNewInstall and then
 * markInstalled, and the stored install time makes later checks for that package return false.
 */
package ad.tracking;

import app.ad.core.AdTrackerProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pangu.android.service.PanguInitProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRecord;
import unnamed.AdRecordUpdateTask;
import unnamed.ConfigStorage;
import unnamed.CryptoUtil;
import unnamed.KeyValueStore;
import unnamed.RecordReader;
import unnamed.TaggedValue;
import unnamed.TimeUtils;
import unnamed.ValueHolder3;

public class InstallTracker implements InstallTrackable {
    public KeyValueStore recordStore;
    public String recordsKey;
    /**
     * Set by the field initializer, so it is already available when the constructor registers the
     * receiver.
     */
    public Context context = PanguInitProvider.getAppContext();
    public String recordKey;

    public InstallTracker(ConfigStorage  configStorage) {
        // recordsKey is stored encrypted and is decrypted before use. Both keys must be read
        // before createStore builds the store that the scan started below depends on.
        recordsKey = configStorage.getString("ad_records");
        recordsKey = configStorage.decrypt(recordsKey);
        recordKey = configStorage.getString("ad_record");
        recordStore = AdTrackerProvider.createStore(recordsKey, recordKey);
        registerPackageReceiver();
        startOfflineScan();
    }

    public final void startOfflineScan() {
        AdTrackerProvider.runAsync(new Runnable() {
            @Override
            public void run() {
                // check if has offline installation
                scanOfflineInstalls();
            }
        });
    }

    public class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getData() == null) {
                return;
            }
            // The data URI uses the package scheme, so its scheme-specific part is the bare
            // package name.
            final String pkgName = intent.getData().getSchemeSpecificPart();
            // The filter also delivers removals, but only added and replaced broadcasts are acted
            // on.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
                || Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {

                AdTrackerProvider.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        handlePackageChange(pkgName);
                    }
                });
            }
        }
        private void handlePackageChange(String packageName) {
            // Takes the same monitor as the synchronized tracker methods, so checking and stamping
            // a package cannot interleave with the scan or with other record updates.
            synchronized (InstallTracker.this) {
                if(checkNewInstall(packageName)){
                    markInstalled(packageName);
                }
            }
        }
    }

    private synchronized void scanOfflineInstalls() {
        PanguLogger.installLog.debug("start scanning to check if has offline installations");
        // The store's raw JSON uses encrypted package names as keys. Each key is decrypted and
        // checked, and a key that fails either step is skipped.
        ValueHolder3<List<String>> holders = new ValueHolder3<>(recordStore);
        String all = holders.meta.load();
        if (all != null) {
            try {
                JSONObject packagesRecord = new JSONObject(all);
                Iterator<String> iter = packagesRecord.keys();
                List<String> newInstalls = new ArrayList<>();
                while (iter.hasNext()) {
                    try {
                        AdTrackerProvider.getInstallTrackable();
                        String packageName = CryptoUtil.decrypt(iter.next());
                        if (((InstallTracker) AdTrackerProvider.getInstallTrackable()).checkNewInstall(packageName)) {
                            newInstalls.add(packageName);
                        }
                    } catch (Exception ex) {
                    }
                }
                holders.value = newInstalls;
            } catch (JSONException ex) {
            }
        }

        // When nothing is stored or the JSON fails to parse, this method never sets holders.value,
        // and the scan ends if it is null or empty.
        List<String> installs = holders.value;
        if (installs == null || installs.size() == 0) {
            PanguLogger.installLog.debug("no offline installation available");
            return;
        }
        for (String name : installs) {
            PanguLogger.installLog.debug(String.format("new available install with pkg:[%s]", name));
            markInstalled(name);
        }
    }

    public final void registerPackageReceiver() {
        // The receiver object is reused, but each call registers it with the context again.
        if (packageReceiver == null) {
            packageReceiver = new PackageReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
    }

    public PackageReceiver packageReceiver;

    public boolean checkNewInstall(String packageName) {
        PanguLogger.installLog.debug(String.format("pkg[%s] start checking new installation", packageName));
        boolean installLegal = false;
        long instTime = 0;
        //查询包名是否存在
        if (context != null && packageName != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager
                    .GET_SHARED_LIBRARY_FILES);
                instTime = packageInfo.firstInstallTime;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
            }
        }
        // A missing package leaves instTime at 0 after NameNotFoundException, so it counts as not
        // installed.
        if (instTime == 0) {
            PanguLogger.installLog.debug(String.format("pkg[%s] is not installed, ignore>>>", packageName));
            return false;
        }//未安装
        long clickTime = getRecord(packageName, "a_c_at", 0L);
        if (clickTime <= 0) {
            PanguLogger.installLog.debug(String.format("pkg[%s] has no clicked record, ignore>>>", packageName));
            return false;
        }//无点击

        long reportTime = getRecord(packageName, "a_i_at", 0L);
        if (reportTime != 0) {
            PanguLogger.installLog.debug(String.format("pkg[%s] has already reported installed, ignore>>>", packageName));
            return false;
        }//已回报

        long interval = instTime - clickTime;//转换时间(毫秒)
        // The window is 432,000,000 ms. For example, a click at time T and an install at T plus
        // 172,800,000 ms (two days) is valid; an install at or before the click is not.
        installLegal = interval > 0 && interval < ((long)5) * 24 * 3600 * 1000;//以点击记录为基准(毫秒)

        PanguLogger.installLog.debug(String.format("pkg[%s] clicked at [%s], installed at [%s], installation valid:%s",
            packageName, TimeUtils.format(clickTime), TimeUtils.format(instTime), installLegal));
        // Both callers follow a true result with markInstalled. Its a_i_at stamp makes later
        // checks for the package stop at the already-reported test.
        if (installLegal) {
            Bundle bundle = new Bundle();
            bundle.putString("offer_package_name", packageName);
            bundle.putLong("install_time", instTime);
            bundle.putLong("click_time", clickTime);
            AdTrackerProvider.getStatsReporter().reportEvent("app_install", bundle);
        }
        return installLegal;
    }

    public void markInstalled(String packageName) {
        PanguLogger.installLog.debug(String.format("pkg[%s] is new available installation", packageName));
        putRecord(packageName, "a_i_at", System.currentTimeMillis());
    }

    public final synchronized <T> T getRecord(String offer, String key, T def) {
        T result = null;
        {
            // The AdRecord names one field of one package (a_c_at, a_s_at or a_i_at in this code),
            // and the TaggedValue carries the two store keys. The reader fills recordHolder.value,
            // with def handed to it as the fallback.
            AdRecord<T> recordHolder = new AdRecord<>(key);
            TaggedValue<AdRecord<T>> holder = new TaggedValue<>();
            holder.value = recordHolder;
            holder.title = recordKey;
            holder.label = recordsKey;
            RecordReader<T> reader = new RecordReader<>(holder, def);
            reader.packageName = offer;
            reader.execute();
            result = recordHolder.value;
        }
        return result;
    }

    public final synchronized <T> void putRecord(String offer, String key, T value) {
        // Builds the same record, tag and keys as getRecord, but writes value through
        // AdRecordUpdateTask.
        AdRecord<T> recordHolder = new AdRecord<>(key);
        recordHolder.value = value;
        TaggedValue<AdRecord<T>> holder = new TaggedValue<>();
        holder.value = recordHolder;
        holder.title = recordKey;
        holder.label = recordsKey;
        AdRecordUpdateTask<T> updateTask = new
            AdRecordUpdateTask<>(holder);
        updateTask.packageName = offer;
        updateTask.updateAdRecord();
    }
}
