// Glance's ColorProvider: a colour (packed ARGB long in the high 32 bits).
package unnamed;

public final class ThemeTone {
    public final long color;

    public ThemeTone(long color) {
        this.color = color;
    }
}
