// Stand-in for Room's RoomDatabase under the name the tree's copy of SharedSQLiteStatement reads
// (the real one keeps these members to itself): openHelper is its helper when that is a
// SqlOpenHelper, assertAccessAllowed and assertTransactionState are its thread checks.
package app.chat.support;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import sqlite.SqlOpenHelper;

public abstract class ChatDatabase extends RoomDatabase {
    public SqlOpenHelper openHelper;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (getOpenHelper() instanceof SqlOpenHelper) {
            openHelper = (SqlOpenHelper) getOpenHelper();
        }
    }

    public void assertAccessAllowed() {
        assertNotMainThread();
    }

    public void assertTransactionState() {
        assertNotSuspendingTransaction();
    }
}
