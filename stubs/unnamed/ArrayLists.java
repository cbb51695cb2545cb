// Kotlin's listOfNotNull(vararg elements) under the name ArrayLists: the non-null elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static List listOfNotNull(Object[] elements) {
        List<Object> out = new ArrayList<>();
        for (Object e : elements) if (e != null) out.add(e);
        return out;
    }
}
