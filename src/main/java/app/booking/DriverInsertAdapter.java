/*
 * Turns one DriverProfile into an insert of a driver row. createQuery gives the column list and
 * placeholders, and bind fills all thirty placeholders by position from the profile's fields. The
 * base adapter calls bind on a compiled statement and runs it, and DriverDaoImpl.insert wraps that
 * in a transaction. Because binding is positional, the column order in the SQL and the index
 * numbers in bind must stay in step.
 */
package app.booking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DriverInsertAdapter extends EntityInsertionAdapter<DriverProfile> {
  public DriverInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict fail the statement with an exception instead of
    // replacing the row. nullif(?, 0) turns a bound 0 into NULL: recordVersion 0 stores NULL in
    // id, while 7 stores 7.
    return "INSERT OR ABORT INTO `driver` (`isFinishLogin`,`name`,`phoneNo`,`Email`,`nrc`,`address`,`driverid`,`profilePhoto`,`currentLongitude`,`currentLatitude`,`averageRating`,`remainingCredit`,`income`,`createdTime`,`updatedTime`,`sessionid`,`deviceToken`,`ownerType`,`ownerTypeDesc`,`shiftType`,`shiftTypeDesc`,`approveStatus`,`approveStatusDesc`,`activateStatus`,`offlineStatus`,`activateStatusDesc`,`registrationStep`,`driverQRImage`,`isAutoAcceptBooking`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, DriverProfile value) {
    final int _tmp;
    // Booleans go in as integers, true as 1 and false as 0; getAll reads any nonzero value back as
    // true.
    _tmp = value.enabled ? 1 : 0;
    stmt.bindLong(1, _tmp);
    // Each nullable string column binds NULL when its field is null, so a null never reaches
    // bindString.
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.name);
    }
    if (value.phoneNo == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.phoneNo);
    }
    if (value.email == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.email);
    }
    if (value.nrc == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.nrc);
    }
    if (value.address == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.address);
    }
    if (value.driverid == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.driverid);
    }
    if (value.profilePhoto == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.profilePhoto);
    }
    if (value.currentLongitude == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.currentLongitude);
    }
    if (value.currentLatitude == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.currentLatitude);
    }
    if (value.averageRating == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.averageRating);
    }
    if (value.remainingCredit == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.remainingCredit);
    }
    // Primitive fields bind directly with bindLong and so never store NULL; position 13 fills the
    // income column.
    stmt.bindLong(13, value.creditLimit);
    if (value.createdTime == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.createdTime);
    }
    if (value.updatedTime == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.updatedTime);
    }
    if (value.sessionid == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.sessionid);
    }
    if (value.deviceToken == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.deviceToken);
    }
    stmt.bindLong(18, value.ownerType);
    if (value.ownerTypeDesc == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.ownerTypeDesc);
    }
    stmt.bindLong(20, value.shiftType);
    if (value.shiftTypeDesc == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.shiftTypeDesc);
    }
    stmt.bindLong(22, value.approveStatus);
    if (value.approveStatusDesc == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.approveStatusDesc);
    }
    stmt.bindLong(24, value.vehicleId);
    stmt.bindLong(25, value.vehicleTypeId);
    if (value.activateStatusDesc == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.activateStatusDesc);
    }
    stmt.bindLong(27, value.dutyStatus);
    if (value.driverQRImage == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.driverQRImage);
    }
    final int _tmp_1;
    _tmp_1 = value.online ? 1 : 0;
    stmt.bindLong(29, _tmp_1);
    // Position 30 feeds nullif in the SQL, so the value bound here decides whether id gets NULL or
    // this number.
    stmt.bindLong(30, value.recordVersion);
  }
}
