// Compose animation's ContentTransform(targetContentEnter, initialContentExit, sizeTransform):
// $default bit 3 = sizeTransform omitted, which gives SizeTransform().
package unnamed;

public final class TransitionSpec {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final SizeSpec sizeSpec;

    public TransitionSpec(EnterSpec enter, ExitSpec exit, SizeSpec sizeSpec, int defaults) {
        this.enter = enter;
        this.exit = exit;
        this.sizeSpec = (defaults & 8) != 0 ? new SizeSpec(true) : sizeSpec;
    }
}
