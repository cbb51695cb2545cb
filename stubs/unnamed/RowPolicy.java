// Compose foundation's row measure policy (RowMeasurePolicy): its arrangement and alignment; the
// stand-in lays nothing out, the node setter records "row".
package unnamed;

public final class RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "row";
    }
}
