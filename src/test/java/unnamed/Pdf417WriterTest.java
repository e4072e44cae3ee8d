package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class Pdf417WriterTest {
    private static final String TEXT = "PDF417 from unnamed.Pdf417Writer, 2024-01-31";

    @Test
    public void fourArgumentEncodeMatchesZxing() throws Exception {
        // BitMatrix equality compares size and every bit, so both writers must give the same
        // matrix.
        assertEquals(new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, 400, 120),
                new Pdf417Writer().encode(TEXT, BarcodeFormat.PDF_417, 400, 120));
    }

    @Test
    public void hintsAndRotationMatchZxing() throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.PDF417_COMPACT, true);
        hints.put(EncodeHintType.PDF417_COMPACTION, "TEXT");
        // The Dimensions arguments are min columns, max columns, min rows and max rows: 2 to 6
        // columns, 3 to 40 rows.
        hints.put(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(2, 6, 3, 40));
        hints.put(EncodeHintType.MARGIN, 5);
        // This is the PDF417 error correction level; both writers must read the hint the same way.
        hints.put(EncodeHintType.ERROR_CORRECTION, 4);
        // taller than wide: the matrix is turned a quarter
        assertEquals(new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, 150, 600, hints),
                new Pdf417Writer().encode(TEXT, BarcodeFormat.PDF_417, 150, 600, hints));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherFormatsAreRefused() throws Exception {
        // Only PDF_417 is accepted; any other format throws.
        new Pdf417Writer().encode(TEXT, BarcodeFormat.QR_CODE, 100, 100);
    }
}
