/*
 * Holds the SQL that sets offlineStatus for rows matching a driver id; placeholder one is the
 * status, placeholder two the id.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateOfflineStatusQuery extends SharedSQLiteStatement {
    public UpdateOfflineStatusQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String query = "UPDATE driver SET offlineStatus = ? WHERE driverId = ?";
        return query;
    }
}
