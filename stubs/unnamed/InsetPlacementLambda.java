// A layout's placement block (Placeable.PlacementScope.() -> Unit) that places a measured child
// offset by an inset on one axis (kind 1 horizontal, 0 vertical). No pixels are placed by the
// stand-in, so running it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetPlacementLambda implements Function1<Object, Object> {
    public final PlacedChild placed;
    public final int inset;
    public final byte kind;

    public InsetPlacementLambda(PlacedChild placed, int inset, byte kind) {
        this.placed = placed;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
