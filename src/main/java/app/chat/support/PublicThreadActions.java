/*
 * Another kind-selected bundle of callbacks: the final kind field picks the branch in parseJson
 * and apply, while most other methods ignore it. Its work covers crash-report JSON parsing handed
 * to ReportJson, cursor reads for an integrity check, a single long and a list of transport
 * destinations, merging completions, chaining userOn for a user, filtering thread-update events,
 * listing public threads that have not expired, and naming the device's form factor.
 */
package app.chat.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.mti.driver.activity.MapActivity;

import completables.ChainedCompletion;
import deferred.TaskHolder;
import deferred.TaskResult;
import events.EventAction;
import formats.DataFormat;
import functions.Condition;
import functions.RetryCallback;
import functions.Runner;
import mapping.Mapper;
import parsers.ContainerParser;
import parsers.ParserFactory;
import priority.PriorityMapper;
import reactive.Completion;
import reactive.SingleTask;
import reports.ReportJson;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import singles.SingleSource;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.driver.sync.SyncRepository;
import tracks.TrackParser;
import transport.ContextBuilders;
import transport.Destination;
import userops.UserAction;
import versions.VersionComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.fragments.PublicThreadsFragment;

public final class PublicThreadActions implements Mapper, SyncRepository.SyncListener, EventAction, ParserFactory, VersionComponent.Extractor, TaskHolder.TaskListener, ReportJson.Parser, RetryCallback, Condition, SingleTask, Runner {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    /**
     * Every kind signals the DRM event dispatcher that keys were loaded.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final void onStart(TaskResult result) {
    }

    /**
     * Kind 17 parses a core content response, and every other kind parses a core file response.
     */
    @Override
    public final Object parseJson(JsonReader jsonReader) {
        switch (this.kind) {
            case 17:
                return ReportJson.parseCoreContentResponse(jsonReader);
            default:
                return ReportJson.parseCoreFileResponse(jsonReader);
        }
    }

    /**
     * Each call builds a new TrackParser; the uri and map are ignored.
     */
    @Override
    public final ContainerParser[] getInterceptors(Uri uri, Map map) {
        return createInterceptors();
    }

    public ContainerParser[] createInterceptors() {
        return new ContainerParser[]{new TrackParser()};
    }

    /**
     * Both filters must pass: the event must be a threads-updated event and must also pass the
     * thread-type filter built for ThreadType.Private.
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        NetworkEvent networkEvent = (NetworkEvent) obj;
        return NetworkEvent.filterThreadsUpdated().test(networkEvent) && NetworkEvent.filterThreadTypeOrNull(ThreadType.Private).test(networkEvent);
    }

    /**
     * The default label sits before cases 3, 4 and 19, but Java matches labels by value, so only
     * kinds other than 1, 3, 4 and 19 reach the completion merge.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            default:
                return Completion.mergeAll((List) obj);
            case 3: {
                Cursor data = (Cursor) obj;
                DataFormat format = SyncRepository.FORMAT;
                // Reads column 0 of the first row as a long, or 0 when the cursor has no rows.
                return data.moveToNext() ? data.getLong(0) : 0L;
            }
            case 4: {
                Cursor rows = (Cursor) obj;
                DataFormat format = SyncRepository.FORMAT;
                ArrayList destinations = new ArrayList();
                // Each row becomes one destination built from columns 1 to 3: a name, a priority
                // mapped from its stored int, and extras decoded from Base64 text or left null
                // when the column is null; an empty cursor gives an empty list.
                while (rows.moveToNext()) {
                    Destination.Builder builder = ContextBuilders.builder();
                    builder.setName(rows.getString(1));
                    builder.setPriority(PriorityMapper.fromValue(rows.getInt(2)));
                    String string = rows.getString(3);
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    destinations.add(builder.build());
                }
                return destinations;
            }
            case 19: {
                User user = (User) obj;
                // The user's userOn completion is chained with a UserAction for that same user.
                Completion completion = ChatSDK.core().userOn(user);
                UserAction action = new UserAction(user, 0);
                return new ChainedCompletion<>(completion, action);
            }
        }
    }

    @Override
    public final void runOnUI(SingleSource.Emitter emitter) {
        int fragmentValue = PublicThreadsFragment.N0;
        List<sdk.chat.core.dao.Thread> threads = ChatSDK.thread().getThreads(ThreadType.Public);
        // A lifetime of 0 means threads never expire, so every public thread is emitted.
        if (ChatSDK.config().publicChatRoomLifetimeMinutes == 0) {
            emitter.success(threads);
        } else {
            long time = new Date().getTime();
            ArrayList activeThreads = new ArrayList();
            for (sdk.chat.core.dao.Thread thread : threads) {
                // Keeps threads with no creation date or younger than the lifetime; the check is
                // strict, so with a 60-minute lifetime a thread created 59 minutes ago stays and
                // one created 60 minutes ago is dropped. The current time is taken once, so all
                // threads are measured against the same instant.
                if (thread.getCreationDate() == null || time - thread.getCreationDate().getTime() < TimeUnit.MINUTES.toMillis(ChatSDK.config().publicChatRoomLifetimeMinutes)) {
                    activeThreads.add(thread);
                }
            }
            emitter.success(activeThreads);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String passengerName = MapActivity.passengerName;
                return;
            }
            case 1: {
                String passengerName = MapActivity.passengerName;
                return;
            }
            case 2: {
                String passengerName = MapActivity.passengerName;
                return;
            }
            case 3: {
                String passengerName = MapActivity.passengerName;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Checks run in order and the first match wins, so a device reporting both television and
     * watch features yields tv; the automotive check runs only on API 23 and up, the embedded
     * check only on API 26 and up, and no match gives an empty string.
     */
    @Override
    public final String extractValue(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    public PublicThreadActions(int kind) {
        this.kind = kind;
    }
}
