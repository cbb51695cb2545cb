// kotlinx.coroutines' list of completion handlers (JobSupport's NodeList): a handle removed on completion.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HandleRegistry {
    public final List<Object> handles = new ArrayList<>();

    public void remove(Object handle) {
        handles.remove(handle);
    }
}
