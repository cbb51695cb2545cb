// Compose animation's Offset.VectorConverter and the visibility threshold of an Offset animation
// (0.01f in both axes, packed like Offset).
package unnamed;

public final class OffsetAnimation {
    public static final VectorConverter converter = new VectorConverter("Offset");
    public static final long threshold = ((long) Float.floatToRawIntBits(0.01f) << 32)
            | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    private OffsetAnimation() {
    }
}
