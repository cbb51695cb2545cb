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
public class Transactor {
    public final StringDao database;
    public final Set<String> tableNames;
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, Transaction> entries = new LinkedHashMap<Object, Transaction>();

    public Transactor(StringDao database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = new LinkedHashSet<String>(Arrays.asList(tableNames));
    }

    public void addObserver(Transaction observer) {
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

    public void removeObserver(Transaction observer) {
        lock.lock();
        try {
            entries.remove(observer);
        } finally {
            lock.unlock();
        }
    }

    public void notifyObserversByTableNames(Set<String> names) {
        List<Transaction> snapshot;
        lock.lock();
        try {
            snapshot = new ArrayList<Transaction>(entries.values());
        } finally {
            lock.unlock();
        }
        for (Transaction observer : snapshot) {
            observer.notifyByTableNames(names);
        }
    }
}
