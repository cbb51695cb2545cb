// Compose UI's restart lambda of ComposeView.Content (kind 22): calls the view's Content again
// as (composer, changed) with the caller's changed bits and the force bit.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewContentLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int changed;
    public final byte kind;

    public ViewContentLambda(Object owner, int changed, byte kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((AbstractComposeView) owner).Content(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
