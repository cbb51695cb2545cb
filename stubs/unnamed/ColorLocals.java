// Material3's LocalColorScheme under another name: the same key as ColorSchemeLocals.
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = ColorSchemeLocals.LOCAL_COLORS;
    public static final LocalKey colors = ColorSchemeLocals.LOCAL_COLORS;

    private ColorLocals() {
    }
}
