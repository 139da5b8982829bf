// Stand-in for DataTransport's SQLiteEventStore (transport-runtime 3.1; the served 3.0.0 keeps its
// cursor functions and helpers package-private): the store's database, clocks, settings and the
// cursor helpers its lambdas run through.
package app.driver.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import encoding.Encoding;

public class SqliteEventStore {
    /** A step run on a cursor or on the database. */
    public interface CursorMapper {
        Object apply(Object obj);
    }

    public static final Encoding DEFAULT_ENCODING = SyncRepository.FORMAT;

    public final Clock clock;
    public final Clock monotonicClock;
    public final StoreConfig config;
    public final StoreSettings settings;
    public final Provider<String> metricsSupplier;

    public SqliteEventStore(Clock clock, Clock monotonicClock, StoreConfig config, StoreSettings settings, Provider<String> metricsSupplier) {
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.settings = settings;
        this.metricsSupplier = metricsSupplier;
    }

    public SQLiteDatabase getDatabase() {
        // DataTransport retries while the database is locked, up to a timeout; this stub opens it
        // once and lets the error through.
        return settings.getWritableDatabase();
    }

    /** Runs the mapper on the cursor and closes the cursor. */
    public static Object readFirst(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Object mapCursor(Cursor cursor, CursorMapper mapper) {
        return readFirst(cursor, mapper);
    }

    /** The id of the stored row of this backend, priority and extras, or null when there is none. */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        if (context.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped events of this log source and reason. */
    public void recordDropped(long count, Enum<?> reason, String logSource) {
        // DataTransport runs this check and the insert or update in one transaction; here they are
        // separate statements.
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
