// Compose UI's Placeable: a plain marker.
package unnamed;

public class PlaceableItem {
}
