// Compose foundation's lazy item DisposableEffect (kind 2): when the item leaves composition its
// cached content is released from the factory.
package unnamed;

public final class DisposeCallback implements SuspendSink {
    public final Object target;
    public final byte kind;

    public DisposeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        CachedItemContent cached = (CachedItemContent) target;
        DisposableEffectResult result = () -> cached.factory.release(cached);
        return result;
    }
}
