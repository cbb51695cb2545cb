// Compose UI's PopupPositionProvider: a plain marker.
package unnamed;

public interface PositionProvider {
}
