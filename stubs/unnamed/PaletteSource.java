// Glance's SwitchColors source: where a switch's thumb and track colours come from.
package unnamed;

public interface PaletteSource {
}
