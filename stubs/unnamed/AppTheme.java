// The app's theme: the one typography and colour scheme that the theme locals give (their
// defaults), so every screen reads the same values.
package unnamed;

public final class AppTheme {
    public static final Typography TYPOGRAPHY = new Typography();
    public static final ColorScheme COLORS = new ColorScheme();

    private AppTheme() {
    }

    /**
     * MaterialTheme(colorScheme, typography) { content }: the theme locals give these values (each
     * key's default is this theme's, and the colour scheme is provided here as the theme does).
     */
    public static void show(Composer c, Runnable content) {
        c.startReplaceGroup(-1048378409);
        // Typography is not provided, unlike MaterialTheme's.
        c.provide(new Object[] {ColorSchemeLocals.LOCAL_COLORS, COLORS}, content);
        c.endGroup(false);
    }
}
