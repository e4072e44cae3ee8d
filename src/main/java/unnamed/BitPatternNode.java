package unnamed;

abstract class BitPatternNode {
    static final BitPatternNode EMPTY = new BitSpanNode(null, 0, 0);

    private final BitPatternNode parent;

    BitPatternNode(BitPatternNode parent) {
        this.parent = parent;
    }

    final BitPatternNode getParent() {
        return parent;
    }

    /**
     * 在当前节点后面新增数据位节点
     * @return 新增的数据位节点
     */
    final BitPatternNode withBits(int start, int byteCount) {
        return new BitDataNode(this, start, byteCount);
    }

    /**
     * 在当前节点后面新增空位节点
     * @return 新增的空位节点
     */
    final BitPatternNode withSpan(int value, int bitCount) {
        return new BitSpanNode(this, value, bitCount);
    }

    /**
     * 将当前节点的内容写入 result
     */
    abstract void appendTo(com.google.zxing.common.BitArray result, byte[] bitMatrixBytes);
}
