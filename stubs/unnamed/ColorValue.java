// Compose UI's Color (a value class boxed): a packed colour long.
package unnamed;

public final class ColorValue {
    /** Color.Unspecified's packed value, as the checkbox compares against. */
    public static int marker = 16;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
