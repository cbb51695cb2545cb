// Glance's LocalColors (GlanceTheme.colors): the default widget theme unless one is provided.
package unnamed;

public final class ThemeLocals {
    public static final ThemeLocal COLORS = new ThemeLocal(() -> ThemeColors.DEFAULT);

    private ThemeLocals() {
    }
}
