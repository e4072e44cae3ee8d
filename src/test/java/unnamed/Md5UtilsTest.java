package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Md5UtilsTest {
    @Test
    public void md5HexGivesTheLowerCaseDigest() {
        // This is the known MD5 digest of "abc": 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5Hex("abc".getBytes(StandardCharsets.UTF_8)));
    }
}
