// Glance's switch colours built from a theme's primary and track colours.
package unnamed;

public final class CustomPaletteSource implements PaletteSource {
    public final ThemeTone primary;
    public final ThemeTone track;

    public CustomPaletteSource(ThemeTone primary, ThemeTone track) {
        this.primary = primary;
        this.track = track;
    }
}
