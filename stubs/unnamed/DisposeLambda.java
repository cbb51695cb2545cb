// the onDispose of a DisposableEffect that removes what it added (1 from an ActiveTracker, 2 from a RegistryHolder).
package unnamed;

public final class DisposeLambda implements DisposableEffectResult {
    public final Object owner;
    public final Object entry;
    public final byte kind;

    public DisposeLambda(Object owner, Object entry, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ActiveTracker tracker = (ActiveTracker) owner;
            tracker.entries.remove(entry);
            tracker.active.setValue(!tracker.entries.isEmpty());
        } else {
            ((RegistryHolder) owner).items.remove(entry);
        }
    }
}
