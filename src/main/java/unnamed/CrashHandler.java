package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.melbelio.im.analytic.AnalyticStringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Process-wide handler for uncaught exceptions. It collects app and device details into a
 * Properties report, logs the crash, then ends the process. The report is written to a file only
 * while DebugLog is enabled.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = AnalyticStringDecoder.decode("");

    public static final String CACHE_FOLDER = AnalyticStringDecoder.decode("");

    private static final String KEY_VERSION_NAME = AnalyticStringDecoder.decode("");

    private static final String KEY_VERSION_CODE = AnalyticStringDecoder.decode("");

    private static final String KEY_PACKAGE_NAME = AnalyticStringDecoder.decode("");

    private static final String KEY_FILES_DIR = AnalyticStringDecoder.decode("");

    private static final String KEY_MODEL = AnalyticStringDecoder.decode("");

    private static final String KEY_OS_VERSION = AnalyticStringDecoder.decode("");

    private static final String KEY_BOARD = AnalyticStringDecoder.decode("");

    private static final String KEY_BRAND = AnalyticStringDecoder.decode("");

    private static final String KEY_DEVICE = AnalyticStringDecoder.decode("");

    private static final String KEY_DISPLAY = AnalyticStringDecoder.decode("");

    private static final String KEY_FINGERPRINT = AnalyticStringDecoder.decode("");

    private static final String KEY_HOST = AnalyticStringDecoder.decode("");

    private static final String KEY_BUILD_ID = AnalyticStringDecoder.decode("");

    private static final String KEY_PHONE_MODEL = AnalyticStringDecoder.decode("");

    private static final String KEY_PRODUCT = AnalyticStringDecoder.decode("");

    private static final String KEY_TAGS = AnalyticStringDecoder.decode("");

    private static final String KEY_BUILD_TIME = AnalyticStringDecoder.decode("");

    private static final String KEY_BUILD_TYPE = AnalyticStringDecoder.decode("");

    private static final String KEY_USER = AnalyticStringDecoder.decode("");

    private static final String KEY_TOTAL_STORAGE = AnalyticStringDecoder.decode("");

    private static final String KEY_FREE_STORAGE = AnalyticStringDecoder.decode("");

    private static final String KEY_CUSTOM_DATA = AnalyticStringDecoder.decode("");

    private static final String KEY_STACK_TRACE = AnalyticStringDecoder.decode("");

    private static final String KEY_DENSITY = AnalyticStringDecoder.decode("");

    private static final String KEY_MAX_MEMORY = AnalyticStringDecoder.decode("");

    static {
        // result unused
        AnalyticStringDecoder.decode("");
    }

    private static final String KEY_SIGNATURE = AnalyticStringDecoder.decode("");

    private static final String KEY_DEVICE_ID = AnalyticStringDecoder.decode("");

    static final String KEY_LAST_CRASH = AnalyticStringDecoder.decode("");

    static final String SUFFIX_MARKER = AnalyticStringDecoder.decode("");

    static final String FILE_EXTENSION = AnalyticStringDecoder.decode("");

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler previousHandler;

    private Context appContext;

    private Properties reportData = new Properties();

    private Map<String, String> customData = new HashMap<String, String>();

    private String cacheDirPath = null;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Writes a date header, then one key=value line per entry. The stream is flushed but left
     * open, so the caller must close it.
     */
    private synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {

        if (properties == null) {
            return;
        }
        // Falls back to "\n" when the property is absent.
        String lineSeparator = System.getProperty(AnalyticStringDecoder.decode(""));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }

        StringBuilder builder = new StringBuilder(200);
        // 将输出流用writer操作，方便操作
        OutputStreamWriter writer = new OutputStreamWriter(out);
        // 写入时间戳
        writer.write(AnalyticStringDecoder.decode(""));
        writer.write(new Date().toString());
        // 换行
        writer.write(lineSeparator);
        // 输出
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            // Properties is a hash table, so the lines come out in no fixed order.
            builder.append(entry.getKey().toString());
            builder.append('=');
            builder.append(entry.getValue().toString());
            builder.append(lineSeparator);
            writer.write(builder.toString());
            //重置，因为上面使用是append()
            builder.setLength(0);
        }
        writer.flush();
    }

    /**
     * Returns the written path, or null on any failure. A report with no stack trace entry also
     * fails and returns null.
     */
    private String writeReportToFile() {
        try {
            Log.d(TAG, AnalyticStringDecoder.decode(""));
            long timestamp = System.currentTimeMillis();
            String lastCrash = reportData.getProperty(KEY_LAST_CRASH);
            String basePath = getCacheDir();
            // The path is the cache dir, a marker when a last-crash entry exists, a fixed part,
            // the time in milliseconds and the extension.
            String file = basePath + (lastCrash != null ? SUFFIX_MARKER : "")
                    + AnalyticStringDecoder.decode("") + timestamp + FILE_EXTENSION;
            File realFile = new File(file);
            // Opened in append mode. The millisecond time in the name keeps separate crashes in
            // separate files unless they share a millisecond.
            FileOutputStream out = new FileOutputStream(realFile, true);
            Log.i(TAG, file);
            String report = reportData.getProperty(KEY_STACK_TRACE);
            // The rewritten trace is stored back into reportData, so later writes see it too.
            report = report.replaceAll(AnalyticStringDecoder.decode(""), "\n");
            reportData.setProperty(KEY_STACK_TRACE, report);
            writeProperties(out, reportData);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first exception stops collection and is only logged. Keys put before it stay in the
     * report.
     */
    private void collectDeviceInfo(Context ctx) {
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (pInfo != null) {
                reportData.put(KEY_VERSION_NAME, pInfo.versionName != null ? pInfo.versionName : AnalyticStringDecoder.decode(""));
                reportData.put(KEY_VERSION_CODE, "" + pInfo.versionCode);
            } else {
                reportData.put(KEY_PACKAGE_NAME, AnalyticStringDecoder.decode(""));
            }

            // This replaces whatever the else branch above put under the same key.
            reportData.put(KEY_PACKAGE_NAME, ctx.getPackageName());
            reportData.put(KEY_MODEL, Build.MODEL);
            reportData.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            reportData.put(KEY_BOARD, Build.BOARD);
            reportData.put(KEY_BRAND, Build.BRAND);
            reportData.put(KEY_DEVICE, Build.DEVICE);
            reportData.put(KEY_DISPLAY, Build.DISPLAY);
            reportData.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            reportData.put(KEY_HOST, Build.HOST);
            reportData.put(KEY_BUILD_ID, Build.ID);
            reportData.put(KEY_PHONE_MODEL, Build.MODEL);
            reportData.put(KEY_PRODUCT, Build.PRODUCT);
            reportData.put(KEY_TAGS, Build.TAGS);
            reportData.put(KEY_BUILD_TIME, "" + Build.TIME);
            reportData.put(KEY_BUILD_TYPE, Build.TYPE);
            reportData.put(KEY_USER, Build.USER);
            reportData.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            reportData.put(KEY_FREE_STORAGE, "" + getFreeStorage());
            reportData.put(KEY_SIGNATURE, PackageInfoUtils.getSignature(ctx, ctx.getPackageName()));
            reportData.put(KEY_DEVICE_ID, ProcessChecker.getDeviceId(ctx));
            reportData.put(KEY_FILES_DIR, ctx.getFilesDir().getAbsolutePath());
            reportData.put(KEY_DENSITY, String.valueOf(ctx.getResources().getDisplayMetrics().density));
            // 设置虚拟机运行内存
            reportData.put(KEY_MAX_MEMORY, (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024) + AnalyticStringDecoder.decode(""));
        } catch (Exception e) {
            Log.e(TAG, AnalyticStringDecoder.decode(""), e);
        }
    }

    /**
     * 将 customData 拼接为字符串返回
     */
    private String customDataToString() {
        // Lines follow HashMap order, not the order values were added.
        final StringBuilder builder = new StringBuilder();
        for (String key : customData.keySet()) {
            String value = customData.get(key);
            builder.append(key).append(AnalyticStringDecoder.decode("")).append(value).append("\n");
        }
        return builder.toString();
    }

    public static long getTotalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // blockSize is a long, so the product is computed in 64 bits. For example, 1000000 blocks
        // × 4096 = 4096000000, which is past the int range.
        long blockSize = stat.getBlockSize();
        return stat.getBlockCount() * blockSize;
    }

    public static long getFreeStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }

    /**
     * Built once per instance and cached. If mkdirs fails, opening the file throws and
     * writeReportToFile returns null.
     */
    private String getCacheDir() {
        if (cacheDirPath == null) {
            cacheDirPath = appContext.getExternalCacheDir() + File.separator + CACHE_FOLDER + File.separator;
            File folderFile = new File(cacheDirPath);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
        }
        return cacheDirPath;
    }

    private void restorePreviousHandler() {
        // Restores the handler that was the default at install time, so a crash during reporting
        // goes there instead of here.
        if (previousHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
    }

    /**
     * Must run before any crash is handled: appContext is read by saveCrashReport and
     * uncaughtException.
     */
    public void install(Context appContext) {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.appContext = appContext.getApplicationContext();
    }

    void saveCrashReport(Throwable error) {
        // A placeholder exception keeps the rest of the method from facing a null error.
        if (error == null) {
            error = new Exception(AnalyticStringDecoder.decode(""));
        }
        // Crashlytics
        if (!DebugLog.isEnabled()) {
            // Crashlytics gets the error only while debug logging is off. An Error thrown by it is
            // ignored so reporting continues.
            try {
                Crashlytics.logException(error);
            } catch (Error e) {
                // ignored
            }
        }
        collectDeviceInfo(appContext);
        reportData.put(KEY_CUSTOM_DATA, customDataToString());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        // The message comes first, then the trace of the error and of each cause in turn.
        printWriter.append(error.getMessage());
        Throwable cause = error;
        do {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        } while (cause != null);

        String stacktrace = stringWriter.toString();
        reportData.put(KEY_STACK_TRACE, stacktrace);

        printWriter.close();
        // 是否保存文件
        if (DebugLog.isEnabled()) {
            String fileName = writeReportToFile();
            Log.i(TAG, fileName);
        }
    }

    /**
     * Restores the previous handler, saves the report and logs the crash. It then waits 3 seconds
     * and ends the process with exit code 10. The previous handler is not invoked for this crash.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        DebugLog.logDebug(TAG, AnalyticStringDecoder.decode(""));
        try {
            // Failures while reporting are swallowed so the process still ends below.
            restorePreviousHandler();
            saveCrashReport(error);
        } catch (Exception ignored) {

        }
        try {
            CharSequence applicationName = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 0).loadLabel(appContext.getPackageManager());
            Log.e(TAG, applicationName + AnalyticStringDecoder.decode("") + error.getMessage(), error);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, AnalyticStringDecoder.decode(""), e);
        } finally {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, AnalyticStringDecoder.decode(""), e);
            }
            Log.i(TAG, AnalyticStringDecoder.decode("") + Process.myPid());
            Process.killProcess(Process.myPid());
            // Reached only if killProcess has not already ended the process.
            System.exit(10);
        }
    }
}
