// Compose UI's Placeable.PlacementScope: placing records nothing (no layout).
package unnamed;

public class PlacementContext {
    public static void place(PlacementContext scope, PlaceableItem placeable, int x, int y, Object layerBlock, int mask) {
    }
}
