// Compose runtime's SnapshotStateList, as AnimatedContent keeps its shown states in it: a list
// that the composition itself changes while it composes, so a change recomposes nothing.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class ObservableList extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator() {
        return new StateListIterator(super.listIterator());
    }
}
