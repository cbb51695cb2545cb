// Glance's SwitchColors.
package unnamed;

public final class SwitchPalette {
    /**
     * Holds one source, where Glance's SwitchColors holds separate thumb and track colors.
     */
    public final PaletteSource source;

    public SwitchPalette(PaletteSource source) {
        this.source = source;
    }
}
