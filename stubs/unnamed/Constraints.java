// Compose UI's Constraints: the packed min/max width and height a layout is measured with.
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
