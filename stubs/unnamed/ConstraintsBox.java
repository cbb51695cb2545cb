// Compose UI's Constraints (a value class): the packed min/max width and height a layout is
// measured with. The stand-in does no layout, so it only carries the packed value.
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
