// Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment): a plain value.
package unnamed;

public final class Spacing extends ArrangementSpec {
    public final float space;

    public Spacing(float space, boolean rtlMirror, SpacingAlignment alignment) {
        this.space = space;
    }
}
