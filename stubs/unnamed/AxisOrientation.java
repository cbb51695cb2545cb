// Compose foundation's Orientation.
package unnamed;

public enum AxisOrientation {
    Vertical,
    Horizontal
}
