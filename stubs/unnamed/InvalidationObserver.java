package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for Room's InvalidationTracker observer (with its ObserverWrapper): told when one of
 * its tables is written.
 */
public abstract class InvalidationObserver {
    public final Set<String> tables = new LinkedHashSet<String>();

    protected InvalidationObserver(String[] tableNames) {
        for (String name : tableNames) {
            tables.add(name.toLowerCase(java.util.Locale.ROOT));
        }
    }

    public final void notifyByTableNames(Set<String> names) {
        Set<String> hit = new LinkedHashSet<String>();
        for (String name : names) {
            if (tables.contains(name.toLowerCase(java.util.Locale.ROOT))) {
                hit.add(name);
            }
        }
        if (!hit.isEmpty()) {
            onInvalidated(hit);
        }
    }

    public abstract void onInvalidated(Set<String> tables);
}
