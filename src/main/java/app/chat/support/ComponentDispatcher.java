/*
 * Bundles many unrelated callbacks into one class whose final kind field, fixed by the
 * constructor, selects the branch taken in accept, apply, parseJson and buildComponent. The
 * branches release DRM sessions or playback targets, read SQLite results, parse crash-report JSON
 * into report files or binary images, and create Firebase components from a component container.
 * Other methods read kind as a plain number instead: test compares it with a thread's type and
 * isCloserThan uses it as a distance limit. Several methods ignore kind altogether, and the class
 * holds no state besides it.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import codecs.PatternHolder;
import codecs.PatternUtils;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import com.google.firebase.FirebaseApp;
import components.ComponentContainer;
import components.ComponentFactory;
import contacts.ContactEvent;
import crashes.BinaryImage;
import crashes.ReportEncoding;
import crashes.ReportFile;
import dates.DateText;
import deferred.TaskResult;
import encoders.JsonEncoder;
import errors.StorageException;
import events.EventAction;
import events.FlagSet;
import events.ListenerGroup;
import formats.DataFormat;
import functions.Condition;
import functions.PairCondition;
import functions.RetryCallback;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import heartbeat.HeartbeatController;
import logging.Logger;
import mapping.Mapper;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import options.ThreadFunction;
import parsers.ContainerParser;
import parsers.ParserFactory;
import playback.PlaybackQueue;
import reactive.Completion;
import reactive.SingleResult;
import reports.ReportJson;
import results.TokenResult;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import sessions.SessionManager;
import singles.SingleCompletion;
import androidx.sqlite.db.SupportSQLiteDatabase;
import streams.StreamParser;
import app.driver.sync.SyncRepository;
import tasks.PendingTask;
import tasks.TaskCallback;
import texts.Strings;
import versions.LibraryVersion;
import versions.UserAgentPublisher;
import versions.UserAgentSource;
import versions.VersionComponent;
import versions.VersionRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import sdk.chat.core.events.NetworkEvent;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.message.location.LocationSelector;
import sdk.chat.ui.chat.options.BaseChatOption;
import sdk.chat.ui.fragments.ThreadsFragment;
import sdk.chat.ui.module.UIModule;
import sdk.guru.common.Optional;
import sdk.guru.realtime.RealtimeEventListener;

public final class ComponentDispatcher implements Mapper, SyncRepository.SyncListener, ListenerGroup.FinishedEvent, EventAction, SessionManager.Listener, ParserFactory, PatternUtils.MatchHandler, VersionComponent.Extractor, ReportJson.Parser, RealtimeEventListener.Removed, RetryCallback, TaskCallback, BaseChatOption.Action, com.stfalcon.chatkit.messages.e_2.a_2, DateText.Formatter, Condition, PairCondition, ComponentFactory {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    /**
     * Kind 7 tells the DRM event dispatcher that a session was released; every other kind treats
     * the argument as a playback queue entry and releases its target. The argument must match the
     * chosen kind or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 7:
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionReleased();
                return;
            default:
                ((PlaybackQueue.Entry) obj).target.release();
                return;
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void onConfigure(Object obj, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    /**
     * Kind 0 returns the attached-database list, kind 1 never returns but rethrows its Throwable
     * wrapped in a StorageException with the timeout message, kind 2 concatenates cursor blobs,
     * and any other kind wraps a map in an Optional.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 1: {
                Throwable error = (Throwable) obj;
                DataFormat format = SyncRepository.FORMAT;
                throw new StorageException("Timed out while trying to open db.", error);
            }
            case 2: {
                Cursor data = (Cursor) obj;
                DataFormat format = SyncRepository.FORMAT;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // Two passes: the first collects every row's blob from column 0 and sums their
                // lengths, so the result is allocated once at its exact size; the second copies
                // each chunk at a running offset. With blobs of 3 and 5 bytes the result holds 8
                // bytes, the second chunk starting at offset 3; a cursor with no further rows
                // yields an empty array.
                while (data.moveToNext()) {
                    byte[] blob = data.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            default:
                return new Optional((Map<?, ?>) obj);
        }
    }

    /**
     * A network event with no thread passes; otherwise its thread must be of the type held in
     * kind.
     */
    @Override
    public final boolean test(Object obj) {
        int type = this.kind;
        NetworkEvent networkEvent = (NetworkEvent) obj;
        return networkEvent.getThread() != null ? networkEvent.getThread().typeIs(type) : true;
    }

    /**
     * Only the event's key is used: the thread wrapper for that key is looked up in the Firebase
     * module's provider and switched off with off(); flag is ignored.
     */
    @Override
    public final void trigger(ContactEvent contactEvent, boolean flag) {
        FirebaseModule.config().provider.threadWrapper(contactEvent.getKey()).off();
    }

    /**
     * Opens the location chooser from the given activity; its single result is paired with a
     * ThreadFunction for the thread, so the returned completion is built on the chosen location.
     */
    @Override
    public final Completion execute(Activity activity, sdk.chat.core.dao.Thread thread) {
        SingleResult locationResult = new LocationSelector().startChooseLocationActivity(activity);
        ThreadFunction threadFunction = new ThreadFunction(3, thread);
        return new SingleCompletion<>(locationResult, threadFunction);
    }

    /**
     * Ranks codecs by name only: names with the checked prefix score 1 and every other name scores
     * 0.
     */
    @Override
    public final int codecPriority(Object obj) {
        PatternHolder patternHolder = (PatternHolder) obj;
        Pattern pattern = PatternUtils.pattern;
        return patternHolder.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            // Reads a report file object: unknown keys are skipped, filename is read as a string
            // and contents as Base64 text decoded to bytes. Keys may come in any order, and a
            // repeated key overwrites the earlier value.
            case 19: {
                JsonEncoder encoder = ReportJson.encoder;
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if (!key.equals("filename")) {
                        if (!key.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        continue;
                    }
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                }
                jsonReader.endObject();
                String missing;
                // Absent fields are gathered into one suffix so a single IllegalStateException
                // names them all; an object with only a filename fails with a message ending in
                // contents, and one with neither lists filename, then contents.
                if (filename == null) {
                    missing = " filename";
                } else {
                    missing = "";
                }
                if (contents == null) {
                    missing = Strings.concat(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                }
                return new ReportFile(filename, contents);
            }
            // Any other kind reads a binary image description into a builder: name must be
            // non-null, size and baseAddress are longs, uuid is Base64 text whose decoded bytes
            // become a string in the report charset, and unknown keys are skipped.
            default: {
                JsonEncoder encoder = ReportJson.encoder;
                BinaryImage.Builder builder = new BinaryImage.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name": {
                            String name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = name;
                            continue;
                        }
                        case "size":
                            builder.size = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                            builder.uuid = new String(decoded, ReportEncoding.CHARSET);
                            continue;
                        }
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
        }
    }

    /**
     * minSdkVersion is read only on API 24 and above and only when application info exists;
     * otherwise the value is an empty string.
     */
    @Override
    public final String extractValue(Context context) {
        return context.getApplicationInfo() != null && android.os.Build.VERSION.SDK_INT >= 24 ? String.valueOf(context.getApplicationInfo().minSdkVersion) : "";
    }

    /**
     * Kinds 0, 2 and 3 create a fresh registrar and use only the first component it lists,
     * building it from this container; kind 1 assembles a HeartbeatController from the context,
     * the app's persistence key, all heartbeat consumers and a user-agent provider; any other kind
     * builds a UserAgentPublisher from every registered library version.
     */
    @Override
    public final Object buildComponent(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            case 1: {
                Context context = container.get(Context.class);
                String key = container.get(FirebaseApp.class).getPersistenceKey();
                Set consumers = container.getAll(HeartBeatConsumer.class);
                TaskResult provider = container.getProvider(UserAgentSource.class);
                return new HeartbeatController(context, key, consumers, provider);
            }
            case 2:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            case 3:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
            default: {
                Set libraryVersions = container.getAll(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // Double-checked creation of the shared registry: the second read inside the class
                // lock stops two threads that both saw null from each creating one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(libraryVersions, registry);
            }
        }
    }

    /**
     * distanceTo gives metres and the comparison is strict, so with kind 50, points 49.9 m apart
     * count as closer and points exactly 50 m apart do not.
     */
    @Override
    public final boolean isCloserThan(Object obj, Object obj2) {
        int maxDistance = this.kind;
        return ((Location) obj).distanceTo((Location) obj2) < ((float) maxDistance);
    }

    /**
     * The uri and map are ignored; every call returns a new one-element array holding a new
     * StreamParser.
     */
    @Override
    public final ContainerParser[] getInterceptors(Uri uri, Map map) {
        return createInterceptors();
    }

    public ContainerParser[] createInterceptors() {
        return new ContainerParser[]{new StreamParser()};
    }

    /**
     * A failed task logs its error and a successful one logs its TokenResult value as text; both
     * paths return null.
     */
    @Override
    public final Object reportResult(PendingTask task) {
        if (task.getError() != null) {
            Logger.logError(task.getError());
            return null;
        }
        Logger.logMessage(((TokenResult) task.getResult()).value.toString());
        return null;
    }

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Formats the date with whatever message time format the UI module is configured with at call
     * time.
     */
    @Override
    public final String formatTime(Date date) {
        int fragmentValue = ThreadsFragment.M0;
        return DateText.format(date, UIModule.config().messageTimeFormat);
    }
}
