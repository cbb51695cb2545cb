// Kotlin's ArraysKt.filterNotNull: the array's non-null elements, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List filterNotNull(Object[] array) {
        List out = new ArrayList();
        for (Object o : array) if (o != null) out.add(o);
        return out;
    }
}
