// Stands in for a style renderer SharedRenderers holds (its library is unknown): one per kind.
package unnamed;

public final class StyleRenderer {
    public final byte kind;

    public StyleRenderer(byte kind) {
        this.kind = kind;
    }
}
