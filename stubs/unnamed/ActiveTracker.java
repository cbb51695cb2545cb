// Compose foundation's tracker of active entries (interactions) with an 'any active' state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActiveTracker {
    public final List<Object> entries = new ArrayList<>();
    public final ComposeState active = new ComposeState(Boolean.FALSE);
}
