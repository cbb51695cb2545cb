// Compose UI's ComposableSingletons of ComposeView: the empty content a ComposeView starts with.
package unnamed;

public final class ComposableDefaults {
    public static final SuspendBody EMPTY_CONTENT = (composer, changed) -> UnitValue.INSTANCE;

    private ComposableDefaults() {
    }
}
