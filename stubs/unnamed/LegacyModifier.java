// Glance's GlanceModifier: a chain of elements (then appends one).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LegacyModifier {
    public static final LegacyModifier EMPTY = new LegacyModifier(Collections.emptyList());

    public final List<Object> elements;

    public LegacyModifier(List<Object> elements) {
        this.elements = elements;
    }

    /**
     * This always builds a new list, whereas Glance returns this when given the empty modifier.
     */
    public LegacyModifier then(Object element) {
        List<Object> all = new ArrayList<>(elements);
        if (element instanceof LegacyModifier) all.addAll(((LegacyModifier) element).elements);
        else all.add(element);
        return new LegacyModifier(all);
    }
}
