package unnamed;

import app.ad.core.AdTrackerProvider;
import ad.tracking.InstallTrackable;
import ad.tracking.PanguLogger;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRecordUpdateTask<T> extends ValueHolder<TaggedValue<AdRecord<T>>> {

    public void updateAdRecord() {
        AdRecord<?> adRecord = value.value;
        String key = adRecord.key;
        Object result = adRecord.value;
        try {
            KeyValueStore recordStore = AdTrackerProvider.createStore(value.label, value.title);
            InstallTrackable installTrackable = AdTrackerProvider.getInstallTrackable();

            String filename = CryptoUtil.encrypt(packageName);
            JSONObject fileContentJson = null;

            String fileContent = recordStore.get(filename);
            if (!TextUtils.isEmpty(fileContent)) {
                fileContentJson = new JSONObject(fileContent);
            }
            if (fileContentJson == null) {
                fileContentJson = new JSONObject();
            }

            fileContentJson.put(key, result);

            fileContent = fileContentJson.toString();
            recordStore.put(filename, fileContent);

            PanguLogger.cacheLog.debug(String.format("successfully updated ad record for packageName[%s] with key[%s] and result content[%s] into file[%s/%s]!",
                    packageName, key, fileContent, value.label, value.title));
        } catch (JSONException e) {
            PanguLogger.cacheLog.error(String.format("failed to update ad record for packageName[%s] with key[%s] and value[%s] into file[%s%s], error:%s",
                    packageName, key, String.valueOf(result), value.label, value.title, e.getLocalizedMessage()));
        }
    }

    public String packageName;

    public AdRecordUpdateTask(TaggedValue<AdRecord<T>> value) {
        super(value);
    }

}
