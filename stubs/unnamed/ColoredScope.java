// A content scope that carries a colour (packed ARGB long, as Compose's Color.value), e.g. a
// divider strip's colour.
package unnamed;

public class ColoredScope {
    public final long color;

    public ColoredScope(long color) {
        this.color = color;
    }
}
