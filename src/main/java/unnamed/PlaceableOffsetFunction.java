package unnamed;

/**
 * Places one placeable at the offset that measurePolicy returns for the free space left in the
 * container.
 */
public final class PlaceableOffsetFunction implements SuspendSink {
    public final ContentLayout contentLayout;
    public final int containerWidth;
    public final PlacedItem size;
    public final int containerHeight;
    public final MeasuringScope measureScope;

    public PlaceableOffsetFunction(ContentLayout contentLayout, int containerWidth, PlacedItem placeable, int containerHeight, MeasuringScope measureScope) {
        this.contentLayout = contentLayout;
        this.containerWidth = containerWidth;
        this.size = placeable;
        this.containerHeight = containerHeight;
        this.measureScope = measureScope;
    }

    @Override // unnamed.SuspendSink
    public final Object invoke(Object obj) {
        PlacingScope placementScope = (PlacingScope) obj;
        SuspendBody measurePolicy = this.contentLayout.measurePolicy;
        PlacedItem placeable = this.size;
        int freeWidth = this.containerWidth - placeable.width;
        // Either difference is negative when the placeable exceeds the container. The masking
        // below keeps a negative height from filling the width half with sign bits.
        int freeHeight = this.containerHeight - placeable.height;
        // free width in the high 32 bits, free height in the low 32 bits
        long packed = ((long) freeWidth << 32) | (freeHeight & 0xffffffffL);
        PlacingScope.placeAt(placementScope, placeable, ((OffsetResult) measurePolicy.invoke(new ConstraintsValue(packed), this.measureScope.getLayoutDirection())).value);
        return UnitResult.INSTANCE;
    }
}
