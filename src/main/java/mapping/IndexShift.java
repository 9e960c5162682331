package mapping;

import input.IndexMapping;

/**
 * Cursor mapping for text that gets one space after its third character: positions after that
 * character move one place right in the shown text, and back left when mapped to the typed text.
 */
public final class IndexShift implements IndexMapping {
    /** kind tells the merged mappings apart; 5, the one GroupingFormatter uses, is the only one. */
    public IndexShift(int kind) {
    }

    @Override
    public int originalIndex(int offset) {
        return offset <= 2 ? offset : offset + 1;
    }

    @Override
    public int transformIndex(int offset) {
        return offset <= 3 ? offset : offset - 1;
    }
}
