package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Stands in for androidx.sqlite's SQLiteStatement (prepare, bind, step, read, close), on Android's
 * SQLiteDatabase: a query steps through a cursor, any other statement runs on its first step.
 * Parameter indexes start at 1 and column indexes at 0, as in SQLite.
 */
public final class SQLiteStatementWrapper implements AutoCloseable {
    private final DatabaseConnection connection;
    private final String sql;
    private final boolean query;
    private final ArrayList<Object> args = new ArrayList<Object>();
    private Cursor cursor;

    SQLiteStatementWrapper(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT
                || (type == DatabaseUtils.STATEMENT_PRAGMA && sql.indexOf('=') < 0);
    }

    private void set(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindText(int index, String value) {
        set(index, value);
    }

    public void bindLong(int index, long value) {
        set(index, value);
    }

    public void bindDouble(int index, double value) {
        set(index, value);
    }

    public void bindNull(int index) {
        set(index, null);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            if (v == null) {
                program.bindNull(i + 1);
            } else if (v instanceof Long) {
                program.bindLong(i + 1, (Long) v);
            } else if (v instanceof Double) {
                program.bindDouble(i + 1, (Double) v);
            } else {
                program.bindString(i + 1, (String) v);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = connection.db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery q) {
                    bindAll(q);
                    return new SQLiteCursor(driver, editTable, q);
                }
            }, sql, null, null);
        }
        return cursor;
    }

    /** Returns true while a query has a row to read; any other statement runs and returns false. */
    public boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        SQLiteStatement statement = connection.db.compileStatement(sql);
        try {
            bindAll(statement);
            statement.execute();
        } finally {
            statement.close();
        }
        connection.noteWrite(sql);
        return false;
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    public String getText(int index) {
        return cursor().getString(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    public double getDouble(int index) {
        return cursor().getDouble(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
