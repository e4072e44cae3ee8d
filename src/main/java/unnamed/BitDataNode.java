package unnamed;

/** 数据位节点: 以 Binary Shift 写出 text 中从 start 开始的 count 个字节 */
final class BitDataNode extends BitPatternNode {
    private final short start;
    private final short count;

    BitDataNode(BitPatternNode parent, int start, int count) {
        super(parent);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    void appendTo(com.google.zxing.common.BitArray result, byte[] bitMatrixBytes) {
        // For example, 40 bytes give B/S, a length of 31, 31 bytes, then B/S, a length of 9 and 9
        // bytes; 70 bytes give B/S, a 16-bit field holding 39, then 70 bytes.
        for (int i = 0; i < count; i++) {
            // 开头写 B/S 和长度; 超过 62 字节用 11 位长度, 否则每 31 字节重新开一段
            if (i == 0 || (i == 31 && count <= 62)) {
                result.appendBits(31, 5);
                if (count > 62) {
                    result.appendBits(count - 31, 16);
                } else if (i == 0) {
                    result.appendBits(Math.min(count, 31), 5);
                } else {
                    result.appendBits(count - 31, 5);
                }
            }
            // Only the low 8 bits are written, so negative bytes come out as their raw values.
            result.appendBits(bitMatrixBytes[start + i], 8);
        }
    }
}
