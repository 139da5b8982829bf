/*
 * Supplies the shared statement that deletes every row of the driver table, reused each time clear
 * runs.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDriversQuery extends SharedSQLiteStatement {
    public DeleteAllDriversQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String query = "delete from driver";
        return query;
    }
}
