package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements com.google.zxing.Writer {

  @Override
  public com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                      Map<EncodeHintType,?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    int margin = 30;
    int errorCorrectionLevel = 2;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
            dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }

    return encodeCore(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  private static com.google.zxing.common.BitMatrix encodeCore(PDF417 encoder, String contents, int ecLevel, int width, int height, int margin)
      throws WriterException {
    // Now we have computed raw PDF417 codewords, call the encoder to convert these to
    // pixels and rotate the matrix if needed.
    encoder.generateBarcodeLogic(contents, ecLevel);
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotateMatrix(originalScale);
      rotated = true;
    }

    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      return toBarcodeMatrix(scaledMatrix, margin);
    }

    return toBarcodeMatrix(originalScale, margin);
  }

  private static com.google.zxing.common.BitMatrix toBarcodeMatrix(byte[][] matrix, int margin) {
    int matrixWidth = matrix[0].length + (margin * 2);
    int matrixHeight = matrix.length + (margin * 2);
    com.google.zxing.common.BitMatrix barcodeMatrix = new com.google.zxing.common.BitMatrix(matrixWidth, matrixHeight);
    barcodeMatrix.clear();
    for (int y = 0, yOutput = barcodeMatrix.getHeight() - margin - 1; y < matrix.length; y++, yOutput--) {
      byte[] matrixY = matrix[y];
      for (int x = 0; x < matrix[0].length; x++) {
        if (matrixY[x] == 1) {
          barcodeMatrix.set(x + margin, yOutput);
        }
      }
    }
    return barcodeMatrix;
  }

  // rotate the matrix by a quarter turn
  private static byte[][] rotateMatrix(byte[][] matrix) {
    byte[][] rotated = new byte[matrix[0].length][matrix.length];
    for (int y = 0; y < matrix.length; y++) {
      int offsetX = matrix.length - y - 1;
      for (int x = 0; x < matrix[0].length; x++) {
        rotated[x][offsetX] = matrix[y][x];
      }
    }

    return rotated;
  }

}
