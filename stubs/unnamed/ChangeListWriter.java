// Compose runtime's ComposerChangeListWriter: where a composition records its changes to apply. The
// stand-in applies nothing afterwards (the element tree is recorded during the pass), so the
// recorded operations are only kept.
package unnamed;

public final class ChangeListWriter {
    public final ChangeList changeList = new ChangeList();

    public void realizeOperationLocation(boolean forParent) {
    }

    /** Compose runtime's ChangeList: the recorded operations. */
    public static final class ChangeList {
        public final java.util.ArrayDeque<Object> operations = new java.util.ArrayDeque<>();
    }
}
