// a kotlinx.coroutines list of callbacks: entries removed when their subscription ends.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverList {
    public final List<CallbackEntry> entries = new ArrayList<>();

    public void remove(CallbackEntry entry) {
        entries.remove(entry);
    }
}
