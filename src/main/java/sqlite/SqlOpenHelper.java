/*
 * Narrows the open helper's database type to SqlDatabase.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Room's SupportSQLiteOpenHelper under a compiled name; its database is a SqlDatabase. */
public interface SqlOpenHelper extends SupportSQLiteOpenHelper {
    @Override
    SqlDatabase getWritableDatabase();

    /**
     * Readable and writable access share one database, so a read request opens it for writing.
     */
    @Override
    default SqlDatabase getReadableDatabase() {
        return getWritableDatabase();
    }
}
