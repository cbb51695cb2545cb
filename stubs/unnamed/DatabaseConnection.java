package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for androidx.sqlite's SQLiteConnection, on Android's own SQLiteDatabase. It notes the
 * tables that its statements write, so that the database can tell their observers.
 */
public final class DatabaseConnection {
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"]?(\\w+)",
            Pattern.CASE_INSENSITIVE);

    public final SQLiteDatabase db;
    final Set<String> writtenTables = new LinkedHashSet<String>();

    public DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatementWrapper prepare(String sql) {
        return new SQLiteStatementWrapper(this, sql);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
        noteWrite(sql);
    }

    void noteWrite(String sql) {
        Matcher m = WRITE.matcher(sql);
        if (m.find()) {
            writtenTables.add(m.group(1).toLowerCase(java.util.Locale.ROOT));
        }
    }
}
