// Glance's session start for a subscription
package unnamed;

public class SessionStartBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public SessionStartBlock(SessionHolder holder, Subscription subscription, kotlin.coroutines.Continuation<Object> completion, byte kind) { }
    /**
     * Returns Unit at once and starts no session, and the constructor keeps none of its arguments.
     */
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
