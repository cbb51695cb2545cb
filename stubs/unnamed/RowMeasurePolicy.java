// Compose foundation's Row measure policy: a layout node set with it records "layout"="row".
package unnamed;

public class RowMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "row";
    }
}
