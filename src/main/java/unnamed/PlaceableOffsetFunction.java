/*
 * Placement callback that asks the content layout's measurePolicy where to put a measured child
 * inside a container. It passes the left-over space and the layout direction, then places the
 * child at the offset returned.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceableOffsetFunction implements SuspendSink {
    public final ContentLayout contentLayout;
    public final int containerWidth;
    public final PlacedChild size;
    public final int containerHeight;
    public final MeasureContext measureScope;

    public PlaceableOffsetFunction(ContentLayout contentLayout, int containerWidth, PlacedChild placeable, int containerHeight, MeasureContext measureScope) {
        this.contentLayout = contentLayout;
        this.containerWidth = containerWidth;
        this.size = placeable;
        this.containerHeight = containerHeight;
        this.measureScope = measureScope;
    }

    @Override // unnamed.SuspendSink
    public final Object invoke(Object obj) {
        LayoutPlacer placementScope = (LayoutPlacer) obj;
        SuspendBody measurePolicy = this.contentLayout.measurePolicy;
        PlacedChild placeable = this.size;
        int freeWidth = this.containerWidth - placeable.width;
        // Free space is negative when the child is larger than the container. Masking the height
        // to 32 bits keeps its sign out of the high half. Example: a 200 by 100 container and a
        // 150 by 40 child give 50 and 60, packed as (50L << 32) | 60.
        int freeHeight = this.containerHeight - placeable.height;
        // free width in the high 32 bits, free height in the low 32 bits
        long packed = ((long) freeWidth << 32) | (freeHeight & 0xffffffffL);
        LayoutPlacer.placeAt(placementScope, placeable, ((OffsetResult) measurePolicy.invoke(new Constraints(packed), this.measureScope.getLayoutDirection())).value);
        return Unit.INSTANCE;
    }
}
