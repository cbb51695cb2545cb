// The Compose stand-in's way of running what a user acts on: an element's click (a Function0 such
// as ChangeFlow) or its value change (a Function1 such as SuspendSink or Callback).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiActions {
    private UiActions() {
    }

    @SuppressWarnings("unchecked")
    public static Object run(Object action, Object value) {
        if (action instanceof Function1) return ((Function1<Object, Object>) action).invoke(value);
        if (action instanceof Function0) return ((Function0<Object>) action).invoke();
        if (action instanceof Runnable) ((Runnable) action).run();
        return null;
    }
}
