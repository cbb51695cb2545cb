// Compose UI's Modifier.pointerInput(key, handler): the stand-in has no pointer events, so the
// handler is only recorded as a modifier part.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return UiModifier.with(modifier, "pointerInput", handler);
    }
}
