// Compose UI's PointerInputEventHandler (suspend PointerInputScope.invoke()): called with its
// pointer scope and a continuation. The stand-in delivers no pointer events.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Object continuation);
}
