/*
 * Measure rule that ignores its children and constraints. It pushes the stored layout direction
 * onto the host node, then calls scope.layout with 0, 0, an empty map and a placement block.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurer implements MeasureRule {
   public final HostView node;
   public final LayoutDir layoutDirection;

   public LayoutMeasurer(HostView node, LayoutDir layoutDirection) {
      this.node = node;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final Object measure(MeasureContext scope, List measurables, long constraints) {
      // The direction is set before the layout is reported, on every measure pass.
      this.node.setParentLayoutDirection(this.layoutDirection);
      PlacementBlock placement = new PlacementBlock((byte)20);
      return scope.layout(0, 0, kotlin.collections.MapsKt.emptyMap(), placement);
   }
}
