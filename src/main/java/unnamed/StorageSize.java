package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/** Size of the data partition, in MB: what is free to the app and the total. */
public class StorageSize {
    private static final long MB = 1024 * 1024;

    private final int availableSize;
    private final int totalSize;

    private StorageSize(int availableSize, int totalSize) {
        this.availableSize = availableSize;
        this.totalSize = totalSize;
    }

    public static StorageSize from(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return new StorageSize((int) (stat.getAvailableBytes() / MB), (int) (stat.getTotalBytes() / MB));
    }

    public int getAvailableSize() {
        return availableSize;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
