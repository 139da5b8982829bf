/*
 * Implements the driver DAO by hand on top of Room's database object. Inserts go through
 * DriverInsertAdapter. clear, updateProfile and updateStatus each borrow a pooled statement from
 * their SharedSQLiteStatement helper, bind arguments by position, run it inside a transaction and
 * hand it back. getAll reads every driver row through a cursor and builds one DriverProfile per
 * row. Every public method asserts it is not on the main thread, so callers must use a background
 * thread. The database and the four helpers are created once in the constructor and shared by all
 * calls.
 */
package app.booking;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class DriverDaoImpl implements DriverDao {
    /**
     * The one database every statement runs against; its beginTransaction and endTransaction pairs
     * frame each write below.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the insert statement for a whole DriverProfile; in this class only insert
     * uses it.
     */
    public final DriverInsertAdapter __insertionAdapterOfDriverProfile;

    /**
     * Each SharedSQLiteStatement helper keeps its SQL and lends out a compiled statement through
     * acquire. Each acquire must be matched by release so the same statement can be reused.
     */
    public final DeleteAllDriversQuery __deleteAllDriversQuery;

    public final UpdateDriverQuery __updateDriverQuery;

    public final UpdateOfflineStatusQuery __updateOfflineStatusQuery;

    /**
     * Builds every helper against the same database that is passed in, so each statement runs on
     * the database whose transactions __db opens.
     */
    public DriverDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDriverProfile = new DriverInsertAdapter(__db);
        this.__deleteAllDriversQuery = new DeleteAllDriversQuery(__db);
        this.__updateDriverQuery = new UpdateDriverQuery(__db);
        this.__updateOfflineStatusQuery = new UpdateOfflineStatusQuery(__db);
    }

    /**
     * Writes one profile as a new row inside its own transaction. A conflict under OR ABORT throws
     * out of the adapter call, so setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back.
     */
    @Override
    public final void insert(DriverProfile driverProfile) {
        // Room throws IllegalStateException here on the main thread, unless the database was built
        // to allow main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDriverProfile.insert(driverProfile);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction, but it commits only when
            // setTransactionSuccessful ran before it.
            __db.endTransaction();
        }
    }

    /**
     * Removes every driver row; on an empty table the delete just affects zero rows.
     */
    @Override
    public final void clear() {
        __db.assertNotMainThread();
        // The statement is borrowed before the transaction opens and returned in finally after it
        // ends, so it goes back to the helper even if the delete throws.
        SupportSQLiteStatement _stmt = __deleteAllDriversQuery.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAllDriversQuery.release(_stmt);
        }
    }

    /**
     * Overwrites twelve columns of the rows whose driverId equals id. Parameter order differs from
     * placeholder order: id is bound last at 13, and isAutoAcceptBooking at 12.
     */
    @Override
    public final void updateProfile(String name, String phone, String email, String nrc, String address,
            String profilePhoto, String averageRating, String remainingCredit, Integer income,
            Integer approveStatus, Integer activeSatus, String id , boolean isAutoAcceptBooking) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __updateDriverQuery.acquire();
        // Placeholders are numbered from 1 in the order they appear in UpdateDriverQuery, and each
        // index here must stay matched to that SQL.
        int _argIndex = 1;
        // A null argument binds SQL NULL, so passing null clears that column rather than keeping
        // its old value.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (phone == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, phone);
        }
        _argIndex = 3;
        if (email == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, email);
        }
        _argIndex = 4;
        if (nrc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nrc);
        }
        _argIndex = 5;
        if (address == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, address);
        }
        _argIndex = 6;
        if (profilePhoto == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, profilePhoto);
        }
        _argIndex = 7;
        if (averageRating == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, averageRating);
        }
        _argIndex = 8;
        if (remainingCredit == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, remainingCredit);
        }
        // Nullable Integer arguments are unboxed into bindLong only when non-null: income 2500
        // binds as the long 2500, and null binds NULL.
        _argIndex = 9;
        if (income == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, income);
        }
        _argIndex = 10;
        if (approveStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, approveStatus);
        }
        _argIndex = 11;
        if (activeSatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, activeSatus);
        }


        // The primitive boolean cannot be null, so this column is always written: true stores 1,
        // false stores 0.
        int autoAcceptBooking= isAutoAcceptBooking ? 1 : 0;
        _argIndex= 12;
        _stmt.bindLong(_argIndex, autoAcceptBooking);



        // id comes in as the twelfth parameter but fills the WHERE placeholder, which is the
        // thirteenth in the SQL.
        _argIndex = 13;
        // With a null id the condition becomes driverId = NULL, which is never true in SQL, so no
        // row is updated.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }


        // Binding happens before the transaction; only execution is wrapped, so a failure rolls
        // the update back and finally still returns the statement.
        __db.beginTransaction();
        try {
            // The changed-row count is discarded, so an id that matches nothing ends silently with
            // zero rows changed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateDriverQuery.release(_stmt);
        }
    }

    /**
     * Sets offlineStatus on rows matching driverId. The parameters arrive as driverId then
     * offlineStatus, but they bind in reverse order to match the SQL.
     */
    @Override
    public final void updateStatus(String driverId, Integer offlineStatus) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __updateOfflineStatusQuery.acquire();
        int _argIndex = 1;
        // A null offlineStatus stores NULL; a value such as 1 binds as the long 1.
        if (offlineStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, offlineStatus);
        }
        _argIndex = 2;
        // A null driverId compares as driverId = NULL, which matches no rows, so the call changes
        // nothing.
        if (driverId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, driverId);
        }
        __db.beginTransaction();
        try {
            // Matching zero rows is not an error here, because the returned count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateOfflineStatusQuery.release(_stmt);
        }
    }

    /**
     * Reads every driver row into a new list with one DriverProfile per row; an empty table yields
     * an empty list, not null.
     */
    @Override
    public final ArrayList<DriverProfile> getAll() {
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        final String _sql = "SELECT * FROM driver ";
        // A pooled query with zero bind arguments; the finally block releases it after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if any of these thirty columns is absent, and
            // finally still closes the cursor.
            final int _cursorIndexOfIsFinishLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishLogin");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
            // These names must match the stored column names, spelled as in the insert SQL, such
            // as Email and driverQRImage.
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nrc");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverid");
            final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
            final int _cursorIndexOfCurrentLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLongitude");
            final int _cursorIndexOfCurrentLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLatitude");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
            final int _cursorIndexOfRemainingCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingCredit");
            final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionid");
            final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerTypeDesc");
            final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftType");
            final int _cursorIndexOfShiftTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftTypeDesc");
            final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approveStatus");
            final int _cursorIndexOfApproveStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "approveStatusDesc");
            final int _cursorIndexOfActivateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activateStatus");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineStatus");
            final int _cursorIndexOfActivateStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "activateStatusDesc");
            final int _cursorIndexOfRegistrationStep = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStep");
            final int _cursorIndexOfDriverQrImage = CursorUtil.getColumnIndexOrThrow(_cursor, "driverQRImage");
            final int _cursorIndexOfIsAutoAcceptBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAcceptBooking");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized to the row count up front; with zero rows the loop never runs.
            final ArrayList<DriverProfile> _result = new ArrayList<DriverProfile>(_cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited once.
            while(_cursor.moveToNext()) {
                final DriverProfile _item;
                final boolean _tmpIsFinishLogin;
                // Integer flags become booleans by comparison with zero: 0 gives false, and 1 or
                // any other nonzero value gives true.
                _tmpIsFinishLogin=_cursor.getInt(_cursorIndexOfIsFinishLogin) != 0;
                final String _tmpName;
                // String columns check isNull first, so a SQL NULL becomes a Java null instead of
                // depending on what getString does for NULL.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPhoneNo;
                if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                    _tmpPhoneNo = null;
                } else {
                    _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpNationalId;
                if (_cursor.isNull(_cursorIndexOfNationalId)) {
                    _tmpNationalId = null;
                } else {
                    _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpDriverId;
                if (_cursor.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
                }
                final String _tmpProfilePhoto;
                if (_cursor.isNull(_cursorIndexOfProfilePhoto)) {
                    _tmpProfilePhoto = null;
                } else {
                    _tmpProfilePhoto = _cursor.getString(_cursorIndexOfProfilePhoto);
                }
                final String _tmpCurrentLongitude;
                if (_cursor.isNull(_cursorIndexOfCurrentLongitude)) {
                    _tmpCurrentLongitude = null;
                } else {
                    _tmpCurrentLongitude = _cursor.getString(_cursorIndexOfCurrentLongitude);
                }
                final String _tmpCurrentLatitude;
                if (_cursor.isNull(_cursorIndexOfCurrentLatitude)) {
                    _tmpCurrentLatitude = null;
                } else {
                    _tmpCurrentLatitude = _cursor.getString(_cursorIndexOfCurrentLatitude);
                }
                final String _tmpAverageRating;
                if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                    _tmpAverageRating = null;
                } else {
                    _tmpAverageRating = _cursor.getString(_cursorIndexOfAverageRating);
                }
                final String _tmpRemainingCredit;
                if (_cursor.isNull(_cursorIndexOfRemainingCredit)) {
                    _tmpRemainingCredit = null;
                } else {
                    _tmpRemainingCredit = _cursor.getString(_cursorIndexOfRemainingCredit);
                }
                // Integer columns go through getInt with no isNull check and land in primitive int
                // locals.
                final int _tmpIncome;
                _tmpIncome = _cursor.getInt(_cursorIndexOfIncome);
                final String _tmpCreatedTime;
                if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
                    _tmpCreatedTime = null;
                } else {
                    _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
                }
                final String _tmpUpdatedTime;
                if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
                    _tmpUpdatedTime = null;
                } else {
                    _tmpUpdatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
                }
                final String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                final String _tmpDeviceToken;
                if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                    _tmpDeviceToken = null;
                } else {
                    _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
                }
                final int _tmpOwnerType;
                _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                final String _tmpOwnerTypeDesc;
                if (_cursor.isNull(_cursorIndexOfOwnerTypeDesc)) {
                    _tmpOwnerTypeDesc = null;
                } else {
                    _tmpOwnerTypeDesc = _cursor.getString(_cursorIndexOfOwnerTypeDesc);
                }
                final int _tmpShiftType;
                _tmpShiftType = _cursor.getInt(_cursorIndexOfShiftType);
                final String _tmpShiftTypeDesc;
                if (_cursor.isNull(_cursorIndexOfShiftTypeDesc)) {
                    _tmpShiftTypeDesc = null;
                } else {
                    _tmpShiftTypeDesc = _cursor.getString(_cursorIndexOfShiftTypeDesc);
                }
                final int _tmpApproveStatus;
                _tmpApproveStatus = _cursor.getInt(_cursorIndexOfApproveStatus);
                final String _tmpApproveStatusDesc;
                if (_cursor.isNull(_cursorIndexOfApproveStatusDesc)) {
                    _tmpApproveStatusDesc = null;
                } else {
                    _tmpApproveStatusDesc = _cursor.getString(_cursorIndexOfApproveStatusDesc);
                }
                final int _tmpActivateStatus;
                _tmpActivateStatus = _cursor.getInt(_cursorIndexOfActivateStatus);
                final int _tmpOfflineStatus;
                _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
                final String _tmpActivateStatusDesc;
                if (_cursor.isNull(_cursorIndexOfActivateStatusDesc)) {
                    _tmpActivateStatusDesc = null;
                } else {
                    _tmpActivateStatusDesc = _cursor.getString(_cursorIndexOfActivateStatusDesc);
                }
                final int _tmpRegistrationStep;
                _tmpRegistrationStep = _cursor.getInt(_cursorIndexOfRegistrationStep);
                final String _tmpDriverQrImage;
                if (_cursor.isNull(_cursorIndexOfDriverQrImage)) {
                    _tmpDriverQrImage = null;
                } else {
                    _tmpDriverQrImage = _cursor.getString(_cursorIndexOfDriverQrImage);
                }
                final boolean _tmpIsAutoAcceptBooking;
                _tmpIsAutoAcceptBooking = _cursor.getInt(_cursorIndexOfIsAutoAcceptBooking) != 0;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // Arguments reach the constructor strictly by position, in the same order as the
                // column lookups above. Swapping two arguments of the same type would still
                // compile and mix up fields.
                _item = new DriverProfile(_tmpIsFinishLogin,_tmpName,_tmpPhoneNo,_tmpEmail,_tmpNationalId,_tmpAddress,_tmpDriverId,_tmpProfilePhoto,_tmpCurrentLongitude,_tmpCurrentLatitude,_tmpAverageRating,_tmpRemainingCredit,_tmpIncome,_tmpCreatedTime,_tmpUpdatedTime,_tmpSessionId,_tmpDeviceToken,_tmpOwnerType,_tmpOwnerTypeDesc,_tmpShiftType,_tmpShiftTypeDesc,_tmpApproveStatus,_tmpApproveStatusDesc,_tmpActivateStatus,_tmpOfflineStatus,_tmpActivateStatusDesc,_tmpRegistrationStep,_tmpDriverQrImage,_tmpIsAutoAcceptBooking,_tmpId);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller gets the list.
            return _result;
        } finally {
            // Both cleanup calls run whether the loop finished or threw partway through a row.
            _cursor.close();
            _statement.release();
        }
    }
}
