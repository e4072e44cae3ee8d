package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melbelio.im.analytic.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class RecordStore extends BaseDao<AdData> {

    static final String tableName = StringDecoder.decode("");
    private static volatile RecordStore instance;

    static {
        StringDecoder.decode("");
    }

    private RecordStore(Context context) {
        super(context);
    }

    static RecordStore getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordStore.class) {
                if (instance == null) {
                    instance = new RecordStore(context);
                }
            }
        }
        return instance;
    }

    public synchronized long insert(AdData data) {
        if (data == null) return -1;

        long result = -1;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), data.getStateCode());
            values.put(StringDecoder.decode(""), data.getJsonString());
            values.put(StringDecoder.decode(""), data.getRetryCount());
            values.put(StringDecoder.decode(""), System.currentTimeMillis());
            result = db.insert(tableName, null, values);
            db.setTransactionSuccessful();
            DebugLog.logDebug(EventTracker.tag,StringDecoder.decode("") + data.getJsonString());
        } catch (Exception e) {
            DebugLog.logError(EventTracker.tag,StringDecoder.decode(""), e);
            result = -2;
        } finally {
            if (db != null && db.inTransaction()) {
                try {
                    db.endTransaction();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public List<AdData> queryRecords(String selection, String[] selectionArgs, String sortOrder, int limit) {
        List<AdData> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (limit > 0) {
                cursor = dbHelper.query(tableName, null, selection, selectionArgs, null, null, sortOrder, limit + "");
            } else {
                cursor = dbHelper.query(tableName, null, selection, selectionArgs, null, null, sortOrder);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AdData data = new AdData();
                    data.setTimestamp(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                    data.setState(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))));
                    data.setJsonString(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
                    data.setRetryCount(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))));
                    data.ignoreTimestamp(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                    list.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (DebugLog.isEnabled()){
                DebugLog.logDebug(StringDecoder.decode(""), e);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    synchronized boolean updateStatus(long timestamp, int retryTimes) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), retryTimes);
        int count = dbHelper.update(getTableName(), values, StringDecoder.decode(""), new String[]{timestamp + ""});
        return count > 0;
    }
}
