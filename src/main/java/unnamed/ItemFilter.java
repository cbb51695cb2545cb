package unnamed;

import java.util.Collection;
import java.util.HashSet;

/** Which item keys a list leaves out. */
public final class ItemFilter {
    public final Collection<Object> excluded;

    public ItemFilter(Collection<Object> excluded) {
        // A null collection becomes an empty HashSet, so no key is left out; a given collection is
        // kept, not copied.
        this.excluded = excluded == null ? new HashSet<>() : excluded;
    }
}
