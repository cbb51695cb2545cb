// Compose UI's Placeable.PlacementScope: places measured children. The stand-in lays nothing out,
// so a placement only notes the child's position.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutPlacer {
    /** Each placement: the child and its x, y. */
    public final List<Object[]> placed = new ArrayList<>();

    /** placeable.place(x, y) within this scope. */
    public static void placeAt(LayoutPlacer scope, PlacedChild child, int x, int y) {
        if (scope != null) scope.placed.add(new Object[] {child, x, y});
    }

    /** placeRelative at a packed IntOffset (x in the high 32 bits). */
    public static void placeAt(LayoutPlacer scope, PlacedChild child, long offset) {
        // No right-to-left mirroring here, unlike Compose's placeRelative.
        placeAt(scope, child, (int) (offset >> 32), (int) offset);
    }
}
