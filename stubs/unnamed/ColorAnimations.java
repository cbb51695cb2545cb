// Compose animation's animateColorAsState: the stand-in snaps to the target colour.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static StateHolder animateColor(long target, Object spec, Composer composer) {
        return new StateHolder(new ComposeState(new ColorValue(target)));
    }
}
