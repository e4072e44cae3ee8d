package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class TrackerManager {

    private TrackerManager() {

    }

    public static List<TrackerEvent> loadList(long startTime, @NonNull sg.bigo.ads.api.core.PJ6871 plate) {
        //保存最近24小时的事件
        TrackerDb.deleteBefore(System.currentTimeMillis() - 24 * 60 * 60 * 1000);

        Cursor cursor = TrackerDb.queryAfter(startTime);

        List list = new ArrayList<>();

        if (null == cursor) {
            return list;
        }
        while (cursor.moveToNext()) {
            //Constructor from Cursor
            TrackerItem trackerEvent = new TrackerEvent(plate, cursor);
            list.add(trackerEvent);
            AdLog.printAtLevel(0, Log.DEBUG, "TrackerManager", "getList:" + trackerEvent.toString());
        }
        cursor.close();
        return list;
    }

    public static void saveOrUpdate(TrackerEvent trackerEvent) {
        //已存在则更新
        if (TrackerDb.exists(trackerEvent)) {
            TrackerDb.update(trackerEvent);
            return;
        }

        //保存到磁盘，设置Id
        trackerEvent.id = TrackerDb.insert(trackerEvent);
    }

    public static void dispatch(TrackerEvent trackerEvent) {
        //需要删除则删除，否则更新
        if (trackerEvent.needsDelete()) {
            deleteById(trackerEvent);
            return;
        }

        TrackerDb.update(trackerEvent);
    }

    private static void deleteById(TrackerEvent trackerEvent) {
        TrackerDb.delete(String.valueOf(trackerEvent.id));
    }

    final static class InstanceHolder {
        public static TrackerManager INSTANCE = new TrackerManager();
    }
}
