package unnamed;

/**
 * 空位节点
 */
final class BitSpanNode extends BitPatternNode {
    private final short value;
    private final short bitCount;

    BitSpanNode(BitPatternNode parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    void appendTo(com.google.zxing.common.BitArray result, byte[] bitMatrixBytes) {
        result.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        short bits = value;
        int size = bitCount;
        // 取低 size 位，并在最高位补 1 以保留前导零，生成字符串后再去掉该位
        int mask = (1 << size) - 1;
        int mark = 1 << size;
        int value = mark | bits & mask | mark;
        String str = Integer.toBinaryString(value).substring(1);
        return "<" + str + ">";
    }
}
