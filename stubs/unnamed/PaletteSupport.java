// Material3's LocalColorScheme under the name PaletteSupport.LOCAL_PALETTE (the same key as
// ColorSchemeLocals) and ColorScheme.fromToken(role) as a composable read (colorOf).
package unnamed;

public final class PaletteSupport {
    public static final LocalKey LOCAL_PALETTE = ColorSchemeLocals.LOCAL_COLORS;

    private PaletteSupport() {
    }

    /** The current colour scheme's colour for a role. */
    public static long colorOf(ColorRole role, Composer composer) {
        return ((ColorScheme) composer.consume(LOCAL_PALETTE)).of(role);
    }
}
