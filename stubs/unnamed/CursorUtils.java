package unnamed;

/** Stands in for Room's statement helpers (SQLiteStatementUtil.getColumnIndexOrThrow, changes()). */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int columnIndex(SQLiteStatementWrapper statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** The rows changed by the connection's last write. */
    public static int changes(DatabaseConnection connection) {
        SQLiteStatementWrapper statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
