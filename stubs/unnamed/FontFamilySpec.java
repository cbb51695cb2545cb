// Compose UI's FontFamily: a generic family by name (sans-serif, serif, monospace, ...), null name =
// the default.
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
