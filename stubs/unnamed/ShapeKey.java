// Material3's ShapeKeyTokens: the shape roles the theme tokens name.
package unnamed;

public enum ShapeKey {
    CornerExtraSmall,
    CornerFull
}
