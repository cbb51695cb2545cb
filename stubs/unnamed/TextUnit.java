// Compose UI's TextUnit
package unnamed;

public class TextUnit {
    public final long packed;
    public TextUnit(long packed) { this.packed = packed; }
}
