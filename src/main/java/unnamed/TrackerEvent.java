package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;

/** A Bigo tracking event kept in TrackerDb until it is delivered; {@code id} is its row, 0 until saved. */
public class TrackerEvent implements TrackerItem {
    final sg.bigo.ads.api.core.PJ6871 plate;
    public long id;
    String url;
    long time;
    int attempts;
    boolean delivered;

    public TrackerEvent(@NonNull sg.bigo.ads.api.core.PJ6871 plate, @NonNull String url) {
        this.plate = plate;
        this.url = url;
        this.time = System.currentTimeMillis();
    }

    public TrackerEvent(@NonNull sg.bigo.ads.api.core.PJ6871 plate, @NonNull Cursor cursor) {
        this.plate = plate;
        this.id = cursor.getLong(cursor.getColumnIndexOrThrow(TrackerDb.ID));
        this.url = cursor.getString(cursor.getColumnIndexOrThrow(TrackerDb.URL));
        this.time = cursor.getLong(cursor.getColumnIndexOrThrow(TrackerDb.TIME));
        this.attempts = cursor.getInt(cursor.getColumnIndexOrThrow(TrackerDb.ATTEMPTS));
        this.delivered = cursor.getInt(cursor.getColumnIndexOrThrow(TrackerDb.DELIVERED)) != 0;
    }

    public boolean needsDelete() {
        return delivered;
    }

    @Override
    public String toString() {
        return "TrackerEvent{id=" + id + ", url=" + url + ", time=" + time + ", attempts=" + attempts
                + ", delivered=" + delivered + "}";
    }
}
