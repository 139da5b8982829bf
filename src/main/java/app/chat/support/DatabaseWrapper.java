/*
 * Fills the SQLite open-helper and delegate-provider roles with no backing state, and getDelegate
 * answers null, so nothing lies behind it.
 */
package app.chat.support;

import java.io.IOException;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlStatement;

// Stripped-down helper: every operation except getDelegate throws.
public final class DatabaseWrapper implements SqlOpenHelper, DelegateProvider {

    public static final class ConnectionWrapper implements SqlDatabase {
        @Override
        public final void close() throws IOException {
            // throw null raises a NullPointerException, so closing a connection never completes
            // normally.
            throw null;
        }
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final SqlOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    /**
     * Empty statement type with no members of its own.
     */
    public static final class CallbackWrapper implements SqlStatement {
    }
}
