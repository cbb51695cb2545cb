// Stands in for a layout's placement block (Placeable.PlacementScope.() -> Unit): nothing is placed here.
package unnamed;

public final class PlacementBlock {
    public final byte kind;

    public PlacementBlock(byte kind) {
        this.kind = kind;
    }

    public PlacementBlock(Object owner, MeasureContext scope, PlacedChild child, int width, byte kind) {
        this.kind = kind;
    }
}
