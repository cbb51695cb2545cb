/*
 * Two-argument callback taking a Composer and a boxed Integer. It ignores the Integer's value and
 * calls AwaitSuspend.setEnabled with the stored enabled flag and with flags whose lowest bit is
 * forced on.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLayoutFunction implements SuspendBody {
    public final boolean enabled;
    public final int flags;

    public ContentLayoutFunction(int flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // unnamed.SuspendBody
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AwaitSuspend.setEnabled(this.enabled, composer, RecomposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
