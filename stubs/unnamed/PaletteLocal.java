// Material3's LocalColorScheme under the name PaletteLocal.current.
package unnamed;

public final class PaletteLocal {
    public static final LocalKey current = ColorSchemeLocals.LOCAL_COLORS;

    private PaletteLocal() {
    }
}
