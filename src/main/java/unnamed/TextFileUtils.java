package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;

import com.melbelio.im.utils.StringCipher;

/** Reads and writes a whole text file, hex-encoded on disk when asked. */
public class TextFileUtils {

    /**
     * 读取文件
     */
    public static String readFile(String path, String fileName, boolean bHex) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return null;

        File file = new File(path + fileName);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        InputStreamReader reader = null;
        try {
            fis = new FileInputStream(file);
            StringWriter sw = new StringWriter();
            reader = new InputStreamReader(fis, StringCipher.decrypt("PiEvRU0="));

            int n = -1;
            char[] buffer = new char[4096];
            while (-1 != (n = reader.read(buffer))) {
                sw.write(buffer, 0, n);
            }
            String jsonStr = sw.toString();
            if (bHex) {
                jsonStr = HexUtils.hexDecode(jsonStr);
            }
            return jsonStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            return null;
        } finally {

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 写入文件
     */
    public static boolean writeFile(String path, String fileName, String content, boolean bHex) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(content))
            return false;

        if (bHex) {
            content = HexUtils.toHex(content);
        }

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(path + fileName);

        FileOutputStream fos = null;
        try {

            if (!file.exists()) {
                file.createNewFile();
            }

            fos = new FileOutputStream(file, false);
            fos.write(content.getBytes(StringCipher.decrypt("PiEvRU0=")));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
