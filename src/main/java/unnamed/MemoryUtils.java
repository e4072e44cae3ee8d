package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;

public final class MemoryUtils {

    /** MemTotal in kB, or 0 when it can't be read. */
    public static long getMemoryKb() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // All non-digits are stripped: "MemTotal:  3842384 kB" gives 3842384.
                    return Long.parseLong(line.replaceAll("[^0-9]", ""));
                }
            }
        } catch (Exception e) {
            // Any read or parse failure falls through to 0.
            e.printStackTrace();
        }
        return 0;
    }
}
