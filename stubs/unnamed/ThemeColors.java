// Glance's ColorProviders (the widget theme's colours) with the two a switch reads: primary and its
// track; DEFAULT is the default theme (Material baseline colours).
package unnamed;

public final class ThemeColors {
    public static final ThemeColors DEFAULT = new ThemeColors(new ThemeTone(0xFF6750A4L << 32), new ThemeTone(0xFFE7E0ECL << 32));

    public final ThemeTone primary;
    public final ThemeTone track;

    public ThemeColors(ThemeTone primary, ThemeTone track) {
        this.primary = primary;
        this.track = track;
    }
}
