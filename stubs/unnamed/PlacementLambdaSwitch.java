// A layout's placement block (Placeable.PlacementScope.() -> Unit) that places a measured child at
// the origin. No pixels are placed by the stand-in, so running it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambdaSwitch implements Function1<Object, Object> {
    public final PlacedChild placed;
    public final byte kind;

    public PlacementLambdaSwitch(PlacedChild placed, byte kind) {
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
