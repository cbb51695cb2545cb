// Kotlin's ArraysKt.asList.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArraySupport {
    private ArraySupport() {
    }

    public static List<Object> asList(Object[] array) {
        return Arrays.asList(array);
    }
}
