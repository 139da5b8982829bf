/*
 * Holds the fixed settings for opening a Room database and answers whether a schema version change
 * must go through migration.
 */
package app.chat.support;

import android.annotation.SuppressLint;
import android.content.Context;

import migration.AutoMigrationSpec;
import sqlite.SqlOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final boolean allowDowngrade;
    public final boolean requireMigration;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final Context context;
    public final SqlOpenHelper.Factory openHelperFactory;
    public final androidx.room.RoomDatabase.MigrationContainer migrationContainer;
    public final List<androidx.room.migration.Migration> migrations;
    public final String name;
    public final Executor queryExecutor;
    public final List<Object> typeConverters;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final boolean multiInstanceEnabled;

    /**
     * Some settings are not taken from the arguments: multi-instance invalidation is always off,
     * and type converters and auto-migration specs are always empty immutable lists.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String name, SqlOpenHelper.Factory openHelperFactory, androidx.room.RoomDatabase.MigrationContainer migrationContainer, ArrayList migrations, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor executor, boolean requireMigration, boolean allowDowngrade) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The migrations list is kept by reference, so later changes the caller makes to it are
        // visible here.
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.multiInstanceEnabled = false;
        this.requireMigration = requireMigration;
        this.allowDowngrade = allowDowngrade;
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    /**
     * A downgrade with allowDowngrade set never needs migration; every other case, including equal
     * versions, returns requireMigration. With allowDowngrade true, 5 to 3 gives false while 3 to
     * 5 gives requireMigration.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.allowDowngrade) {
            return false;
        }
        return this.requireMigration;
    }
}
