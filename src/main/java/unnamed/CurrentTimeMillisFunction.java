/*
 * Zero-argument function object referring to System.currentTimeMillis. invoke returns the current
 * wall-clock milliseconds boxed as a Long, and CURRENT_TIME_MILLIS is the shared instance.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionRefBase implements ChangeFlow {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // unnamed.ChangeFlow
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
