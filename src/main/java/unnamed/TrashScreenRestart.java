/*
 * Captures the arguments of one ValueEquality.TrashScreen call so the composer can repeat that
 * call later; invoke ignores its second argument and reuses the stored state, members, callback
 * and flags.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart block of ValueEquality.TrashScreen: (composer, changed) composes it again with the same arguments. */
public final class TrashScreenRestart implements Function2<Object, Object, Object> {
    private final ActivityScreenState state;
    private final List members;
    private final Function1<Object, Object> onRestoreClick;
    private final int changed;
    private final byte kind;

    public TrashScreenRestart(ActivityScreenState state, List members, Function1<Object, Object> onRestoreClick, int changed, byte kind) {
        this.state = state;
        this.members = members;
        this.onRestoreClick = onRestoreClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their lowest bit set on each call, so 4 is passed as 5 and 5 stays
        // 5.
        ValueEquality.TrashScreen(state, members, onRestoreClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
