// Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment): children spaced by a gap
// (a vertical or a horizontal arrangement; the stand-in lays nothing out).
package unnamed;

public class SpacedArrangement extends VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + space + ")");
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
