package unnamed;

import android.database.SQLException;

import java.util.Locale;

/**
 * Stands in for Room's EntityUpsertAdapter: an insert, and an update of the same row when the
 * insert hits the primary key or a unique index.
 */
public final class UpsertHelper {
    public final StatementBinder inserter;
    public final StatementBinder updater;

    public UpsertHelper(StatementBinder inserter, StatementBinder updater) {
        this.inserter = inserter;
        this.updater = updater;
    }

    /** Rethrows the exception unless it is a unique or primary key conflict. */
    public static void requireConflict(SQLException ex) {
        String message = String.valueOf(ex.getMessage()).toLowerCase(Locale.ROOT);
        if (!message.contains("unique") && !message.contains("primary key")
                && !message.contains("2067") && !message.contains("1555")) {
            throw ex;
        }
    }
}
