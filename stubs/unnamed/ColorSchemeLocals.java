// Material3's LocalColorScheme: the theme's colour local (one key under the names the files use),
// defaulting to the app theme's ColorScheme.
package unnamed;

public final class ColorSchemeLocals {
    public static final LocalKey LOCAL_COLORS = new LocalKey(() -> AppTheme.COLORS);
    public static final LocalKey LOCAL_COLOR_SCHEME = LOCAL_COLORS;

    private ColorSchemeLocals() {
    }
}
