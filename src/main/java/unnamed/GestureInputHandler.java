package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The gesture modifier's pointer handler: keeps the active gesture in its state and tells the
 * latest callback.
 */
public final class GestureInputHandler implements PointerInputEventHandler {
    public final TaskScope scope;
    public final StateSource activeState;
    public final GestureTarget target;
    public final StateSource callbackState;

    public GestureInputHandler(TaskScope scope, StateSource activeState, GestureTarget target, StateSource callbackState) {
        this.scope = scope;
        this.activeState = activeState;
        this.target = target;
        this.callbackState = callbackState;
    }

    /** A gesture event on this handler's target: it becomes the active one and the callback hears of it. */
    public void onEvent(Object event) {
        // The event is recorded first, so state readers see it as active by the time the callback
        // runs.
        activeState.setValue(event);
        // The callback is read from state on each event, so a replaced callback applies without a
        // new handler; a value that is not a GestureCallback is skipped.
        Object callback = callbackState.getValue();
        if (callback instanceof GestureCallback) ((GestureCallback) callback).onGesture(target, event);
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
