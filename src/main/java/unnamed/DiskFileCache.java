package unnamed;

import android.content.Context;

import com.pangu.android.service.PanguInitProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's creative cache: one file per creative URL, named by the URL's MD5, in "pangu_creatives" under the
 * app's cache directory. start() makes the directory.
 */
public class DiskFileCache implements FileCache {
    private final Context context;

    public DiskFileCache(Context context) {
        this.context = context;
    }

    public File getDir() {
        Context ctx = context != null ? context : PanguInitProvider.getAppContext();
        return new File(ctx.getCacheDir(), "pangu_creatives");
    }

    public void start() {
        getDir().mkdirs();
    }

    /** The file the creative at url is kept in. */
    public File fileFor(String url) {
        return new File(getDir(), Md5Utils.md5Hex(url.getBytes(StandardCharsets.UTF_8)));
    }

    /** Whether the file is there and not empty. */
    @Override
    public boolean hasFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }
}
