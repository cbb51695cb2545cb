package unnamed;

/**
 * Stands in for Room's EntityInsertAdapter and EntityDeleteOrUpdateAdapter: a statement's SQL and
 * how an entity binds to it; insert and update prepare the SQL, bind the entity and run it.
 */
public abstract class StatementBinder<T> {
    protected abstract String createQuery();

    public abstract void bind(SQLiteStatementWrapper statement, T entity);

    public final void insert(DatabaseConnection connection, T entity) {
        run(connection, entity);
    }

    public final void update(DatabaseConnection connection, T entity) {
        run(connection, entity);
    }

    private void run(DatabaseConnection connection, T entity) {
        SQLiteStatementWrapper statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
