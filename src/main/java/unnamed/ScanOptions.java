/*
 * Carries a ZXing BitMatrix through its getter and setter; the timeout, margin, rotation and
 * mirrored setters have empty bodies and keep nothing.
 */
package unnamed;

public final class ScanOptions
{
    private com.google.zxing.common.BitMatrix matrix;

    public com.google.zxing.common.BitMatrix getMatrix() {
        return matrix;
    }

    public void setMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public void setTimeout(int timeout) {

    }

    public void setMargin(int margin) {

    }

    public void setRotation(int rotation) {

    }

    public void setMirrored(boolean isMirrored) {

    }

}
