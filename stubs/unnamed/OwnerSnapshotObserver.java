// Compose UI's OwnerSnapshotObserver: runs a block while observing the state it reads. The
// stand-in recomposes from the root on every state write, so it runs the block.
package unnamed;

public final class OwnerSnapshotObserver {
    public final ReadObserver observer = new ReadObserver();

    /** Compose runtime's SnapshotStateObserver. */
    public static final class ReadObserver {
        public void observeReads(Object scope, SuspendSink onValueChangedForScope, ChangeFlow block) {
            block.invoke();
        }
    }
}
