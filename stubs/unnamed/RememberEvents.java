// Compose runtime's RememberEventDispatcher: collects the objects to forget and the nodes to release
// when slots are removed, then tells them (dispatch) in that order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RememberEvents {
    public final List<NodeLifecycleCallback> releasing = new ArrayList<>();
    public final List<ObserverHolder> forgotten = new ArrayList<>();

    public void forgetting(ObserverHolder holder) {
        forgotten.add(holder);
    }

    public void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) forgotten.get(i).wrapped.onForgotten();
        for (NodeLifecycleCallback c : releasing) c.onRelease();
        forgotten.clear();
        releasing.clear();
    }
}
