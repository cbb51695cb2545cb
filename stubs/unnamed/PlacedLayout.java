// Compose UI's LayoutCoordinates handed to onPlaced: a plain marker.
package unnamed;

public class PlacedLayout {
}
