// Stand-in for DataTransport's SQLiteEventStore under the name the event store's lambdas use (see
// app.driver.sync.SqliteEventStore).
package eventstore;

import android.database.Cursor;

import app.driver.sync.SqliteEventStore;

public class EventStore {
    public interface QueryFunction extends SqliteEventStore.CursorMapper {
    }

    public static Object withCursor(Cursor cursor, SqliteEventStore.CursorMapper function) {
        return SqliteEventStore.readFirst(cursor, function);
    }
}
