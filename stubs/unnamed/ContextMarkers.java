// kotlinx.coroutines' UndispatchedMarker key: set in the context of a coroutine started
// undispatched (the stand-in never sets it).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextMarkers {
    public static final CoroutineContext.Key<CoroutineContext.Element> UNDISPATCHED = new CoroutineContext.Key<CoroutineContext.Element>() {
        @Override
        public String toString() {
            return "UndispatchedMarker";
        }
    };

    private ContextMarkers() {
    }
}
