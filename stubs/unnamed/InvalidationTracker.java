/*
 * Keeps observers in a map guarded by a lock, and a notify copies them out under that lock before
 * calling each one outside it. Unlike Room, it ignores the shadow-table and view-table maps passed
 * in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for Room's InvalidationTracker: keeps the observers of the database's tables and tells
 * them which tables a finished write changed.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final Set<String> tableNames;
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, InvalidationObserver> entries = new LinkedHashMap<Object, InvalidationObserver>();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = new LinkedHashSet<String>(Arrays.asList(tableNames));
    }

    public void addObserver(InvalidationObserver observer) {
        for (String table : observer.tables) {
            if (!tableNames.contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        lock.lock();
        try {
            entries.put(observer, observer);
        } finally {
            lock.unlock();
        }
    }

    public void removeObserver(InvalidationObserver observer) {
        lock.lock();
        try {
            entries.remove(observer);
        } finally {
            lock.unlock();
        }
    }

    public void notifyObserversByTableNames(Set<String> names) {
        List<InvalidationObserver> snapshot;
        lock.lock();
        try {
            snapshot = new ArrayList<InvalidationObserver>(entries.values());
        } finally {
            lock.unlock();
        }
        for (InvalidationObserver observer : snapshot) {
            observer.notifyByTableNames(names);
        }
    }
}
