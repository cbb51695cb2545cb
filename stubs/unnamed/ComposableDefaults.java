// Compose UI's ComposableSingletons of ComposeView: the empty content a ComposeView starts with.
package unnamed;

import kotlin.Unit;

public final class ComposableDefaults {
    public static final SuspendBody EMPTY_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private ComposableDefaults() {
    }
}
