// The app's ComposableSingletons (the compiler's holder of the app's lambdas that capture nothing):
// actionButtonContent is the trash row's restore icon, labelled trash_restore.
package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    public static final ComposableBlock actionButtonContent = new ComposableBlock(-1601606001, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                Composer c = (Composer) composer;
                IconWidgets.icon(IconImage.RESTORE, ResourceHelpers.stringResource(R.string.trash_restore, c), null, 0L,
                        c, 0, 12);
                return Unit.INSTANCE;
            });

    /** rememberComposableLambda(key, block): the block as a composable lambda of that key. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        // A new block every call; Compose remembers one and updates its body.
        return new ComposableBlock(key, true, block);
    }

    /** The same under the name rememberLambda. */
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    private ComposableLambdas() {
    }
}
