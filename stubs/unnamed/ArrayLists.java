// Kotlin's listOfNotNull(vararg elements) under the name ArrayLists: the non-null elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    /** Glance's mutableListOf for a modifier's actions. */
    public static ModifierActionList mutableListOf(Object[] elements) {
        ModifierActionList out = new ModifierActionList();
        java.util.Collections.addAll(out, elements);
        return out;
    }

    public static List listOfNotNull(Object[] elements) {
        List<Object> out = new ArrayList<>();
        for (Object e : elements) if (e != null) out.add(e);
        return out;
    }
}
