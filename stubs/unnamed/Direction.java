// Compose UI's LayoutDirection.
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
