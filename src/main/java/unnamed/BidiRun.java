/*
 * Immutable value for a span from start to end with a right-to-left flag. It is compared, hashed
 * and printed by all three fields, so runs with equal bounds and equal direction are equal and
 * hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (start != bidiRun.start) {
            return false;
        }
        if (end != bidiRun.end) {
            return false;
        }
        return isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // The hash starts as the hash of start times 31, folds in end through the shared helper,
        // then adds the flag's hash, using the same fields that equals compares.
        int result = Integer.hashCode(this.start) * 31;
        int combined = DataClassHelpers.hashInt(end, result, 31);
        return Boolean.hashCode(isRtl) + combined;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.builderWithTwoInts(start, end, "BidiRun(start=", ", end=", ", isRtl=").append(isRtl)
                .append(")").toString();
    }
}
