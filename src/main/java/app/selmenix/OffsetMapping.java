/*
 * Maps cursor offsets between raw and formatted text using two precomputed lists: the formatted
 * position for each raw offset, and the formatted indices of the inserted separator characters.
 */
package app.selmenix;

import input.IndexMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OffsetMapping implements IndexMapping {
    public final List originalIndices;
    public final List removedIndices;

    public OffsetMapping(ArrayList originalIndices, ArrayList removedIndices) {
        this.originalIndices = originalIndices;
        this.removedIndices = removedIndices;
    }

    @Override
    public int transformIndex(int offset) {
        Iterable iterable = (Iterable) this.removedIndices;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return offset;
        }
        Iterator it = iterable.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (((Number) it.next()).intValue() < offset && (count = count + 1) < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return offset - count;
    }

    @Override
    public int originalIndex(int offset) {
        return ((Number) this.originalIndices.get(offset)).intValue();
    }
}
