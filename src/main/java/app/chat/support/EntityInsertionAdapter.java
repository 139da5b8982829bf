package app.chat.support;

import sqlite.SqlStatement;

public abstract class EntityInsertionAdapter<T> extends SharedStatement {
    public EntityInsertionAdapter(DatabaseHost database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T entity);

    /**
     * The statement is released in finally, so a throwing bind or insert still returns it to the
     * shared pool.
     */
    public final void insert(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
