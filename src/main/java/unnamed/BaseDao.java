package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public abstract class BaseDao<T> {
    static final String DATABASE_NAME = "analytic.db";

    protected final DbHelper dbHelper;

    protected BaseDao(Context context) {
        dbHelper = DbHelper.getInstance(context);
    }

    public abstract String getTableName();

    public abstract List<T> queryRecords(String selection, String[] selectionArgs, String sortOrder, int limit);

    public List<T> loadRecords(int limit) {
        return queryRecords(null, null, "rowid ASC", limit);
    }

    public synchronized boolean deleteRecord(long id) {
        return dbHelper.delete(getTableName(), "rowid = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public static class DbHelper extends SQLiteOpenHelper {
        private static DbHelper instance;

        static synchronized DbHelper getInstance(Context context) {
            if (instance == null) {
                instance = new DbHelper(context.getApplicationContext());
            }
            return instance;
        }

        private DbHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // each DAO's table comes with the DAO (RecordStore's schema is a hidden string)
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                            String groupBy, String having, String orderBy, String limit) {
            try {
                return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            } catch (SQLException e) {
                DebugLog.logDebug(EventTracker.tag, "query " + table + ": " + e.getMessage());
                return null;
            }
        }

        public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                            String groupBy, String having, String orderBy) {
            return query(table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
        }

        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            try {
                return getWritableDatabase().update(table, values, whereClause, whereArgs);
            } catch (SQLException e) {
                DebugLog.logDebug(EventTracker.tag, "update " + table + ": " + e.getMessage());
                return 0;
            }
        }

        public int delete(String table, String whereClause, String[] whereArgs) {
            try {
                return getWritableDatabase().delete(table, whereClause, whereArgs);
            } catch (SQLException e) {
                DebugLog.logDebug(EventTracker.tag, "delete " + table + ": " + e.getMessage());
                return 0;
            }
        }
    }
}
