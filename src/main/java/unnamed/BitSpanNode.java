package unnamed;

/**
 * 空位节点
 */
final class BitSpanNode extends BitPatternNode {
    private final short start;
    private final short length;

    BitSpanNode(BitPatternNode parent, int start, int length) {
        super(parent);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    void appendTo(com.google.zxing.common.BitArray result, byte[] bitMatrixBytes) {
        result.appendBits(start, length);
    }

    @Override
    public String toString() {
        short bits = start;
        int size = length;
        // 取低 size 位，并在最高位补 1 以保留前导零，生成字符串后再去掉该位
        int mask = (1 << size) - 1;
        int mark = 1 << size;
        int value = mark | bits & mask | mark;
        String str = Integer.toBinaryString(value).substring(1);
        return "<" + str + ">";
    }
}
