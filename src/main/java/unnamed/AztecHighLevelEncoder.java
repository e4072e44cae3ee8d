package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This produces nearly optimal encodings of text into the first-level of
 * encoding used by Aztec code.
 *
 * It uses a dynamic algorithm.  For each prefix of the string, it determines
 * a set of encodings that could lead to this prefix.  We repeatedly add a
 * character and generate a new set of optimal encodings until we have read
 * through the entire input.
 */
public final class AztecHighLevelEncoder {

  /**
   * Text that will be encoded
   */
  private final byte[] text;

  public AztecHighLevelEncoder(byte[] text) {
    this.text = text;
  }

  /**
   * @return the Aztec encoded bits
   */
  public BitArray encode() {
    Collection<EncoderState> states = Collections.singletonList(EncoderState.INITIAL);
    for (int index = 0; index < text.length; index++) {
      int pairCode;
      int nextChar = index + 1 < text.length ? text[index + 1] : 0;
      switch (text[index]) {
        case '\r':
          pairCode = nextChar == '\n' ? 2 : 0;
          break;
        case '.':
          pairCode = nextChar == ' ' ? 3 : 0;
          break;
        case ',':
          pairCode = nextChar == ' ' ? 4 : 0;
          break;
        case ':':
          pairCode = nextChar == ' ' ? 5 : 0;
          break;
        default:
          pairCode = 0;
      }
      if (pairCode > 0) {
        //We have one of the four special PUNCT pairs.  Treat them specially.
        //Get a new set of states for the two new characters.
        states = updateStateForPair(states, index, pairCode);
        index++;
      } else {
        // Get a new set of states for the new character.
        states = updateStateForChar(states, index);
      }
    }
    // We are left with a set of states.  Find the shortest.
    EncoderState minState =
        Collections.min(states, new Comparator<EncoderState>() {
          @Override
          public int compare(EncoderState a, EncoderState b) {
            return a.getBitCount() - b.getBitCount();
          }
        });
    // Convert it to a code
    return minState.toBitArray(text);
  }

  // We add a new character or two character PUNCT code to every existing
  // State, generating a new set of states.  Add all such new states
  // to a collection, and then reduce that set to only include the cheapest
  // states.
  private Collection<EncoderState> updateStateForChar(
      Iterable<EncoderState> states, int index) {
    Collection<EncoderState> result = new LinkedList<EncoderState>();
    for (EncoderState state : states) {
      addStateTransitions(state, index, result);
    }
    return pruneStates(result);
  }

  private void addStateTransitions(EncoderState state, int index,
                                   Collection<EncoderState> result) {
    char ch = (char) (text[index] & 0xFF);
    boolean charInCurrentTable = CHAR_MAP[state.getMode()][ch] > 0;
    EncoderState stateNoBinary = null;
    for (int mode = 0; mode <= 4; mode++) {
      int charInMode = CHAR_MAP[mode][ch];
      if (charInMode > 0) {
        if (stateNoBinary == null) {
          //Only create stateNoBinary the first time it is needed.
          stateNoBinary = state.endBinaryShift(index);
        }
        // Try generating the character by latching to its mode
        if (!charInCurrentTable || mode == state.getMode() || mode == DIGIT) {
          // If the character is in the current table, we don't want to latch to
          // any other mode except possibly digit (which uses only 4 bits).  Any
          // other latch would be equally successful *after* this character, and
          // so wouldn't save any bits.
          EncoderState latch = stateNoBinary.latchAndAppend(mode, charInMode);
          result.add(latch);
        }
        // Try generating the character by switching to its mode.
        if (!charInCurrentTable &&
            SHIFT_TABLE[state.getMode()][mode] >= 0) {
          // It never makes sense to temporarily shift to another mode if the
          // character exists in the current mode.  That can never save bits.
          EncoderState shift = stateNoBinary.shiftAndAppend(mode, charInMode);
          result.add(shift);
        }
      }
    }
    if (state.getByteCount() > 0 || CHAR_MAP[state.getMode()][ch] == 0) {
      // Only bother latching to Binary Shift if the previous characters are
      // bytes, or if the new character is absent from the current latch table
      // (for example, a control character when in Lower mode).
      EncoderState binaryState = state.addBinaryShiftChar(index);
      result.add(binaryState);
    }
  }

  // We add a new two character PUNCT code to every existing State,
  // generating a new set of states, and then reduce that set to only
  // include the cheapes tates.
  private static Collection<EncoderState> updateStateForPair(
      Iterable<EncoderState> states, int index, int pairCode) {
    Collection<EncoderState> result = new LinkedList<EncoderState>();
    for (EncoderState state : states) {
      addPairTransitions(state, index, pairCode, result);
    }
    return pruneStates(result);
  }

  // Add two new states to the collection of states.  The first is generated
  // by latching to PUNCT, and then adding the two-letter PUNCT code.
  // The second is genrated my converting the current mode to PUNCT
  // and adding the two-letter PUNCT code.
  private static void addPairTransitions(EncoderState state, int index,
                                         int pairCode, Collection<EncoderState> result) {
    EncoderState stateNoBinary = state.endBinaryShift(index);
    EncoderState state3 = stateNoBinary.latchAndAppend(PUNCT, pairCode);
    result.add(state3);

    if (state.getMode() != PUNCT) {
      EncoderState state4 = stateNoBinary.shiftAndAppend(PUNCT, pairCode);
      result.add(state4);
    }

    if (pairCode == 3 || pairCode == 4) {
      // We have only generated the PUNCT code for 3 or 4 because we
      // aren't in DIGIT mode.  But, we can get back to digit mode temporarily.
      EncoderState state5 = stateNoBinary.latchAndAppend(DIGIT, 16 - pairCode);
      result.add(state5.latchAndAppend(DIGIT, 1));
    }
    if (state.getByteCount() > 0) {  // Simple matter to go directly to Binary
      EncoderState state6 = state.addBinaryShiftChar(index);
      EncoderState state7 = state6.addBinaryShiftChar(index + 1);
      result.add(state7);
    }
  }

  // Return a set of states that might be candidates for producing
  // optimal compressions.
  private static Collection<EncoderState> pruneStates(Iterable<EncoderState> states) {
    List<EncoderState> list = new LinkedList<EncoderState>();
    for (EncoderState newState : states) {
      // Is there an existing state that is cheaper than newState, or equal
      // to it?.  If so, we reject newState.
      // Are there any existing states are more expensive than newState?
      // If so, we remove them.  Trickly, if an existing state is more expensive
      // than newState, we stop looking.  We know, by induction, that any other
      // existing states that were more expensive than newState have already
      // been removed.
      boolean add = true;
      for (Iterator<EncoderState> it = list.iterator(); it.hasNext(); ) {
        EncoderState oldState = it.next();
        if (oldState.isCheaperThan(newState)) {
          add = false;
          break;
        }
        if (newState.isCheaperThan(oldState)) {
          it.remove();
        }
      }
      if (add) {
        list.add(newState);
      }
    }
    return list;
  }

  // mode indices into the tables below
  private static final int UPPER = 0;
  private static final int LOWER = 1;
  private static final int DIGIT = 2;
  private static final int MIXED = 3;
  private static final int PUNCT = 4;

  static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
  static final int[][] LATCH_TABLE = {
      {                                          // Upper Mode
          0,                                     // No latch cost.
          5 << 16 | 28,                          // UPPER -> LOWER
          5 << 16 | 30,                          // UPPER -> DIGIT
          5 << 16 | 29,                          // UPPER -> MIXED
          10 << 16 | (29 << 5) | 30,             // UPPER -> MIXED -> PUNCT
      },
      {                                          // Lower Mode
          9 << 16 | 30 << 4 | 14,                // LOWER -> DIGIT -> UPPER
          0,
          5 << 16 | 30,                          // LOWER -> DIGIT
          5 << 16 | 29,                          // LOWER -> MIXED
          10 << 16 | (29 << 5) | 30,             // LOWER -> MIXED -> PUNCT
      },
      {                                          // Digit Mode
          4 << 16 | 14,                          // DIGIT -> UPPER
          9 << 16 | (14 << 5) | 28,              // DIGIT -> UPPER -> LOWER
          0,
          9 << 16 | (14 << 5) | 29,              // DIGIT -> UPPER -> MIXED
          14 << 16 | (14 << 10) | (29 << 5) | 30, // DIGIT -> UPPER -> MIXED -> PUNCT
      },
      {                                          // Mixed Mode
          5 << 16 | 29,                          // MIXED -> UPPER
          5 << 16 | 28,                          // MIXED -> LOWER
          10 << 16 | (29 << 5) | 30,             // MIXED -> UPPER -> DIGIT
          0,
          5 << 16 | 30,                          // MIXED -> PUNCT
      },
      {                                          // Punct Mode
          5 << 16 | 31,                          // PUNCT -> UPPER
          10 << 16 | (31 << 5) | 28,             // PUNCT -> UPPER -> LOWER
          10 << 16 | (31 << 5) | 30,             // PUNCT -> UPPER -> DIGIT
          10 << 16 | (31 << 5) | 29,             // PUNCT -> UPPER -> MIXED
          0,
      }
  };
  private static final int[][] CHAR_MAP = new int[5][256];


  static {
    CHAR_MAP[UPPER][' '] = 1;
    for (int c = 'A'; c <= 'Z'; c++) {
      CHAR_MAP[UPPER][c] = c - 'A' + 2;
    }
    CHAR_MAP[LOWER][' '] = 1;
    for (int c = 'a'; c <= 'z'; c++) {
      CHAR_MAP[LOWER][c] = c - 'a' + 2;
    }
    CHAR_MAP[DIGIT][' '] = 1;
    for (int c = '0'; c <= '9'; c++) {
      CHAR_MAP[DIGIT][c] = c - '0' + 2;
    }
    CHAR_MAP[DIGIT][','] = 12;
    CHAR_MAP[DIGIT]['.'] = 13;

    int[] mixedTable = {
        0,    ' ', 1,    2,    3,    4,    5,    6,    7, 8, 9, 10,
        11,   12,  13,   27,   28,   29,   30,   31,   '@','\\','^','_',
        '`',  '|', '~', 127
    };
    for (int i = 0; i < mixedTable.length; i++) {
      CHAR_MAP[MIXED][mixedTable[i]] = i;
    }

    int[] punctTable = {
        0, '\r',
        0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')',
        '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[',
        ']', '{', '}'
    };
    for (int i = 0; i < punctTable.length; i++) {
      if (punctTable[i] > 0) {
        CHAR_MAP[PUNCT][punctTable[i]] = i;
      }
    }
  }

  static final int[][] SHIFT_TABLE = new int[6][6]; // mode shift codes, per table
  static {
    for (int[] table : SHIFT_TABLE) {
      Arrays.fill(table, -1);
    }
    SHIFT_TABLE[UPPER][PUNCT] = 0;

    SHIFT_TABLE[LOWER][PUNCT] = 0;
    SHIFT_TABLE[LOWER][UPPER] = 28;

    SHIFT_TABLE[MIXED][PUNCT] = 0;

    SHIFT_TABLE[DIGIT][PUNCT] = 0;
    SHIFT_TABLE[DIGIT][UPPER] = 15;
  }

}
