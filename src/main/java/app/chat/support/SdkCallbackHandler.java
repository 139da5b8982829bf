/*
 * One object stands in for many single-method callback interfaces. apply, test and parseJson pick
 * a behaviour from kind; the other methods ignore kind. apply runs SQLite helpers, throws for lock
 * timeouts, serializes events and protocol messages to bytes, and formats tab titles. The other
 * methods cover codec ranking, the target SDK version, reading report threads from JSON, event
 * filters, image-upload updates and thread subscriptions. No state is shared beyond the fixed
 * kind.
 */
package app.chat.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import sdk.chat.core.Tab;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;
import sdk.chat.core.utils.ProfileOption;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.guru.realtime.RealtimeEventListener;

import arch.Mapper;
import coded.CodedOutput;
import codecs.CodecInfo;
import codecs.CodecSelector;
import drm.SessionEvents;
import events.SessionEvent;
import eventstore.EventStore;
import extractor.MediaExtractor;
import extractor.MediaExtractorFactory;
import extractors.FrameExtractor;
import functions.ValueFunction;
import functions.ValuePredicate;
import internal.DefaultFunctions;
import locking.LockException;
import model.ReportThread;
import proto.ProtoMessage;
import protoencoder.ProtoDataEncoder;
import reactive.Completion;
import serialization.ReportJson;
import sessions.EventSerializer;
import snapshot.ContactEvent;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;
import tabs.TabTitle;
import tasks.PendingTask;
import tasks.SuccessHandler;
import tasks.TaskResults;
import threads.ThreadCallbacks;
import transport.FailureListener;
import transport.ValueTransformer;
import util.DeviceInfo;
import util.ValueCallback;
import versioning.LibraryVersion;

// Shared callback implementation; kind selects which behaviour a method runs.
public final class SdkCallbackHandler implements Mapper, FailureListener, EventStore.QueryFunction, ValueCallback,
        MediaExtractorFactory, CodecSelector.Scorer, LibraryVersion.Extractor, ReportJson.ObjectParser, ValueTransformer,
        SuccessHandler, MessageSendRig.MessageDidUploadUpdateAction, ValueFunction, RealtimeEventListener.Change,
        ProfileOption.Decision, ValuePredicate {
    /**
     * Chooses the branch in apply, test and parseJson; values without a case of their own reach
     * that method's default branch.
     */
    public final int kind;

    public SdkCallbackHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        ((SessionEvents.Handler) obj).handle();
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // Kind 3 never returns: it always throws a LockException that wraps the Throwable it was
        // passed as its cause.
        switch (i) {
            case 0:
                return ((SqlDatabase) obj).isReadOnly();
            case 1:
                return ((SqlStatement) obj).executeUpdateDelete();
            case 3:
                throw new LockException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 4:
                // Kind 4 tells whether the cursor has any rows; kind 5 moves to the next row and
                // reports whether one was there.
                return ((Cursor) obj).getCount() > 0;
            case 5:
                return ((Cursor) obj).moveToNext();
            case 19: {
                SessionEvent sessionEvent = (SessionEvent) obj;
                ProtoDataEncoder encoder = EventSerializer.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from the encoder is caught, and the bytes written up to that
                // point are returned.
                try {
                    encoder.encode(sessionEvent, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
            case 20: {
                ProtoMessage protoMessage = (ProtoMessage) obj;
                try {
                    // The array is sized exactly to the serialized length, so a message that
                    // writes fewer bytes leaves space over and triggers the IllegalStateException
                    // below.
                    int size = protoMessage.getSerializedSize();
                    byte[] bytes = new byte[size];
                    CodedOutput.ArrayOutput output = new CodedOutput.ArrayOutput(bytes, size);
                    protoMessage.writeTo(output);
                    if (output.spaceLeft() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    // I/O failures become unchecked exceptions, with a message that names the
                    // byte-array target.
                    throw new RuntimeException(protoMessage.errorMessage("byte array"), e);
                }
            }
            default: {
                Integer integer = (Integer) obj;
                Tab tab = ChatSDK.ui().privateThreadsTab();
                // A count of 0 shows the plain title. Otherwise " (n)" is passed to String.format
                // as the argument for the title's format specifier; for example, with 5 it is "
                // (5)". If the title has no specifier, the count does not appear.
                return integer.intValue() == 0 ? new TabTitle(tab.title)
                        : new TabTitle(String.format(tab.title, " (" + integer + ")"));
            }
        }
    }

    public final MediaExtractor[] createInterceptors() {
        // Each call builds a new one-element array holding a fresh FrameExtractor.
        return new MediaExtractor[]{new FrameExtractor()};
    }

    @Override
    public final PendingTask toTaskResult(Object obj) {
        // Ignores its input and gives back a task that has already completed with a null result.
        return TaskResults.completed(null);
    }

    @Override
    public final MediaExtractor[] getInterceptors(Uri uri, Map map) {
        return createInterceptors();
    }

    @Override
    public final boolean showFor(User user) {
        // The option is shown only on the current user's own profile.
        return user.isMe();
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        int i = this.kind;
        switch (i) {
            // Kind 23 passes thread-updated events only when the thread-type filter for Public
            // also accepts them.
            case 23: {
                NetworkEvent networkEvent = (NetworkEvent) obj;
                return NetworkEvent.filterThreadsUpdated().test(networkEvent)
                        && NetworkEvent.filterThreadTypeOrNull(ThreadType.Public).test(networkEvent);
            }
            default: {
                NetworkEvent networkEvent = (NetworkEvent) obj;
                // Every other kind passes events whose user matches the current user id, and it
                // rejects events that carry no user.
                return networkEvent.getUser() != null && networkEvent.getUser().equalsEntityID(ChatSDK.currentUserID());
            }
        }
    }

    @Override
    public final void update(Message message, FileUploadResult fileUploadResult) {
        // Stores the uploaded file's URL on the message under "image-url".
        message.setValueForKey(fileUploadResult.url, "image-url");
    }

    @Override
    public final void trigger(ContactEvent contactEvent, String childName, boolean hasValue) {
        // Only the entity id is used; childName and hasValue are ignored. Each change opens the
        // thread wrapper for that id.
        ThreadWrapper wrapper = FirebaseModule.config().provider.threadWrapper(contactEvent.getEntityId());
        Completion on = wrapper.on();
        ThreadCallbacks threadCallbacks = new ThreadCallbacks(2, wrapper);
        // The subscription's first handler is a no-op and the second is a ThreadCallbacks of kind
        // 2 tied to the same wrapper.
        on.withHandlers(DefaultFunctions.NO_OP, threadCallbacks).subscribe();
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        int i = this.kind;
        // Kind 17 reads a single item; every other kind builds a thread record from a JSON object.
        switch (i) {
            case 17:
                return ReportJson.parseItem(jsonReader);
            default:
                ReportThread.Builder builder = new ReportThread.Builder();
                jsonReader.beginObject();
                // Keys other than frames, importance and name are skipped, so unknown fields never
                // stop the parse.
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (!name.equals("frames")) {
                        if (!name.equals("importance")) {
                            if (!name.equals("name")) {
                                jsonReader.skipValue();
                            } else {
                                String nextString = jsonReader.nextString();
                                if (nextString != null) {
                                    builder.name = nextString;
                                } else {
                                    // A null name raises NullPointerException instead of being
                                    // stored.
                                    throw new NullPointerException("Null name");
                                }
                            }
                        } else {
                            builder.importance = jsonReader.nextInt();
                        }
                    } else {
                        // Each element of the frames array is read by a PublicThreadActions of
                        // kind 18.
                        builder.frames = ReportJson.parseArray(jsonReader, new PublicThreadActions(18));
                    }
                }
                jsonReader.endObject();
                // endObject must run before build so the reader sits just past this object for its
                // caller.
                return builder.build();
        }
    }

    // Failures are ignored.
    @Override
    public final void onFailure(Exception exc) {
    }

    // Software codecs rank first; the raw MTK audio decoder ranks last before API 26.
    @Override
    public final int getDecoderPriority(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        String codecName = codecInfo.name;
        // For example, a codec named "c2.android.aac.decoder" scores 1, and any other vendor codec
        // scores 0.
        if (!codecName.startsWith("OMX.google")) {
            if (!codecName.startsWith("c2.android")) {
                if (DeviceInfo.sdkInt < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return -1;
                }
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK version as decimal text, or an empty string if there is no
        // application info.
        String valueOf = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
        return valueOf;
    }
}
