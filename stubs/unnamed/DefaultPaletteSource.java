// Glance's default switch colours (the widget theme's own).
package unnamed;

public final class DefaultPaletteSource implements PaletteSource {
}
