// Stand-in for Room's SharedSQLiteStatement under the name the tree's copy of Room's
// EntityInsertionAdapter extends: the tree's LazyDaoHolder is that class, acquire and release are
// its getDao and releaseDao.
package app.chat.support;

import sqlite.SqlStatement;

public abstract class SharedStatement extends LazyDaoHolder {
    public SharedStatement(DatabaseHost database) {
        super(database);
    }

    public final SqlStatement acquire() {
        return getDao();
    }

    public final void release(SqlStatement statement) {
        releaseDao(statement);
    }
}
