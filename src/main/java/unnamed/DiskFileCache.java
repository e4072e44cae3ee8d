package unnamed;

import android.content.Context;

import com.pangu.android.service.PanguInitProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class DiskFileCache implements FileCache {
    private final Context context;

    public DiskFileCache(Context context) {
        this.context = context;
    }

    public File getDir() {
        // A null context falls back to the app context from PanguInitProvider.
        Context ctx = context != null ? context : PanguInitProvider.getAppContext();
        return new File(ctx.getCacheDir(), "pangu_creatives");
    }

    public void start() {
        // Run before writing files; if the folder already exists, mkdirs does nothing.
        getDir().mkdirs();
    }

    public File fileFor(String url) {
        // The file name comes from the URL's UTF-8 bytes, so one URL always gives the same path.
        return new File(getDir(), Md5Utils.md5Hex(url.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public boolean hasFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A zero-length file counts as absent.
        return file.isFile() && file.length() > 0;
    }
}
