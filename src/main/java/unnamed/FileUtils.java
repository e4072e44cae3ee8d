package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.melbelio.im.utils.StringCipher;

public class FileUtils {
    public static File prepareFile(String path, boolean append) {
        File file = new File(path);
        if (!append) {
            if (file.exists()) {
                file.delete();
            } else {
                File suffixedFile = new File(path + StringCipher.decode("RQUHDw=="));
                if (suffixedFile.exists()) {
                    suffixedFile.delete();
                }
            }
        }

        if (!file.exists()) {
            try {
                File parentDir = file.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static String readStream(InputStream input, String encoding) throws IOException {
        if (input == null) return "";

        final int BUF_SIZE = 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[BUF_SIZE];
            int length = 0;
            while ((length = input.read(buf)) > 0) {
                out.write(buf, 0, length);
            }
            byte[] data = out.toByteArray();
            return new String(data, TextUtils.isEmpty(encoding) ? StringCipher.decode("PiEvRU0=") : encoding);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) input.close();
            out.close();
        }
        return null;
    }

    public static void createDir(String absPath) {
        final File dir = new File(absPath);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
            }
        }
    }

    public static boolean writeString(String content, String filePath) {
        if (TextUtils.isEmpty(content)) return false;
        try {
            byte[] rawCode = content.getBytes(StringCipher.decode("PiEvRU0="));
            return writeBytes(rawCode, filePath);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeBytes(byte[] raw, String filePath) {
        boolean res = false;
        if (raw == null || TextUtils.isEmpty(filePath)) {
            return res;
        }
        File file = null;
        FileOutputStream os = null;
        try {
            file = prepareFile(filePath, false);
            os = new FileOutputStream(file);
            os.write(raw);
            os.flush();
            os.close();
            res = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String readFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return null;
        File file = new File(filePath);
        if (!file.exists()) return null;
        try {
            InputStream is = new FileInputStream(file);
            return readStream(is, StringCipher.decode("PiEvRU0="));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
