/*
 * One object stands in for many single-method callback interfaces, so callers can pass it wherever
 * any of them is expected. apply, execute and parseJson pick a behaviour from kind; the other
 * methods ignore kind and do one fixed thing. apply covers database helpers, crash-report encoding
 * and adding contacts. The rest cover image compression before upload, starting profile-screen
 * activities, loading remote config, reading installer info, filtering network events, removing
 * contacts and creating codec threads. The only state is kind, which is fixed at construction, so
 * one instance can serve repeated calls.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.rigs.FileUploadable;
import sdk.chat.core.rigs.Uploadable;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.chat.core.utils.ProfileOption;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.utils.Generic;
import sdk.chat.ui.extras.ShowQRCodeActivity;
import sdk.guru.realtime.RXRealtime;
import sdk.guru.realtime.RealtimeEventListener;

import app.image.ImageCompressor;

import arch.Mapper;
import codecs.NameFormat;
import components.RegistrarProcessor;
import emitters.CompletionTask;
import eventstore.EventStore;
import extractor.MediaExtractor;
import extractor.MediaExtractorFactory;
import extractors.StreamExtractor;
import functions.ValueFunction;
import functions.ValuePredicate;
import internal.DefaultFunctions;
import jsonencoder.JsonDataEncoder;
import mediacodec.CodecAdapter;
import model.CrashReport;
import operators.CompletionAdapter;
import operators.ObservedStream;
import reactive.CompletionSource;
import reactive.Stream;
import serialization.ReportJson;
import snapshot.ContactEvent;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import supply.ValueSupplier;
import tasks.PendingTask;
import tasks.TaskContinuation;
import transport.ValueTransformer;
import versioning.LibraryVersion;

// Shared callback implementation; kind selects which behaviour a method runs.
public final class ChatSdkDelegate implements Mapper, EventStore.QueryFunction, CodecAdapter.Factory, MediaExtractorFactory,
        LibraryVersion.Extractor, RegistrarProcessor, ReportJson.ObjectParser, ValueTransformer, TaskContinuation,
        Uploadable.Compressor, CompletionSource, RealtimeEventListener.Removed, ProfileOption.Executor, ValuePredicate,
        ValueFunction, ValueSupplier {
    /**
     * Chooses the branch in apply, execute and parseJson; any value without its own case falls
     * through to that method's default branch.
     */
    public final int kind;

    public ChatSdkDelegate(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 1 return the database path and the inserted row id, kinds 2 and 3 run
        // queries, kind 16 encodes a crash report, and every other kind adds the argument as a
        // contact.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 1:
                return ((SupportSQLiteStatement) obj).executeInsert();
            case 2: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Joins transport contexts to events and keeps only the distinct contexts that
                // have at least one event; withCursor hands the cursor to a PublicThreadActions of
                // kind 4, which builds the returned list.
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new PublicThreadActions(4));
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                // An empty cursor gives null rather than a number, so callers must handle a
                // missing row; otherwise the first column of the next row is boxed as a Long.
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            }
            case 16: {
                CrashReport crashReport = (CrashReport) obj;
                JsonDataEncoder encoder = ReportJson.encoder;
                StringWriter writer = new StringWriter();
                // Any IOException from the encoder is caught, and whatever text was written before
                // it is still turned into bytes.
                try {
                    encoder.encode(crashReport, writer);
                } catch (IOException e) {
                }
                // The JSON text is returned as UTF-8 bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            default: {
                User user = (User) obj;
                // The user is added with ConnectionType.Contact, and the result of addContact is
                // returned as the mapped value.
                return ChatSDK.contact().addContact(user, ConnectionType.Contact);
            }
        }
    }

    public MediaExtractor[] createInterceptors() {
        // Each call builds a new one-element array holding a fresh StreamExtractor.
        return new MediaExtractor[]{new StreamExtractor()};
    }

    @Override
    public Uploadable compress(Uploadable uploadable) throws IOException {
        // Only file-backed uploads are compressed; any other Uploadable is returned unchanged.
        if (uploadable instanceof FileUploadable) {
            FileUploadable fileUploadable = (FileUploadable) uploadable;
            ImageCompressor imageCompressor = new ImageCompressor(ChatSDK.ctx());
            imageCompressor.maxHeight = ChatSDK.config().imageMaxHeight;
            imageCompressor.maxWidth = ChatSDK.config().imageMaxWidth;
            // The compressed file replaces the original on the same object, and its bounds come
            // from the configured maximum image width and height.
            fileUploadable.file = imageCompressor.compressToFile(fileUploadable.file);
        }
        return uploadable;
    }

    @Override
    public void execute(Activity activity, String str) {
        // Kind 21 opens the settings screen; every other kind opens the QR code screen for the
        // user whose id is passed in str.
        switch (this.kind) {
            case 21:
                activity.startActivity(new Intent(activity, ChatSDK.ui().getSettingsActivity()));
                return;
            default:
                Intent intent = new Intent(activity, ShowQRCodeActivity.class);
                // The user id travels as the "user-entity-id" extra, which the QR code activity
                // reads.
                intent.putExtra("user-entity-id", str);
                activity.startActivity(intent);
                return;
        }
    }

    @Override
    public void fetchRemoteConfig(CompletionTask.Emitter emitter) {
        // When remote config is disabled, the emitter completes at once, so callers waiting on it
        // are never blocked.
        if (ChatSDK.config().remoteConfigEnabled) {
            RXRealtime rXRealtime = new RXRealtime();
            Stream stream = rXRealtime.on(FirebasePaths.configRef());
            // Values from the config reference are delivered to the emitter through a
            // TaggedObserver of kind 1, and the end callback is a no-op.
            TaggedObserver taggedObserver = new TaggedObserver(1, emitter);
            DefaultFunctions.EmptyAction emptyAction = DefaultFunctions.NO_OP;
            ObservedStream observedStream = new ObservedStream<>(stream, taggedObserver, emptyAction);
            // The subscription is added to the SDK event container, and the realtime object is
            // registered with its reference manager, so both are tracked after this method
            // returns.
            new CompletionAdapter<>(observedStream).addTo(ChatSDK.events());
            rXRealtime.addToReferenceManager();
            return;
        }
        emitter.complete();
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        // Asks the registrar for its component list and returns it as is.
        return componentRegistrar.getComponents();
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "a b/c" turns into "a_b_c"; if no installer is
        // recorded, an empty string is returned.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public MediaExtractor[] getInterceptors(Uri uri, Map map) {
        // The uri and header map are ignored, and the same single stream extractor is offered for
        // every source.
        return createInterceptors();
    }

    @Override
    public Object getStatusCode(PendingTask task) {
        // Returns 403 whatever the task holds.
        return 403;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        NetworkEvent networkEvent = (NetworkEvent) obj;
        // Passes an event that the contacts-changed filter accepts, or one of type
        // UserMetaUpdated.
        return NetworkEvent.filterContactsChanged().test(networkEvent)
                || NetworkEvent.filterType(EventType.UserMetaUpdated).test(networkEvent);
    }

    @Override
    public void trigger(ContactEvent contactEvent, boolean hasValue) {
        // A missing value does nothing. Otherwise the user is fetched or created locally before
        // the contact type is read.
        if (hasValue) {
            User fetchOrCreateEntityWithEntityID = ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, contactEvent.getEntityId());
            HashMap map = contactEvent.getValue(Generic.contactType());
            if (map != null) {
                Long l = (Long) map.get("type");
                if (l != null) {
                    // The stored "type" is an ordinal into ConnectionType; an index outside the
                    // enum's range throws ArrayIndexOutOfBoundsException. A missing map or type
                    // skips the local delete.
                    ConnectionType connectionType = ConnectionType.values()[l.intValue()];
                    ChatSDK.contact().deleteContactLocal(fetchOrCreateEntityWithEntityID, connectionType);
                }
            }
        }
    }

    @Override
    public Object parseJson(JsonReader jsonReader) {
        // Kind 14 reads a single value; every other kind reads a whole object.
        switch (this.kind) {
            case 14:
                return ReportJson.parseValue(jsonReader);
            default:
                return ReportJson.parseObject(jsonReader);
        }
    }

    @Override
    public Object get() {
        int kind = this.kind;
        // The thread is only constructed here, not started; its name is built by NameFormat.append
        // from kind and the fixed prefix.
        return new HandlerThread(NameFormat.append(kind, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
