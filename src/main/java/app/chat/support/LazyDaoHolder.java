/*
 * Shares one compiled SQL statement among callers, using an atomic flag that marks whether the
 * statement is in use. getDao hands the cached statement to whoever claims the flag and compiles
 * it on first use from the SQL that getKey returns. Callers that find the flag taken get a newly
 * compiled statement instead. releaseDao must be called with the cached statement to free it;
 * until then every getDao call compiles a new statement.
 */
package app.chat.support;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqlStatement;

public abstract class LazyDaoHolder {
    /**
     * Compiled at most once; volatile so that a statement compiled on one thread is seen by the
     * others.
     */
    public volatile SqlStatement cachedDao;
    public final ChatDatabase component;
    /**
     * True while some caller holds cachedDao.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract String getKey();

    public LazyDaoHolder(ChatDatabase database) {
        this.component = database;
    }

    // Hands out the shared statement while it is free, otherwise compiles a new one.
    public final SqlStatement getDao() {
        this.component.assertAccessAllowed();
        // Example: caller A sets the flag from false to true and gets the cached statement; caller
        // B then finds it true and falls through to compile its own statement.
        if (this.initialized.compareAndSet(false, true)) {
            // The cache is filled on the first successful claim only; later claims reuse the same
            // compiled statement.
            if (this.cachedDao == null) {
                String key = getKey();
                ChatDatabase database = this.component;
                database.assertAccessAllowed();
                database.assertTransactionState();
                this.cachedDao = database.openHelper.getWritableDatabase().compileStatement(key);
            }
            return this.cachedDao;
        }
        // This statement is not cached, and passing it to releaseDao has no effect on the flag.
        String key2 = getKey();
        ChatDatabase database2 = this.component;
        database2.assertAccessAllowed();
        database2.assertTransactionState();
        return database2.openHelper.getWritableDatabase().compileStatement(key2);
    }

    public final void releaseDao(SqlStatement dao) {
        // An identity check, so only the shared statement frees the flag; releasing a statement
        // that was compiled on the fly leaves it unchanged.
        if (dao == this.cachedDao) {
            this.initialized.set(false);
        }
    }
}
