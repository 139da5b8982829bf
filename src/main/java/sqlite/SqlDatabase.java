/*
 * Extends SupportSQLiteDatabase with short aliases and narrows compileStatement so callers get a
 * SqlStatement.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's SupportSQLiteDatabase under a compiled name: execSql is execSQL, getInfo the attached
 * databases, getStatus the integrity check.
 */
public interface SqlDatabase extends SupportSQLiteDatabase {
    @Override
    SqlStatement compileStatement(String sql);

    default void execSql(String sql) {
        execSQL(sql);
    }

    default Object getInfo() {
        return getAttachedDbs();
    }

    /**
     * Runs SQLite's integrity check on each attached database and is true only if every one
     * passes.
     */
    default boolean getStatus() {
        return isDatabaseIntegrityOk();
    }
}
