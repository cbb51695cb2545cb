/*
 * Composes ValueEquality.HistoryContent again with the state, members and onMore captured at
 * construction, whenever it is called with a composer; it ignores the second argument and returns
 * Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart block of ValueEquality.HistoryContent: (composer, changed) composes it again with the same arguments. */
public final class HistoryContentRestart implements Function2<Object, Object, Object> {
    private final ActivityScreenState state;
    private final List members;
    private final Function0<Object> onMore;
    private final int changed;
    private final byte kind;

    public HistoryContentRestart(ActivityScreenState state, List members, Function0<Object> onMore, int changed, byte kind) {
        this.state = state;
        this.members = members;
        this.onMore = onMore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the captured flags, so 0 becomes 1 and an odd value is unchanged.
        ValueEquality.HistoryContent(state, members, onMore, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
