// Stand-in for the Facebook SDK's instrument file helper (com.facebook.internal.instrument.InstrumentUtility):
// writes, reads (as JSON) and deletes named files in an "instrument" folder under the temp (on Android: cache) dir.
package com.facebook.internal.instrument;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class InstrumentUtility {
    private static File getDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "instrument");
        dir.mkdirs();
        return dir;
    }

    public static void writeFile(String name, String content) {
        if (name == null || content == null) {
            return;
        }
        try {
            Files.write(new File(getDir(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static JSONObject readFile(String name, boolean deleteOnException) {
        if (name == null) {
            return null;
        }
        File file = new File(getDir(), name);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            if (deleteOnException) {
                file.delete();
            }
            return null;
        }
    }

    public static boolean deleteFile(String name) {
        return name != null && new File(getDir(), name).delete();
    }
}
