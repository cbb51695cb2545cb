// Compose foundation's column measure policy (ColumnMeasurePolicy): its arrangement and alignment;
// the stand-in lays nothing out, the node setter records "column".
package unnamed;

public final class ColumnPolicy implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "column";
    }
}
