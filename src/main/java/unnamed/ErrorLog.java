/*
 * Represents one error report persisted as a JSON file named after its creation time in seconds.
 * One constructor stamps a new message with the current time and derives the file name. The other
 * rebuilds a report from an existing file read through InstrumentUtility. save writes only when
 * both the message and the timestamp are set, and delete removes the file of the same name.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error report that is persisted as a JSON file.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorLog {
    /**
     * Built as "error_log_" + seconds + ".json", e.g. timestamp 1700000000 gives
     * error_log_1700000000.json, so two reports made in the same second share a name.
     */
    private String fileName;

    @Nullable
    private Long timestamp;

    @Nullable
    private String errorMessage;

    @Nullable
    public JSONObject toJson() {
        final JSONObject result;
        try {
            result = new JSONObject();

            if (timestamp != null) {
                result.put("timestamp", timestamp);
            }

            result.put("error_message", errorMessage);
        } catch (JSONException ignore) {
            // On JSONException the whole report is dropped, and toString then returns null as
            // well.
            return null;
        }
        return result;
    }

    @Override
    @Nullable
    public String toString() {
        final JSONObject json;
        json = toJson();
        return json != null ? json.toString() : null;
    }

    public ErrorLog(String errorMessage) {
        this.timestamp = System.currentTimeMillis() / 1_000;
        this.errorMessage = errorMessage;
        this.fileName = new StringBuffer()
                .append("error_log_")
                .append(timestamp)
                .append(".json")
                .toString();
    }

    /**
     * Sorts newer first: with this=200 and other=100, 100.compareTo(200) returns -1, placing this
     * before other; a null timestamp on this side returns -1 before other is checked.
     */
    public int compareByTimestamp(ErrorLog other) {
        if (timestamp == null) {
            return -1;
        } else if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }

    public boolean isValid() {
        return this.errorMessage != null && this.timestamp != null;
    }

    public void save() {
        if (isValid()) {
            com.facebook.internal.instrument.InstrumentUtility.writeFile(fileName, toString());
        }
    }

    public void delete(){
        com.facebook.internal.instrument.InstrumentUtility.deleteFile( fileName);
    }

    public ErrorLog( File file) {
        this.fileName = file.getName();
        JSONObject json = com.facebook.internal.instrument.InstrumentUtility.readFile(fileName, true);
        if (json != null) {
            // A file without a timestamp field yields 0 rather than null, so isValid then depends
            // only on the message being present.
            timestamp = json.optLong("timestamp", 0L);
            errorMessage = json.optString("error_message", null);
        }
    }


}
