/*
 * Bundles several small callbacks into one class. Each instance holds a kind code, a target and a
 * payload, and every interface method casts target and payload to the types its body needs. The
 * methods call, onChanged, accept and run branch on kind: one value (0, or 4 for onChanged) picks
 * the specific case and every other value takes the default branch. The remaining methods ignore
 * kind. Callers must pair each kind with matching target and payload types, or the casts throw
 * ClassCastException.
 */
package app.callback2;

import app.callback.IconBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.driver.ui.CommitmentFragment;
import app.driver.ui.RegisterFragment2;
import app.adapters.QuestionListAdapter;

import com.mm.mti.driver.data.model.getDriverInformation.TncDriverAnswerList;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.tnclist;

import holders.ItemAdapter;
import holders.ItemHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.SystemMessageType;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.notifications.NotificationBuilder;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.FirebaseEntity;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.adapter.utils.Generic;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.chat.ui.activities.BaseActivity;
import sdk.chat.ui.activities.EditProfileActivity;
import sdk.guru.realtime.DocumentChange;

import ui.Checks;
import ui.ListUtils;

import observers.IntKeyList;
import observers.MessageObserver;

import realtime.ContactEvent;
import emitter.ProgressTracker;
import completion.MessageQuery;
import functions.ResultAcceptor;
import functions.ValueMapper;
import functions.RetryCallback;
import tasks.TaskCallback;
import sync.TaskQueue;
import jobs.JobInfo;
import metrics.DropEvent;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import errors.ThrottleException;
import tasks.Task;

// Shared callback class; kind selects which body runs where an interface has several.
public final class CallbackDispatcher implements TaskQueue.Callback, MessageObserver.Listener, TaskCallback, Observer, MessageSendRig.MessageDidCreateUpdateAction, RetryCallback, ResultAcceptor, ValueMapper {
    /**
     * Chooses the branch in the switching methods. call, accept and run treat 0 as the special
     * case, onChanged treats 4, and any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback's work. Its required type depends on which method is invoked and,
     * where the method switches, on kind.
     */
    public final Object target;
    /**
     * Second captured argument, cast per method like target. Depending on use it is a job, a map,
     * a RecyclerView, a message type, an icon builder, a progress tracker, a user list, a Runnable
     * or a Date.
     */
    public final Object payload;

    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object call() {
        // Kind 0 looks up the job in the view model's store and returns it. Every other kind
        // treats payload as a map of dropped events.
        switch (kind) {
            case 0: {
                BookingViewModel scheduler = (BookingViewModel) target;
                JobInfo jobId = (JobInfo) payload;
                return scheduler.store.fetchJob(jobId);
            }
            default: {
                BookingViewModel scheduler = (BookingViewModel) target;
                Map dropped = (Map) payload;
                // Each entry's value is passed as the count and its key as the string identifier,
                // both under the invalid-payload drop reason. An empty map records nothing, and
                // null is returned either way.
                for (Map.Entry entry : (Set<Map.Entry>) dropped.entrySet()) {
                    scheduler.eventMetrics.recordDropped(((Integer) entry.getValue()).intValue(),
                            DropEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Ignores kind. For every key in keys it looks up the adapter's current entry, which must
     * exist, then tells the holder that its contents changed.
     */
    @Override
    public void fillSparseArray(Object h, IntKeyList keys) {
        ItemAdapter adapter = (ItemAdapter) target;
        ItemHolder holder = (ItemHolder) h;
        {
            SparseArray<ItemHolder.Entry> items = adapter.items;
            SparseArray<ItemHolder.Entry> deleted = new SparseArray<>(keys.size());
            for (int i = 0; i < keys.size(); ++i) {
                int k = keys.keyAt((int) i);
                ItemHolder.Entry current = items.get((int) k);
                {
                    // A key missing from the adapter's items throws NullPointerException here,
                    // which ends the loop before the holder is notified.
                    Objects.requireNonNull(current);
                    deleted.append((int) k, current);
                }
            }
            holder.notifyChanged();
        }
    }

    @Override
    public void onChanged(Object value) {
        // Kind 4 fills a registration fragment's question list and any other kind fills a
        // commitment fragment's. value must be a RegisterPreloadResponse, and payload the
        // RecyclerView to populate.
        switch (kind) {
            case 4: {RegisterFragment2 registerFragment = (RegisterFragment2) target;
                RecyclerView rec = (RecyclerView) payload;
                QuestionListAdapter registerListAdapter;
                RegisterPreloadResponse registerPreLoad = (RegisterPreloadResponse) value;

                // Code 1 means success. Code 1000 with an error object goes to the fragment's
                // token-error handling, and any other code shows the empty state and a toast.
                if (registerPreLoad.getResponseCode() == 1) {
                    Checks.checkNotNull(registerPreLoad.getData());
                    // A successful response whose question list is null returns without touching
                    // the view and without a toast.
                    if (registerPreLoad.getData().getTnclist() != null) {
                        registerFragment.setEmptyState(false);
                        // The adapter later receives this copy of the server list, while the loop
                        // below appends question-only entries to tnclList, which is the list the
                        // size check reads.
                        registerFragment.tnclItems = ListUtils.copyOf(registerPreLoad.getData().getTnclist());
                        for (tnclist st : registerPreLoad.getData().getTnclist()) {

                            tnclist tnc = new tnclist();
                            tnc.setQuestion(st.getQuestion());

                            registerFragment.tnclList.add(tnc);
                        }
                        if (registerFragment.tnclList.size() > 0) {
                            Context tncLocontext = registerFragment.getContext();
                            Checks.checkNotNull(tncLocontext);

                            ArrayAdapter<tnclist> tncLArrayAdapter1 = new ArrayAdapter<tnclist>(tncLocontext, android.R.layout.simple_spinner_item,
                                    registerFragment.tnclList
                            );
                            ArrayList<TncDriverAnswerList> answerList = new ArrayList<>();
                            LinearLayoutManager recManager = new LinearLayoutManager(registerFragment.getActivity(),
                                    LinearLayoutManager.VERTICAL, false);
                            rec.setLayoutManager(recManager);
                            // If the fragment has no activity, the adapter stays null and the
                            // RecyclerView is given a null adapter.
                            registerListAdapter = null;
                            FragmentActivity registerActivity = registerFragment.getActivity();
                            if (registerActivity != null) {
                                List<tnclist> questions = registerFragment.tnclItems;
                                Checks.checkNotNull(questions);
                                registerListAdapter = new QuestionListAdapter(registerActivity, questions, answerList);
                            }
                            rec.setAdapter(registerListAdapter);
                        }
                    }
                    return;
                } else if (registerPreLoad.getResponseCode() == 1000) {
                    if (registerPreLoad.getError() != null) {
                        registerFragment.handleErrorTokens(registerPreLoad.getError());
                        return;
                    }
                } else {
                    registerFragment.setEmptyState(true);
                }

                // Reached for codes other than 1 and 1000, and for 1000 with no error. The toast
                // shows the server's response message through the application context.
                Context context2 = registerFragment.getActivity();
                Checks.checkNotNull(context2);
                Toast.makeText(context2.getApplicationContext(), registerPreLoad.getResponseMessage(), Toast.LENGTH_SHORT
                ).show();
                return;}
            default:
                CommitmentFragment commitmentFragment = (CommitmentFragment) target;
                RecyclerView commitmentRec = (RecyclerView) payload;
                RegisterPreloadResponse registerPreLoad1 = (RegisterPreloadResponse) value;
                // Unlike the kind 4 branch, every non-success code here, 1000 included, sets the
                // empty state and shows the response message; there is no token-error handling.
                boolean preLoadStatus1 = registerPreLoad1.getResponseCode() == 1;

                if (preLoadStatus1) {
                    Checks.checkNotNull(registerPreLoad1.getData());

                    if (registerPreLoad1.getData().getTnclist() != null) {
                        commitmentFragment.setEmptyState(false);

                        commitmentFragment.tncList = ListUtils.copyOf(registerPreLoad1.getData().getTnclist());
                        for (tnclist str3 : registerPreLoad1.getData().getTnclist()) {
                            tnclist tncItem = new tnclist();
                            tncItem.setQuestion(str3.getQuestion());

                            commitmentFragment.tncItems.add(tncItem);
                        }
                        if (commitmentFragment.tncItems.size() > 0) {
                            Context commitmentLocontext = commitmentFragment.getContext();
                            Checks.checkNotNull(commitmentLocontext);
                            ArrayAdapter<tnclist> nclArrayAdapter = new ArrayAdapter<tnclist>(commitmentLocontext, android.R.layout.simple_spinner_item,
                                    commitmentFragment.tncItems
                            );
                            ArrayList<TncDriverAnswerList> answer = new ArrayList<>();
                            QuestionListAdapter commitmentAdapter = null;
                            final List<tnclist> tncList = commitmentFragment.tncList;
                            Checks.checkNotNull(tncList);
                            // The fragment keeps references to the question list and to the same
                            // answer list instance that is handed to the adapter below.
                            commitmentFragment.dataList = tncList;
                            commitmentFragment.answerList = answer;
                            LinearLayoutManager commitmentRecManager = new LinearLayoutManager(commitmentFragment.getActivity(),
                                    LinearLayoutManager.VERTICAL, false);
                            commitmentRec.setLayoutManager(commitmentRecManager);
                            FragmentActivity commitmentActivity = commitmentFragment.getActivity();
                            if (commitmentActivity != null) {
                                List<tnclist> questions = commitmentFragment.tncList;
                                Checks.checkNotNull(questions);
                                commitmentAdapter = new QuestionListAdapter(commitmentActivity,
                                        questions, answer);
                            }
                            Checks.checkNotNull(commitmentAdapter);
                            commitmentFragment.commitmentListAdpter = commitmentAdapter;
                            commitmentRec.setAdapter(commitmentAdapter);
                        }
                    }
                    return;
                }

                commitmentFragment.setEmptyState(true);
                Context commitmentContext = commitmentFragment.getActivity();
                Checks.checkNotNull(commitmentContext);
                Toast.makeText(commitmentContext.getApplicationContext(), registerPreLoad1.getResponseMessage(), Toast.LENGTH_SHORT
                ).show();
        }
    }

    /**
     * Ignores kind. It fills a newly created or updated message with target as its text and
     * payload as the value stored under the "type" key.
     */
    @Override
    public void update(Message message) {
        message.setText((String) target);
        message.setValueForKey((SystemMessageType) payload, "type");
    }

    /**
     * Ignores kind. When the loaded bitmap is present, the notification builder scales it and it
     * is set as the large icon. The icon builder is returned either way, so a null bitmap still
     * yields a usable builder.
     */
    @Override
    public Object apply(final Object value) {
        NotificationBuilder builder = (NotificationBuilder) target;
        IconBuilder iconBuilder = (IconBuilder) payload;
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            iconBuilder.setLargeIcon(builder.scaleLargeIcon(bitmap));
        }
        return iconBuilder;
    }

    @Override
    public void accept(final Object value) {
        switch (kind) {
            // Kind 0 opens the chat screen for the thread id held in payload and ignores value.
            case 0: {
                Context context = (Context) target;
                String threadId = (String) payload;
                ChatSDK.ui().startChatActivityForID(context, threadId);
                return;
            }
            // Other kinds copy a thread document change onto the wrapped model. The tracker's
            // emitter is completed afterwards whether or not the snapshot exists.
            default: {
                ThreadWrapper wrapper = (ThreadWrapper) target;
                ProgressTracker tracker = (ProgressTracker) payload;
                DocumentChange change = (DocumentChange) value;
                if (change.getSnapshot().exists()) {
                    ContactEvent snapshot = change.getSnapshot();
                    if (snapshot.hasChild("creation-date")) {
                        // The creation date may be stored as an integer or a floating-point number
                        // of milliseconds. The Long read is tried first, and a missing or
                        // non-positive result falls back to a Double read, so 1.7E12 becomes a
                        // Date at 1700000000000 ms. If neither read is positive, the date is left
                        // unchanged.
                        Long creationTime = snapshot.child("creation-date").getValue(Long.class);
                        if (creationTime != null && creationTime > 0L) {
                            wrapper.model.setCreationDate(new Date(creationTime.longValue()));
                        } else {
                            Double creationValue = snapshot.child("creation-date").getValue(Double.class);
                            if (creationValue != null && creationValue > 0.0) {
                                wrapper.model.setCreationDate(new Date(creationValue.longValue()));
                            }
                        }
                    }
                    String creatorId = null;
                    if (snapshot.hasChild("creator")) {
                        creatorId = snapshot.child("creator").getValue(String.class);
                    }
                    if (creatorId != null) {
                        // The creator is fetched from the local database by id, or created there
                        // if absent.
                        wrapper.model.setCreator(ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, creatorId));
                    }
                    long defaultType = ThreadType.PrivateGroup;
                    // A snapshot without a type field is treated as a private group.
                    long threadType = snapshot.hasChild("type") ? snapshot.child("type").getValue(Long.class).longValue() : defaultType;
                    wrapper.model.setType((int) threadType);
                    Map meta = snapshot.getValue(Generic.mapStringObject());
                    // Keys that belong to the thread's own fields are not stored as meta values.
                    for (String key : wrapper.serialize().keySet()) {
                        meta.remove(key);
                    }
                    wrapper.model.setMetaValues(meta, false);
                    // The model is saved before the thread-meta-updated event is pushed to the SDK
                    // event source.
                    wrapper.model.update();
                    ChatSDK.events().source().accept(NetworkEvent.threadMetaUpdated(wrapper.model));
                }
                ((MessageQuery.Emitter) tracker).complete();
                return;
            }
        }
    }

    @Override
    public void run() {
        // Kind 0 pushes "thread users updated" for the thread and "user threads updated" for each
        // user, but only when web compatibility is enabled. Each push's result goes to the SDK
        // event stream.
        switch (kind) {
            case 0: {
                ThreadWrapper wrapper = (ThreadWrapper) target;
                List users = (List) payload;
                if (FirebaseModule.config().enableWebCompatibility) {
                    FirebaseEntity.pushThreadUsersUpdated(wrapper.model.getEntityID()).subscribe(ChatSDK.events());
                    for (User user : (List<User>) users) {
                        FirebaseEntity.pushUserThreadsUpdated(user.getEntityID()).subscribe(ChatSDK.events());
                    }
                }
                return;
            }
            // Other kinds dismiss the profile activity's progress dialog first, and only then run
            // the payload callback.
            default: {
                BaseActivity activity = (EditProfileActivity) target;
                Runnable onDismissed = (Runnable) payload;
                activity.dismissProgressDialog();
                onDismissed.run();
                return;
            }
        }
    }

    @Override
    public Object onFetchComplete(Task task) {
        // Ignores kind. It records a remote config fetch outcome in the metadata preferences and
        // returns the task unchanged to the next step of the chain.
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) target;
        Date fetchTime = (Date) payload;
        // Success stores status -1 and payload's time in milliseconds as the last fetch time. A
        // throttle exception stores status 2 and any other exception status 1. A failed task with
        // no exception writes nothing.
        if (task.isSuccessful()) {
            ConfigMetadataClient metadata = fetchHandler.frcMetadata;
            // Every edit runs while holding the metadata's lock, so it cannot interleave with
            // other code that takes the same lock.
            synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = task.getException();
            if (e != null) {
                boolean throttled = e instanceof ThrottleException;
                ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                if (throttled) {
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }}
