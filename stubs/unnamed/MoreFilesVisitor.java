// Compose foundation's Orientation.
package unnamed;

public enum MoreFilesVisitor {
    Vertical, Horizontal
}
