/*
 * Cancel handler that, on cancellation, disposes the handle of each AwaitNode in its array, in
 * array order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final AwaitNode[] handles;

    public DisposeHandlersOnCancel(AwaitNode[] handles) {
        this.handles = handles;
    }

    public final void disposeHandles() {
        AwaitNode[] nodes = this.handles;
        for (AwaitNode node : nodes) {
            DisposableHandle handle = node.handle;
            // A node whose handle was never assigned raises an uninitialized-property exception;
            // handles earlier in the array are already disposed by then and later ones are left
            // untouched.
            if (handle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeHandles();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + handles + "]";
    }
}
