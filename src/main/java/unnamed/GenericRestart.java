/*
 * Composes ValueEquality.TrashRestoreContent again with the request, members and callbacks
 * captured at construction, each time it is called with a composer. The second argument of invoke
 * is ignored, and Unit is returned.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart blocks by kind, (composer, changed) composing the call again with the same arguments;
 * kind 3: ValueEquality.TrashRestoreContent.
 */
public final class GenericRestart implements Function2<Object, Object, Object> {
    private final TrashRequest request;
    private final List members;
    private final Function0<Object> onBack;
    private final Function1<Object, Object> onRestored;
    private final int changed;
    private final byte kind;

    public GenericRestart(TrashRequest request, List members, Function0<Object> onBack, Function1<Object, Object> onRestored, int changed, byte kind) {
        this.request = request;
        this.members = members;
        this.onBack = onBack;
        this.onRestored = onRestored;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured changed flags before the call, whatever it was at first.
        // For example, 6 becomes 7 and 7 stays 7.
        ValueEquality.TrashRestoreContent(request, members, onBack, onRestored, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
