/*
 * Serves string settings taken from file names in one watched directory, through a lazily built
 * singleton Store. On construction the Store cuts a package segment out of its class loader's
 * description and builds a directory path under external storage from it. It then starts a
 * FileObserver on that directory and loads each file name into a Bundle. attach(Context) moves the
 * Store to a folder under the app's OBB directory and reloads. The static helpers read that
 * Bundle, parsing a value as a boolean or comparing it to value4.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CheckResult;

import com.melbelio.im.utils.StringDecoder;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.util.Random;
import java.util.Set;

public class FileConfigStore {
    
    private static final String logTag = StringDecoder.decode("");
    private static final String dataDirName = StringDecoder.decode("");
    private static final String labelPackage = StringDecoder.decode("");
    private static final String labelChannel = StringDecoder.decode("");
    private static String value1 = StringDecoder.decode("");
    private static String value2 = StringDecoder.decode("");
    public static String value3 = StringDecoder.decode("");
    public static String value4 = StringDecoder.decode("");
    /**
     * Created once by getInstance; volatile so the double-checked lock there publishes a fully
     * built Store to other threads.
     */
    private static volatile Store store;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private static boolean isLowerAlpha(char c) {
        return c >= 'a' && c <= 'z';
    }

    // Extracts the package segment from the path shown by the class loader.
    static String getChannel() {
        String channel = "";
        ClassLoader classLoader = Store.class.getClassLoader();
        if (classLoader instanceof PathClassLoader) {
            PathClassLoader loader = (PathClassLoader) classLoader;
            channel = loader.toString();
            if (!TextUtils.isEmpty(channel)) {
                // The marker is the labelPackage and dataDirName segments wrapped in separators;
                // start points just past it, or is -1 when it is absent.
                String value = File.separator + labelPackage + File.separator + dataDirName + File.separator;
                int start = channel.indexOf(value) < 0 ? -1 : channel.indexOf(value) + value.length();
                int end = channel.indexOf(labelChannel);
                // Both markers must be found, in this order, inside the string; otherwise control
                // falls through to the empty result below.
                if (start >= 0 && start < channel.length() && end >= start && end < channel.length()) {
                    channel = channel.substring(start, end);
                    // Example: for a cut of "x-com.ab.cd-1", the '-' at index 1 sets startIndex to
                    // 2, the dot after "ab" is the second dot, and the next '-' sets endIndex to
                    // 11, giving "com.ab.cd".
                    char[] chars = channel.toCharArray();
                    boolean begin = false;
                    int startIndex = 0;
                    int endIndex = channel.length();
                    int level = 0;
                    if (chars != null && chars.length > 0) {
                        // Once a second dot is seen, the next non-letter, non-dot character ends the segment.
                        for (int i = 0; i < chars.length; i++) {
                            char c = chars[i];
                            if (!isLowerAlpha(c)) {
                                if (c == '.') {
                                    level++;
                                    if (level > 1) {
                                        begin = true;
                                    }
                                } else if (begin) {
                                    endIndex = i;
                                    break;
                                } else {
                                    // Before the second dot, any character that is neither a
                                    // lower-case letter nor a dot drops everything up to and
                                    // including it; without a second dot the segment runs to the
                                    // end.
                                    startIndex = i + 1;
                                }
                            }
                        }
                        channel = channel.substring(startIndex, endIndex);
                    }

                    Log.i(logTag, StringDecoder.decode("") + channel);
                    return channel;
                }
            }
        }
        // Reached when the loader is not a PathClassLoader, its description is empty, or a marker
        // is missing or out of order.
        Log.i(logTag, StringDecoder.decode(""));
        channel = "";
        return channel;
    }
    /**
     * Trims before parsing, so " TRUE " gives true; null, empty or any other text gives false.
     */
    public static boolean parseFlag(String str) {
        boolean flag = false;
        if (!TextUtils.isEmpty(str)) {
            flag = Boolean.parseBoolean(str.trim());
        }
        return flag;
    }
    static String getDataDirName() {
        return value1;
    }
    /**
     * The comparison is trimmed and ignores case; null or empty input gives false.
     */
    public static boolean isFalseLiteral(String str) {
        boolean flag = false;
        if (!TextUtils.isEmpty(str)) {
            flag = value4.equalsIgnoreCase(str.trim());
        }
        return flag;
    }
    static String getSplitChar() {
        return value2;
    }
    public static String getValue(String str) {
        return getInstance().getString(str);
    }
    /**
     * A changed value shows the Store processed files in between; an equal value proves nothing,
     * since each new value is random.
     */
    public static int getInstanceHash() {
        return getInstance().hashCode();
    }
    @CheckResult
    public static boolean isFlagEnabled(String str) {
        return getInstance().isFlagSet(str);
    }
    /**
     * True only when the stored value matches value4 as isFalseLiteral compares it.
     */
    public static boolean isEnabled(String str) {
        return getInstance().isTrueValue(str);
    }
    public static Store getInstance() {
        if (store == null) {
            synchronized (FileConfigStore.class) {
                if (store == null) {
                    store = new Store();
                }
            }
        }
        return store;
    }

    
    /**
     * Holds the current key/value Bundle, the directory it was read from and the observer that
     * keeps it in sync; hash gets a fresh random value for each file processed, so it marks
     * reloads.
     */
    public static class Store {
        private File cacheDir = null;

        private String packageName;

        private String dirPath;

        /**
         * Fixed seed, so the sequence of hash values is the same in every process.
         */
        private Random random = new Random(100000);
        private int hash = random.nextInt();
        private Bundle bundle = new Bundle();
        private DirectoryWatcher watcher;
        /**
         * FileObserver calls onEvent on its own thread, not the main thread; only events exactly
         * equal to MODIFY, CREATE or DELETE trigger a reload.
         */
        class DirectoryWatcher extends FileObserver {
            DirectoryWatcher(String path) {
                super(path);
            }

            @Override
            public void onEvent(int event, String path) {
                if (event == FileObserver.MODIFY || event == FileObserver.CREATE || event == FileObserver.DELETE) {
                    // Cleared first so keys of deleted or renamed files do not survive the reload.
                    bundle.clear();
                    loadFiles(cacheDir);
                }
            }
        }

        // Each file name is either "key<split>value" or a bare key that gets the default value.
        private void loadFiles(File file) {
            // A missing or non-directory path, or an empty or unreadable listing, leaves the
            // Bundle as it is.
            if(file==null || !file.isDirectory() || !file.exists()) return;
            File[] files = file.listFiles();
            if(files==null || files.length==0) return;
            for (File file2 : files) {
                if (file2 != null) {
                    String name = file2.getName();
                    // Names containing getDataDirName() are skipped entirely and do not change
                    // hash.
                    if (!name.contains(getDataDirName())) {
                        // The separator must sit strictly inside the name; one at the very start
                        // or end sends the name to the bare-key branch.
                        if (name.contains(getSplitChar()) && name.indexOf(getSplitChar()) > 0 && name.indexOf(getSplitChar()) < name.length() - 1) {
                            // String.split treats the separator as a regular expression; a name
                            // that yields other than two parts is stored nowhere but still changes
                            // hash below.
                            String[] split = name.split(getSplitChar());
                            if (split.length == 2) {
                                bundle.putString(split[0], split[1]);
                            }
                        } else {
                            bundle.putString(name, value3);
                        }
                        // Runs for every file not skipped above, whether or not it was stored.
                        hash = random.nextInt();
                    }
                }
            }
        }
        /**
         * Keeps an existing dirPath, as set by attach, and derives the external-storage path only
         * when none is set. The old watcher is stopped before a new one starts, otherwise it would
         * keep reloading the Bundle from the previous directory.
         */
        private void initDir() {
            try {
                if (TextUtils.isEmpty(packageName)) {
                    packageName = getChannel();
                }
                if (TextUtils.isEmpty(dirPath)) {
                    dirPath = Environment.getExternalStorageDirectory() + File.separator + StringDecoder.decode("") + File.separator + StringDecoder.decode("") + File.separator + packageName + File.separator + StringDecoder.decode("") + File.separator;
                    cacheDir = new File(dirPath);
                } else {
                    cacheDir = new File(dirPath);
                }
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + dirPath);
                if (watcher != null) {
                    watcher.stopWatching();
                    watcher = null;
                }
                if (cacheDir != null) {
                    watcher = new DirectoryWatcher(cacheDir.getPath());
                    watcher.startWatching();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the Store falls back to an empty-path File and still attempts the
                // load below.
                cacheDir = new File("");
            }
            loadFiles(cacheDir);
        }

        private Store() {
            initDir();
        }

        // Switches to the app's OBB directory and reloads the values.
        public Store attach(Context context) {
            if (context != null) {
                // A fresh Bundle drops everything read from the earlier directory before initDir
                // reloads.
                bundle = new Bundle();
                packageName = context.getPackageName();
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                // Setting dirPath here makes initDir reuse it instead of building the
                // external-storage path.
                dirPath = context.getObbDir().getPath() + File.separator + StringDecoder.decode("") + File.separator;
                cacheDir = new File(dirPath);
                bundle.clear();
                initDir();
            }
            return this;
        }

        /**
         * Null when no file supplied the key.
         */
        public String getString(String str) {
            if (bundle == null){
                return null;
            }
            return bundle.getString(str);
        }

        
        /**
         * Returns null, not an empty set, when nothing is loaded.
         */
        public Set<String> getKeys() {
            if (bundle == null || bundle.isEmpty()) {
                return null;
            }
            return bundle.keySet();
        }

        
        public boolean isTrueValue(String str) {
            return isFalseLiteral(getString(str));
        }

        public boolean isFlagSet(String str) {
            return parseFlag(getString(str));
        }

        @Override
        public int hashCode() {
            // Not derived from the contents: two Stores holding the same values can report
            // different hashes.
            return this.hash;
        }

    }

}
