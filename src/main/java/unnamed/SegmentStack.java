/*
 * A growable int array used as a stack of fixed-width entries: single ints, three-int diagonal
 * entries or four-int ranges, all sharing one array and one top index. Entries carry no width tag,
 * so callers must pop or read them back in the same units they pushed. quickSort and swap treat a
 * span as three-int records, so they fit regions filled by pushDiagonal.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentStack {
    public int[] stack;
    /**
     * Count of ints in use, which is also the index of the next free slot.
     */
    public int top;

    public SegmentStack() {
        this.stack = new int[10];
    }

    public SegmentStack(final int capacity) {
        this.stack = new int[capacity];
    }

    /**
     * Returns the last int pushed, or fallback when top is 0.
     */
    public final int peekOr(final int fallback) {
        final int top = this.top;
        int result = fallback;
        if (top - 1 >= 0) {
            result = this.stack[top - 1];
        }
        return result;
    }

    /**
     * Precondition: top > 0.
     */
    public final int pop() {
        return this.stack[--this.top];
    }

    public final void push(final int value) {
        int[] stack = this.stack;
        // Doubling the length keeps repeated pushes cheap on average.
        if (this.top >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.stack = stack;
        }
        stack[this.top++] = value;
    }

    // Stores the entry as (x + size, y + size, size).
    public final void pushDiagonal(final int x, final int y, final int size) {
        final int top = this.top;
        int[] stack = this.stack;
        // The check reserves room for all three ints before writing. With length 10 and top 7, 7 +
        // 3 >= 10 copies to length 20 first.
        if (top + 3 >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.stack = stack;
        }
        stack[top] = x + size;
        stack[top + 1] = y + size;
        stack[top + 2] = size;
        this.top = top + 3;
    }

    public final void pushRange(final int xStart, final int xEnd, final int yStart, final int yEnd) {
        final int top = this.top;
        int[] stack = this.stack;
        // Same growth rule, sized for four ints.
        if (top + 4 >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.stack = stack;
        }
        stack[top] = xStart;
        stack[top + 1] = xEnd;
        stack[top + 2] = yStart;
        stack[top + 3] = yEnd;
        this.top = top + 4;
    }

    // Sorts the three-int entries from start to end (inclusive) by first value, then by second.
    public final void quickSort(final int start, final int end) {
        if (start >= end) {
            return;
        }
        // Lomuto partition that uses the record at end as pivot. i marks the last record known to
        // be <= pivot and starts one record before start. Example with first values 5, 2, 4 at
        // indices 0, 3, 6: the pivot is 4; 5 stays; 2 moves to 0, giving 2, 5, 4; the pivot swap
        // gives 2, 4, 5.
        int i = start - 3;
        for (int j = start; j < end; j += 3) {
            final int[] stack = this.stack;
            final int current = stack[j];
            final int pivot = stack[end];
            if (current < pivot || (current == pivot && stack[j + 1] <= stack[end + 1])) {
                i += 3;
                this.swap(i, j);
            }
        }
        // The pivot lands at i + 3, so the recursion sorts start..i and i + 6..end and skips the
        // pivot record. start and end must both point at the first int of a record.
        this.swap(i + 3, end);
        this.quickSort(start, i);
        this.quickSort(i + 6, end);
    }

    /**
     * Exchanges two whole three-int records that begin at first and second.
     */
    public final void swap(final int first, final int second) {
        final int[] stack = this.stack;
        final int value0 = stack[first];
        stack[first] = stack[second];
        stack[second] = value0;
        final int first1 = first + 1;
        final int second1 = second + 1;
        final int value1 = stack[first1];
        stack[first1] = stack[second1];
        stack[second1] = value1;
        final int first2 = first + 2;
        final int second2 = second + 2;
        final int value2 = stack[first2];
        stack[first2] = stack[second2];
        stack[second2] = value2;
    }
}
