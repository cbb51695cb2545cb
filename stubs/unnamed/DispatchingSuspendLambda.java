// the suspend lambda launched for each received event: plain, it completes at once.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchingSuspendLambda implements Function2<Object, Object, Object> {
    public final EventPayload payload;
    public final EventReceiver receiver;
    public final byte kind;

    public DispatchingSuspendLambda(EventPayload payload, EventReceiver receiver, Object continuation, byte kind) {
        this.payload = payload;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
