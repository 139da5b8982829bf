/*
 * Turns the first row of a query result into an UploadState, with column 0 of that row as the
 * start and the constructor's endMs as the end.
 */
package app.driver.sync;

import android.database.Cursor;

import metrics.UploadState;

public final class RowIdReader implements SqliteEventStore.CursorMapper {
    public final long endMs;

    @Override // sync.SqliteEventStore.CursorMapper
    public final Object apply(Object obj) {
        long endMs = this.endMs;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        long startMs = cursor.getLong(0);
        return new UploadState(startMs, endMs);
    }

    public RowIdReader(long endMs) {
        this.endMs = endMs;
    }
}
