package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

/**
 * State represents all information about a sequence necessary to generate the current output.
 * Note that a state is immutable.
 */
final class EncoderState
{

    static final EncoderState INITIAL = new EncoderState(BitPatternNode.EMPTY, 0, 0, 0);

    // The current mode of the encoding (or the mode to which we'll return if
    // we're in Binary Shift mode.
    private final int mode;
    // If non-zero, the number of most recent bytes to be output in Binary Shift mode.
    private final int binaryShiftByteCount;
    // The total number of bits generated (including Binary Shift).
    private final int bitCount;
    private final BitPatternNode bits;

    private EncoderState(BitPatternNode bits, int mode, int binaryBytes, int bitCount)
    {
        this.bits = bits;
        this.mode = mode;
        this.binaryShiftByteCount = binaryBytes;
        this.bitCount = bitCount;
    }

    int getByteCount()
    {
        return binaryShiftByteCount;
    }

    int getBitCount()
    {
        return bitCount;
    }

    int getMode()
    {
        return mode;
    }

    @Override
    public String toString()
    {
        return String.format(
                "%s bits=%d bytes=%d",
                AztecHighLevelEncoder.MODE_NAMES[mode],
                bitCount,
                binaryShiftByteCount);
    }

    /**
     * Create a new state representing this state with a latch to a (not
     * necessarily different) mode, and then a code.
     */
    EncoderState latchAndAppend(int mode, int value)
    {
        int bitCount = this.bitCount;
        BitPatternNode bits = this.bits;
        if (mode != this.mode)
        {
            int latch = AztecHighLevelEncoder.LATCH_TABLE[this.mode][mode];
            int latchModeBitCount = latch >> 16;
            bits = bits.withSpan(latch & 0xFFFF, latchModeBitCount);
            bitCount += latchModeBitCount;
        }
        // Mode 2 (digits) uses 4-bit codes, every other mode 5-bit codes
        int latchBitCount = mode == 2 ? 4 : 5;
        bits = bits.withSpan(value, latchBitCount);
        return new EncoderState(bits, mode, 0, bitCount + latchBitCount);
    }

    /**
     * Create a new state representing this state, with a temporary shift
     * to a different mode to output a single value.
     */
    EncoderState shiftAndAppend(int mode, int value)
    {
        BitPatternNode bits = this.bits;
        // Shift
        int thisModeBitCount = this.mode == 2 ? 4 : 5;
        bits = bits.withSpan(AztecHighLevelEncoder.SHIFT_TABLE[this.mode][mode], thisModeBitCount);
        // Value, always written with 5 bits
        int shiftBitCount = 5;
        bits = bits.withSpan(value, shiftBitCount);
        return new EncoderState(
                bits,
                this.mode,
                0,
                this.bitCount + thisModeBitCount + shiftBitCount);
    }

    /**
     * Create a new state with current bytes written to the token.
     */
    EncoderState endBinaryShift(int index)
    {
        if (binaryShiftByteCount == 0)
        {
            return this;
        }
        int bytes = binaryShiftByteCount;
        return new EncoderState(
                bits.withBits(index - bytes, bytes),
                this.mode,
                0,
                this.bitCount);
    }

    /**
     * Create a new state with now one more byte for Binary Shift.
     */
    EncoderState addBinaryShiftChar(int index)
    {
        BitPatternNode bits = this.bits;
        int mode = this.mode;
        int bitCount = this.bitCount;
        if (this.mode == 4 || this.mode == 2)
        {
            // Latch back to mode 0 before starting the binary shift
            int latch = AztecHighLevelEncoder.LATCH_TABLE[mode][0];
            int latchModeBitCount = latch >> 16;
            bits = bits.withSpan(latch & 0xFFFF, latchModeBitCount);
            bitCount += latchModeBitCount;
            mode = 0;
        }
        int deltaBitCount =
                ((binaryShiftByteCount == 0) ||
                        (binaryShiftByteCount == 31)) ? 18 :
                        ((binaryShiftByteCount == 62) ? 9 : 8);
        EncoderState result = new EncoderState(
                bits, mode, binaryShiftByteCount + 1, bitCount + deltaBitCount);
        if (result.binaryShiftByteCount == 2078)
        {
            result = result.endBinaryShift(index + 1);
        }
        return result;
    }

    /**
     * True if this state costs no more than the other one, counting the
     * latch to the other's mode and a possible restart of binary shift.
     */
    boolean isCheaperThan(EncoderState other)
    {
        int thisCost = this.bitCount;
        int thatCost = other.bitCount;
        thisCost += AztecHighLevelEncoder.LATCH_TABLE[this.mode][other.mode] >> 16;
        if (other.binaryShiftByteCount > 0 && (this.binaryShiftByteCount == 0 ||
                this.binaryShiftByteCount > other.binaryShiftByteCount))
        {
            thisCost += 10;
        }
        return thisCost <= thatCost;
    }

    BitArray toBitArray(byte[] text)
    {
        // Reverse the bits
        Deque<BitPatternNode> symbols = new LinkedList<BitPatternNode>();
        for (BitPatternNode bits = endBinaryShift(text.length).bits; bits != null; bits = bits.getParent())
        {
            symbols.addFirst(bits);
        }
        BitArray result = new BitArray();
        for (BitPatternNode symbol : symbols)
        {
            symbol.appendTo(result, text);
        }
        return result;
    }
}
