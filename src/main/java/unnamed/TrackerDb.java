package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Without a context (AppContext) there is no table: queries find nothing and writes are dropped. */
public final class TrackerDb {
    static final String TABLE = "tracker_event";
    static final String ID = "_id";
    static final String URL = "url";
    static final String TIME = "time";
    static final String ATTEMPTS = "attempts";
    static final String DELIVERED = "delivered";

    private static Helper helper;

    private TrackerDb() {
    }

    private static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            super(context, "bigo_tracker.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + URL + " TEXT, "
                    + TIME + " INTEGER, " + ATTEMPTS + " INTEGER, " + DELIVERED + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase db() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        if (helper == null || helper.context != context) {
            helper = new Helper(context);
        }
        return helper.getWritableDatabase();
    }

    private static ContentValues values(TrackerEvent event) {
        ContentValues values = new ContentValues();
        values.put(URL, event.url);
        values.put(TIME, event.time);
        values.put(ATTEMPTS, event.attempts);
        values.put(DELIVERED, event.delivered ? 1 : 0);
        return values;
    }

    public static void deleteBefore(long time) {
        SQLiteDatabase db = db();
        if (db != null) {
            db.delete(TABLE, TIME + " < ?", new String[]{String.valueOf(time)});
        }
    }

    public static Cursor queryAfter(long time) {
        SQLiteDatabase db = db();
        if (db == null) {
            return null;
        }
        return db.query(TABLE, null, TIME + " >= ?", new String[]{String.valueOf(time)}, null, null, TIME);
    }

    public static boolean exists(TrackerEvent event) {
        SQLiteDatabase db = db();
        return db != null && event.id > 0
                && DatabaseUtils.queryNumEntries(db, TABLE, ID + " = ?", new String[]{String.valueOf(event.id)}) > 0;
    }

    public static long insert(TrackerEvent event) {
        SQLiteDatabase db = db();
        return db == null ? 0 : db.insert(TABLE, null, values(event));
    }

    public static void update(TrackerEvent event) {
        SQLiteDatabase db = db();
        if (db != null) {
            db.update(TABLE, values(event), ID + " = ?", new String[]{String.valueOf(event.id)});
        }
    }

    public static void delete(String id) {
        SQLiteDatabase db = db();
        if (db != null) {
            db.delete(TABLE, ID + " = ?", new String[]{id});
        }
    }
}
