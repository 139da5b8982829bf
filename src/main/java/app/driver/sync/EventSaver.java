/*
 * Writes one encoded transport event into the SQLite event store, and also provides two unrelated
 * callbacks. One decides whether a freshly fetched remote configuration should be activated; the
 * other touches a per-message updated path in Firebase when web compatibility is on. Each instance
 * keeps three untyped values and each callback casts them to its own types, so an instance serves
 * only the callback it was built for. DeferredHandler's variant 0 reads back the rows apply writes
 * and depends on the inline flag and sequence_num order set here.
 */
package app.driver.sync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import sdk.chat.core.utils.StringChecker;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.module.FirebaseModule;

import app.callback.ResultDispatcher;
import config.RemoteConfigFetcher;
import configstore.RemoteConfigCache;
import configstore.RemoteConfigResponse;
import configstore.FetchCallable;
import configstore.CacheContinuation;
import tasks.Task;
import tasks.Tasks;
import tasks.TaskCallback;
import listeners.ProgressListener;
import query.MessageQuery;
import results.ResultCallback;
import database.Executors;
import metrics.LogEventDropped;
import priority.PriorityMapper;
import transport.EncodedEvent;
import com.google.android.datatransport.runtime.TransportContext;

// Holds three captured values and serves several unrelated callback interfaces.
public final class EventSaver implements SqliteEventStore.CursorMapper, TaskCallback, ProgressListener {
    /**
     * Cast per callback; for apply they are the store, the event and its transport context.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Runs with the database passed in as obj and returns the new event row id, or -1 when storage
     * is full.
     */
    @Override // sync.SqliteEventStore.CursorMapper
    public final Object apply(Object obj) {
        SqliteEventStore store = (SqliteEventStore) this.first;
        EncodedEvent event = (EncodedEvent) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Storage in use is page size times page count, for example 4096-byte pages times 2500
        // pages equals 10,240,000 bytes. At or above getMaxStorageBytes the event is dropped and
        // counted once under CACHE_FULL, and nothing is inserted.
        long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxStorageBytes = store.config.getMaxStorageBytes();
        if (usedBytes >= maxStorageBytes) {
            store.recordDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
            return -1L;
        }
        // Events share one transport_contexts row per context. A new row is created only when none
        // is found, and it starts with next_request_ms 0.
        Long existingContextId = SqliteEventStore.findContextId(database, transportContext);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId;
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.getPriority())));
            values.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.getExtras() != null) {
                // Extras are stored as Base64 text with default flags, and the column is left out
                // when there are none.
                values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            contextId = database.insert("transport_contexts", null, values);
        }
        int maxBlobBytes = store.config.getMaxBlobBytesPerRow();
        byte[] bytes = event.getPayload().bytes;
        // A payload no longer than getMaxBlobBytesPerRow stays in the events row; a longer one
        // leaves an empty payload there.
        boolean inline = bytes.length <= maxBlobBytes;
        ContentValues values = new ContentValues();
        values.put("context_id", Long.valueOf(contextId));
        values.put("transport_name", event.getTransportName());
        values.put("timestamp_ms", Long.valueOf(event.getTimestampMs()));
        values.put("uptime_ms", Long.valueOf(event.getUptimeMs()));
        values.put("payload_encoding", event.getPayload().encoding.name);
        values.put("code", event.getCode());
        values.put("num_attempts", Integer.valueOf(0));
        values.put("inline", Boolean.valueOf(inline));
        values.put("payload", inline ? bytes : new byte[0]);
        long eventId = database.insert("events", null, values);
        if (!inline) {
            // Payloads larger than one row are split into numbered chunks.
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
            // Example: 200,000 bytes with a limit of 80,000 gives ceil(2.5) = 3 chunks covering
            // [0, 80000), [80000, 160000) and [160000, 200000), with sequence_num 1, 2 and 3.
            // Numbering starts at 1, and the last chunk may be shorter.
            for (int i = 1; i <= chunkCount; i++) {
                byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * maxBlobBytes, Math.min(i * maxBlobBytes, bytes.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(i));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Each metadata entry becomes its own event_metadata row keyed by the event id; an empty
        // map adds no rows.
        for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return eventId;
    }

    /**
     * A failed or empty fetch yields a completed task with false, and so does a fetched config
     * whose fetchTime equals the activated one's. A failed read of the activated config does not
     * block activation. Otherwise the fetched config is written to the activated cache on the
     * cache's executor, and the result is finished on the fetcher's executor.
     */
    @Override // tasks.TaskCallback
    public final Object mergeTasks(Task task) {
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) this.first;
        Task fetchedTask = (Task) this.second;
        Task activatedTask = (Task) this.third;
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            RemoteConfigResponse fetched = (RemoteConfigResponse) fetchedTask.getResult();
            if (activatedTask.isSuccessful()) {
                RemoteConfigResponse activated = (RemoteConfigResponse) activatedTask.getResult();
                if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            RemoteConfigCache cache = fetcher.activatedCache;
            return Tasks.call(cache.executor, new FetchCallable(0, cache, fetched)).onSuccessTask(cache.executor, new CacheContinuation(cache, fetched)).continueWith(fetcher.executor, new ResultDispatcher(11, fetcher));
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    public EventSaver(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Completes at once, without touching Firebase, when web compatibility is off or any of the
     * user, thread or message ids is null or empty. Otherwise it addresses
     * userAuthId/threadAuthId/updated/messageAuthId and leaves completion to a listener run on the
     * main executor.
     */
    @Override // listeners.ProgressListener
    public final void sendWebUpdate(MessageQuery.QueryCallback callback) {
        String userAuthId = (String) this.first;
        String threadAuthId = (String) this.second;
        String messageAuthId = (String) this.third;
        if (!FirebaseModule.config().enableWebCompatibility || StringChecker.isNullOrEmpty(userAuthId) || StringChecker.isNullOrEmpty(threadAuthId) || StringChecker.isNullOrEmpty(messageAuthId)) {
            callback.onComplete();
            return;
        }
        FirebasePaths.firebaseRef().child(userAuthId).child(threadAuthId).child("updated").child(messageAuthId).addOnCompleteListener(Executors.MAIN, new ResultCallback(callback, 0));
    }
}
