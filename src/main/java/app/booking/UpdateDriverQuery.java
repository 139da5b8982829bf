/*
 * Holds the SQL that rewrites twelve driver columns for rows matching a driver id; updateProfile
 * binds its thirteen placeholders in order, with the id last.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDriverQuery extends SharedSQLiteStatement {
    public UpdateDriverQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String query = "UPDATE driver SET name=?,phoneNo=?,Email=? , nrc =? , address =? ," +
                "profilePhoto = ?  ,averageRating = ?  ,remainingCredit = ?,income = ?," +
                "approveStatus = ?,activateStatus = ?,isAutoAcceptBooking = ? WHERE driverId = ?";

        return query;
    }
}
