// Compose UI's Offset.times: a packed offset scaled.
package unnamed;

public final class IndexedValueTime {
    private IndexedValueTime() {
    }

    public static long scrollTotal(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
