package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class AztecHighLevelEncoderTest {
    private static void assertSameAsZxing(byte[] input) {
        // The text forms of the two bit sequences are compared, so every mode choice and every bit
        // must match.
        assertEquals(new HighLevelEncoder(input).encode().toString(), new AztecHighLevelEncoder(input).encode().toString());
    }

    @Test
    public void textEncodesLikeZxing() {
        // Mixed case, digits, punctuation and CR LF take the encoder through more than one mode.
        assertSameAsZxing("Hello World. 123, ABC: xyz\r\n".getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void binaryShiftRunsEncodeLikeZxing() {
        // 40 bytes: two 5-bit length blocks; 70 bytes: one 11-bit length
        for (int length : new int[] {40, 70}) {
            byte[] input = new byte[length];
            for (int i = 0; i < length; i++) {
                // Bytes 0x80 and above fit no text mode, so the whole run needs binary shift. The
                // last value, 0x80 + 69 = 0xC5, still fits a byte.
                input[i] = (byte) (0x80 + i);
            }
            assertSameAsZxing(input);
        }
    }
}
