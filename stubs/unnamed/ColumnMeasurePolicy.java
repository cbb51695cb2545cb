// Compose foundation's Column measure policy: a layout node set with it records "layout"="column".
package unnamed;

public class ColumnMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "column";
    }
}
