// The app's theme: the one typography and colour scheme that the theme locals give (their
// defaults), so every screen reads the same values.
package unnamed;

public final class AppTheme {
    public static final Typography TYPOGRAPHY = new Typography();
    public static final ColorScheme COLORS = new ColorScheme();

    private AppTheme() {
    }
}
