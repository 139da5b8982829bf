/*
 * Bundles many unrelated callbacks into one class: a single instance implements mapper, observer,
 * task, emitter and listener interfaces, and the kind number given to the constructor picks the
 * behaviour wherever one method serves several callers. apply, both subscribe overloads and
 * onChanged switch on kind and cast target to the type that branch expects. The remaining methods
 * ignore kind and cast target to one fixed type, except onCallback, which uses neither. The
 * branches send gzip-compressed JSON over HTTP, prepare chat uploads, read and write Firebase
 * references, sign out, move map cameras and apply server responses to driver-app screens. A
 * caller must pair each kind with a target of the matching type, or the first callback fails with
 * ClassCastException.
 */
package app.taskdispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.adapters.EmergencyContactAdapter;
import app.adapters.DataListAdapter;

import apiclient.ApiClient;

import app.booking.model.BookingViewModel;
import app.booking.model.StateFlags;
import app.booking.status.RideHistoryDetailsClickListener;
import app.callback.IconUrl;
import app.dispatch.DispatchHelper;
import app.driver.sync.SyncRepository;
import app.driver.ui.VehicleInfoFragment;
import app.driver.ui.ProfileFragment2;
import app.driver.ui.RegisterFragment2;
import app.work.StateObserver;
import app.chat.support.TaggedObserver;

import app.state.AppState;

import arch.Mapper;

import authui.AuthUiClient;
import authui.CredentialsContinuation;
import authui.FinishSignOutContinuation;

import authutil.GoogleApiHelper;

import chatcallbacks.CompletionHandler;

import chathandlers.EmitterValueHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddEmergencyContactActivity;
import com.mm.mti.driver.activity.CashOutActivity;
import com.mm.mti.driver.activity.EmergencyActivity;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.activity.PaymentListActivity;
import com.mm.mti.driver.activity.RideHistoryDetailsActivity;
import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsModel;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse;
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse;
import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.data.model.payment.PaymentListModel;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.TNCResponse;
import com.mm.mti.driver.data.model.register.UserModel;
import com.mm.mti.driver.data.model.register.ownerTypeList;
import com.mm.mti.driver.data.model.register.shiftTypeList;
import com.mm.mti.driver.data.vos.WalletHistoryModel;
import com.mm.mti.driver.data.vos.WalletHistoryVO;
import com.mm.mti.driver.model.DestinationModel;
import com.mm.mti.driver.model.EmergencyContactListModel;
import com.mm.mti.driver.model.savedPlaceDto;
import com.mm.mti.driver.network.Application;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.CashOutResponse;
import com.mm.mti.driver.network.response.PaymentListResponse;
import com.mm.mti.driver.network.response.WalletHistoryResponse;

import compat.ContextHelper;

import credentials.CredentialsClientHolder;

import credentialsimpl.DisableAutoSignInCall;

import listener.RegisterHost;

import app.dialog.MessageDialog;
import dialogs.InfoDialog;

import dispatchers.EventUploader;
import dispatchers.PairTaskDispatcher;

import emitterlisteners.FailureDispatcher;
import emitterlisteners.SuccessDispatcher;

import firebasedb.DatabaseRef;
import firebasedb.ListenerRef;
import firebasedb.RealtimeError;
import firebasedb.RealtimeException;
import firebasedb.WritableDatabaseRef;

import gmscommon.Preconditions;
import gmscommon.ResultCallback;

import guard.SyncGuard;

import imageoptions.ImageOptions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;

import reactive.CompletionEmitter;
import reactive.ProgressListener;
import reactive.ProgressTracker;
import reactive.UploadOutcome;
import reactive.UploadSingle;
import reactive.completable.CreateCompletable;
import reactive.create.CreateSingle;
import reactive.functions.ValueMapper;
import reactive.functions.ValuePredicate;
import reactive.operators.EmptyOutcome;
import reactive.operators.JustOutcome;
import reactive.operators.SingleOutcome;
import reactive.single.ProgressOperation;
import reactive.single.ProgressWrapper;

import resultconv.ResultConverter;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.image.ImageUploadResult;
import sdk.chat.core.notifications.NotificationBuilder;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.rigs.Uploadable;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;
import sdk.chat.core.types.MessageSendStatus;
import sdk.chat.core.utils.GoogleUtils;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.wrappers.ThreadDeleter;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.chat.firebase.ui.FirebaseUIModule;
import sdk.guru.realtime.RealtimeEventListener;
import sdk.guru.realtime.RealtimeReferenceManager;

import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskContinuation;
import tasks.TaskRunners;
import tasks.TaskSource;
import tasks.TaskUtils;

import textutil.StringHelper;

import transport.cct.CctBackend;
import transport.cct.model.ResponseParser;
import transport.encoding.EncodingException;
import transport.logging.TransportLog;
import transport.metrics.DroppedEvent;

import app.booking.DriverDao;
import app.booking.DriverProfile;

/**
 * Routes each callback to the handler selected by {@code kind}, acting on {@code target}.
 */
public final class TaskDispatcher implements CommitContentListener, Mapper, SyncGuard.CriticalSection,
        SyncRepository.QueryFunction, BookingViewModel.Callback, TaskContinuation, Observer,
        GoogleMap.OnMapLoadedCallback, com.google.android.material.tabs.d_2.b_2,
        MessageSendRig.MessageDidCreateUpdateAction, ValuePredicate, ValueMapper, ProgressTracker,
        ProgressListener, RealtimeEventListener.Error, com.stfalcon.chatkit.messages.e_2.f_2 {
    /**
     * Selects the branch in apply, both subscribe methods and onChanged. A value with no case of
     * its own is not rejected: it falls to that switch's default branch, which then casts target
     * to the default branch's type.
     */
    public final int kind;
    /**
     * The object every branch acts on, cast without any check to the type its branch needs. For
     * instances of kind 27, built in case 26 of the completable subscribe, it is the completable
     * emitter that trigger later fails.
     */
    public final Object target;

    /**
     * Both values are stored as given, so a kind paired with the wrong target type shows up only
     * when a callback fires.
     */
    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Turns content committed by an input method into a receive-content request on the target
     * view, and returns true only when that request reports nothing left over. The permission step
     * and the extra that carries the content info exist only on API 25 and later. On older
     * releases the content goes straight to the view with opts unchanged.
     */
    @Override
    public final boolean commitContent(InputContent content, int flags, Bundle opts) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 1 of flags asks for read permission on the content URI. If requestPermission throws,
        // the content is never delivered and false is returned at once.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) content.impl.getInputContentInfo();
            // A null opts gets a fresh Bundle, and any other is copied, so the info extra added
            // below never appears in the caller's own bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content URI becomes a one-item ClipData labelled with the content's description. The
        // link URI and the extras travel on the payload builder instead.
        ClipData data = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and later uses the platform builder and older releases use the compat builder.
        // Both are given the same ClipData and the same second argument.
        if (sdkInt >= 31) {
            builder = new ContentPayload.PlatformBuilder(data, 2);
        } else {
            builder = new ContentPayload.CompatBuilder(data, 2);
        }
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(opts);
        // Only a null result from performReceiveContent sets handled. Any non-null result leaves
        // the method returning false.
        if (ContentCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Maps obj to a result by kind. Kind 1 refreshes a StateObserver and returns null. Kind 2
     * performs one HTTP POST, kind 4 records dropped-event counts read from a cursor, and kind 20
     * turns an upload result into an outcome. Any other kind loads a large notification icon from
     * an IconUrl. Every Throwable, checked or not, leaves through sneakyThrow unchanged, so
     * callers see the original exception type rather than a wrapper.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    StateObserver observer = (StateObserver) this.target;
                    observer.refresh();
                    return null;
                }
                case 2: {
                    // Sends request.body as gzip-compressed JSON and reports an HttpResponse of
                    // status code, optional redirect URL and wait time in milliseconds. Trace: a
                    // 200 reply is parsed for its wait time. A 301, 302 or 307 reply returns the
                    // Location header as the redirect with wait 0. Any other status, such as 404,
                    // returns that code with no URL and wait 0.
                    CctBackend backend = (CctBackend) this.target;
                    CctBackend.HttpRequest request = (CctBackend.HttpRequest) obj;
                    URL url = request.url;
                    String tag = TransportLog.tag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend. An exception from openConnection is outside the inner try
                    // below, so it is rethrown instead of becoming a status code.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Automatic redirects are off because the 301/302/307 branch below hands the
                    // Location URL back to the caller instead of following it.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key. A null key
                    // sends the request without that header.
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block writes its trailer before
                    // the response code is read. ConnectException and UnknownHostException are
                    // caught ahead of IOException because both are its subclasses. They map to
                    // 500, while encoding or other write failures map to 400, and in both cases no
                    // reply is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.HttpResponse(400, null, 0L);
                    }
                    // Failures from here on, in getResponseCode, reading or parsing, are not
                    // mapped to status codes and leave through the outer catch.
                    int responseCode = connection.getResponseCode();
                    String statusTag = TransportLog.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                            "Content-Type: %s");
                    TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                            "Content-Encoding: %s");
                    // Only the three redirect codes skip this block. Among the other statuses,
                    // only 200 has its body read.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The body is inflated only when the reply's Content-Encoding header is
                        // exactly gzip. Otherwise the raw stream is parsed, and both streams close
                        // when the block ends.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long waitMillis = ResponseParser.parse(
                                    new BufferedReader(new InputStreamReader(stream))).waitMillis;
                            return new CctBackend.HttpResponse(responseCode, null, waitMillis);
                        }
                    }
                    // For a redirect, the Location header is turned into the URL returned with the
                    // status, and the wait time stays 0.
                    String location = connection.getHeaderField("Location");
                    return new CctBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                // Each cursor row supplies a count in column 0 and a source name in column 1. That
                // row is recorded as that many events dropped for MESSAGE_TOO_OLD, and an empty
                // cursor records nothing. The cursor is only read here; it is not closed.
                case 4: {
                    SyncRepository repository = (SyncRepository) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String source = cursor.getString(1);
                        repository.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, source);
                    }
                    return null;
                }
                // A valid URL yields an outcome holding an ImageUploadResult built from the remote
                // URL and the local path of the target file. An invalid URL yields the shared
                // empty outcome, so downstream sees no value rather than an error.
                case 20: {
                    File file = (File) this.target;
                    FileUploadResult result = (FileUploadResult) obj;
                    UploadOutcome outcome;
                    if (result.urlValid()) {
                        ImageUploadResult imageResult = new ImageUploadResult(result.url, file.getPath());
                        outcome = new JustOutcome<>(imageResult);
                    } else {
                        outcome = EmptyOutcome.INSTANCE;
                    }
                    return outcome;
                }
                // Any kind without its own case lands here, so the target must be a
                // NotificationBuilder and obj an IconUrl.
                default:
                    return ((NotificationBuilder) this.target).loadLargeIconFromURL((IconUrl) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns; the throw keyword here only satisfies
            // the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 22 prepares the uploads of a message being sent. Any other kind asks Firebase whether
     * the current user has marked a thread as deleted. Both end by handing a value to the emitter,
     * directly or through a listener.
     */
    @Override
    public final void subscribe(CreateSingle.Emitter emitter) {
        switch (this.kind) {
            case 22: {
                MessageSendRig rig = (MessageSendRig) this.target;
                ArrayList list = new ArrayList<>();
                // The status is set to WillUpload and then to Uploading before any upload is
                // built, so whatever watches the message sees both steps in that order.
                rig.message.setMessageStatus(MessageSendStatus.WillUpload);
                rig.message.setMessageStatus(MessageSendStatus.Uploading);
                // Builds one upload per uploadable from its bytes, name and MIME type. Progress
                // from each is routed to a TaggedObserver of kind 16 that holds the rig. An empty
                // uploadable list produces an empty list.
                for (Uploadable uploadable : rig.uploadables) {
                    UploadSingle upload = ChatSDK.upload()
                            .uploadFile(uploadable.getBytes(), uploadable.name, uploadable.mimeType);
                    TaggedObserver observer = new TaggedObserver(16, rig);
                    ProgressOperation operation = new ProgressOperation<>(upload, observer);
                    ProgressWrapper wrapper = new ProgressWrapper<>(operation);
                    list.add(new SingleOutcome(wrapper));
                }
                // Success here means only that the list of wrapped upload operations is built. The
                // list holds operations, not finished results, so no upload has necessarily
                // completed when the emitter fires.
                emitter.onSuccess(list);
                return;
            }
            default: {
                // Reads the deleted flag once, under this thread's users node at the current
                // user's entity ID, and EmitterValueHandler passes the value to the emitter.
                // ChatSDK.currentUser() must return a user, because its entity ID is read
                // directly.
                ThreadWrapper wrapper = (ThreadWrapper) this.target;
                User user = ChatSDK.currentUser();
                FirebasePaths.threadRef(wrapper.model.getEntityID()).child("users").child(user.getEntityID())
                        .child("deleted")
                        .addSingleValueListener(new RealtimeEventListener().onValue(new EmitterValueHandler(emitter, 0)));
                return;
            }
        }
    }

    /**
     * When the map finishes loading, the camera centres on Application.lastLatLng if a position is
     * known. Otherwise it only zooms to level 16 around the current camera target. In that second
     * case mapActivity.googleMap must already be set, or requireNonNull throws.
     */
    @Override
    public final void onMapLoaded() {
        MapActivity mapActivity = (MapActivity) this.target;
        LatLng lastLatLng = Application.lastLatLng;
        if (lastLatLng != null) {
            mapActivity.moveCamera(lastLatLng);
        } else {
            GoogleMap map = mapActivity.googleMap;
            Objects.requireNonNull(map);
            map.moveCamera(CameraUpdateFactory.zoomTo(16f));
        }
    }

    /**
     * Kind 23 clears a database value, kind 24 deletes a thread's messages locally, and kind 26
     * makes sure a user's online reference is being listened to. Any other kind signs the user out
     * of the Firebase UI module. Each branch ends by completing or failing the emitter, at once or
     * through listeners.
     */
    @Override
    public final void subscribe(CreateCompletable.Emitter emitter) {
        switch (this.kind) {
            // Writing null removes the value stored at the reference in the Firebase Realtime
            // Database. CompletionHandler relays the write's result to the emitter.
            case 23:
                ((WritableDatabaseRef) this.target).setValue(null, new CompletionHandler(emitter, 1));
                return;
            case 24: {
                ThreadDeleter deleter = (ThreadDeleter) this.target;
                // Iterates over a copy of the message list, so the removeMessage calls inside the
                // loop cannot change the collection being walked. Each removed message also
                // cascades its own delete.
                for (Message message : new ArrayList<>(deleter.a.getMessages())) {
                    deleter.a.removeMessage(message, false);
                    message.cascadeDelete();
                }
                // update runs once, after every message is removed, and the completable completes
                // right after. An empty message list still reaches update and completes.
                deleter.a.update();
                emitter.onComplete();
                return;
            }
            case 26: {
                UserWrapper wrapper = (UserWrapper) this.target;
                DatabaseRef onlineRef = FirebasePaths.userOnlineRef(wrapper.model.getEntityID());
                // If the shared reference manager already lists this online reference, the
                // completable completes at once and no second listener is attached.
                if (RealtimeReferenceManager.shared().isOn(onlineRef)) {
                    emitter.onComplete();
                } else {
                    // Value events go to PairTaskDispatcher of kind 6 with the wrapper and
                    // emitter. Cancellation goes to a TaskDispatcher of kind 27, whose trigger
                    // method fails this same emitter with the converted error.
                    RealtimeEventListener listener = new RealtimeEventListener()
                            .onValue(new PairTaskDispatcher(6, wrapper, emitter))
                            .onCancelled(new TaskDispatcher(27, emitter));
                    onlineRef.addValueListener(listener);
                    // Registering the reference with the shared manager makes isOn return true for
                    // later calls, which then take the early-complete path above.
                    RealtimeReferenceManager.shared().addRef(onlineRef, (ListenerRef) listener);
                }
                return;
            }
            // Signs out in two parallel steps, provider sign-out and disabling automatic
            // credential sign-in, then finishes through FinishSignOutContinuation. The result is
            // reported to the emitter.
            default: {
                FirebaseUIModule module = (FirebaseUIModule) this.target;
                AuthUiClient authUi = module.authUI();
                Context context = ChatSDK.ctx();
                // Missing Play services only logs a warning. Sign-out still continues, just
                // without the credentials step.
                boolean playServicesAvailable = GoogleApiHelper.isPlayServicesAvailable(context);
                if (!playServicesAvailable) {
                    Log.w("AuthUI", "Google Play services not available during signOut");
                }
                Task credentialsTask;
                if (playServicesAvailable) {
                    CredentialsClientHolder credentialsClient = GoogleApiHelper.getCredentialsClient(context);
                    ApiClient apiClient = credentialsClient.apiClient;
                    Preconditions.checkNotNull(apiClient, "client must not be null");
                    // Disables automatic sign-in through the credentials API client, which must
                    // not be null. The call is executed, and its status result is bridged into a
                    // task by ResultCallback, TaskSource and ResultConverter.
                    DisableAutoSignInCall call = new DisableAutoSignInCall(apiClient);
                    apiClient.dispatcher.execute(1, call);
                    ResultConverter converter = new ResultConverter();
                    TaskSource source = new TaskSource<>();
                    call.addStatusListener(new ResultCallback(call, source, converter));
                    credentialsTask = source.task;
                } else {
                    // Without Play services a task already completed with null is used, so the
                    // join below effectively waits on provider sign-out alone.
                    credentialsTask = TaskUtils.forResult(null);
                }
                // The task returned by continueWith is not kept. The join below waits on
                // credentialsTask itself, not on this continuation.
                credentialsTask.continueWith(new CredentialsContinuation());
                // whenAll waits for provider sign-out and the credentials step together.
                // FinishSignOutContinuation then runs with the AuthUI client whichever way they
                // ended.
                Task signOutTask = TaskUtils.whenAll(
                        Arrays.asList(new Task[]{AuthUiClient.signOutProviders(context), credentialsTask}))
                        .continueWith(new FinishSignOutContinuation(authUi));
                SuccessDispatcher onSuccess = new SuccessDispatcher(1, emitter);
                Task callback = signOutTask;
                // Success is delivered on the main runner, while the failure listener is added
                // without a runner. Both report to the same emitter.
                callback.addSuccessListener(TaskRunners.MAIN, onSuccess);
                callback.addFailureListener(new FailureDispatcher(1, emitter));
                return;
            }
        }
    }

    /**
     * Applies a server response to the screen held in target, with kind picking the screen and the
     * response type. Most branches read response code 1 as success and 1000 as a validation
     * failure carrying field errors. Other codes usually end in a toast of the response message.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 7: {
                AddEmergencyContactActivity activity = (AddEmergencyContactActivity) this.target;
                AddEmergencyContactResponse response = (AddEmergencyContactResponse) obj;
                // On success the loading view is hidden, the response message is shown in a long
                // toast, and the screen closes through onBackPressed.
                if (response.getResponseCode() == 1) {
                    activity._$_findCachedViewById(R.id.vpLoading).setVisibility(8);
                    Toast.makeText(activity, response.getResponseMessage(), 1).show();
                    activity.onBackPressed();
                } else if (response.getResponseCode() == 1000 && response.getError() != null) {
                    activity.showErrors(response.getError(), Boolean.TRUE);
                } else {
                    activity._$_findCachedViewById(R.id.vpLoading).setVisibility(8);
                    Toast.makeText(activity, response.getResponseMessage(), 0).show();
                }
                return;
            }
            case 8: {
                CashOutActivity activity = (CashOutActivity) this.target;
                CashOutResponse response = (CashOutResponse) obj;
                // A null response is ignored entirely, so the loading view also keeps its current
                // visibility.
                if (response != null) {
                    activity._$_findCachedViewById(R.id.vpLoading).setVisibility(8);
                    String title;
                    String message;
                    // On success the account number and name fields are emptied and lose focus
                    // before the dialog text is chosen.
                    if (response.getResponseCode() == 1) {
                        int etAccountNumber = R.id.etAccountNumber;
                        ((TextInputEditText) activity._$_findCachedViewById(etAccountNumber)).setText("");
                        int etAccountName = R.id.etAccountName;
                        ((TextInputEditText) activity._$_findCachedViewById(etAccountName)).setText("");
                        ((TextInputEditText) activity._$_findCachedViewById(etAccountName)).clearFocus();
                        ((TextInputEditText) activity._$_findCachedViewById(etAccountNumber)).clearFocus();
                        title = activity.getString(2131952143);
                        message = response.getResponseMessage();
                    } else {
                        // On failure the error list must not be null, or requireNonNull throws.
                        // When it has entries only the first error's message is shown; an empty
                        // list falls back to the response message.
                        Collection error = response.getError();
                        Objects.requireNonNull(error);
                        if (!error.isEmpty()) {
                            title = activity.getString(2131952143);
                            List<ErrorToken> errors = response.getError();
                            Objects.requireNonNull(errors);
                            message = errors.get(0).getErrorMessage();
                        } else {
                            title = activity.getString(2131952143);
                            message = response.getResponseMessage();
                        }
                    }
                    ((TextInputEditText) activity._$_findCachedViewById(R.id.etAmount)).setText("");
                    ((TextInputEditText) activity._$_findCachedViewById(R.id.etPaymentType)).setText("");
                    ((TextInputEditText) activity._$_findCachedViewById(R.id.etAccountNumber)).setText("");
                    ((TextInputEditText) activity._$_findCachedViewById(R.id.etRemark)).setText("");
                    // Title and message reach the dialog through static fields of InfoDialog, set
                    // just before a new instance is shown. String.valueOf turns a null message
                    // into the text null. The four form fields above are cleared whether or not
                    // the request succeeded.
                    InfoDialog.title = title;
                    InfoDialog.message = String.valueOf(message);
                    new InfoDialog().show(activity.getSupportFragmentManager(), "");
                }
                return;
            }
            case 9: {
                EmergencyActivity activity = (EmergencyActivity) this.target;
                EmergencyContactListResponse response = (EmergencyContactListResponse) obj;
                boolean showRetry;
                if (response.getResponseCode() == 1) {
                    // Success with null data returns without touching the screen. Success with an
                    // empty list shows only the empty state and returns before showNoResult.
                    if (response.getData() == null) {
                        return;
                    }
                    Collection data = response.getData();
                    Objects.requireNonNull(data);
                    if (data.isEmpty()) {
                        activity.showEmptyState(true);
                        return;
                    }
                    // The activity's contact list is cleared and refilled in place, then assigned
                    // to the adapter. Activity and adapter therefore share one list, and
                    // notifyDataSetChanged redraws it.
                    ArrayList contactList = activity.contacts;
                    Objects.requireNonNull(contactList);
                    contactList.clear();
                    ArrayList contacts = activity.contacts;
                    Objects.requireNonNull(contacts);
                    List<EmergencyContactListModel> newContacts = response.getData();
                    Objects.requireNonNull(newContacts);
                    contacts.addAll(newContacts);
                    EmergencyContactAdapter adapter = activity.emergencyContactListAdapter;
                    ArrayList items = activity.contacts;
                    Objects.requireNonNull(items);
                    adapter.contacts = items;
                    adapter.notifyDataSetChanged();
                    showRetry = false;
                    activity.showEmptyState(false);
                } else {
                    // A 1000 response with errors shows them and returns without showNoResult. Any
                    // other failure shows a short toast and then asks for the retry state.
                    if (response.getResponseCode() == 1000 && response.getError() != null) {
                        activity.showErrors(response.getError(), Boolean.TRUE);
                        return;
                    }
                    Toast.makeText(activity, response.getResponseMessage(), 0).show();
                    showRetry = true;
                }
                // Reached only after a filled list, with false, or after a failure toast, with
                // true.
                activity.showNoResult(showRetry);
                return;
            }
            case 11: {
                PaymentListActivity activity = (PaymentListActivity) this.target;
                BaseObjectResponse response = (PaymentListResponse) obj;
                // Data and errors are checked separately, so one response can both fill the list
                // and show its first error in a long toast. getError must return a non-null list,
                // because isEmpty is called on it directly.
                PaymentListModel data = (PaymentListModel) response.getData();
                if (data != null) {
                    DataListAdapter adapter = activity.mAdapter;
                    adapter.setItems(data.getPaymentTypeList());
                }
                if (!response.getError().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(),
                            ((ErrorVO) response.getError().get(0)).getErrorMessage(), 1).show();
                }
                return;
            }
            case 13: {
                RideHistoryDetailsActivity activity = (RideHistoryDetailsActivity) this.target;
                BookingHistoryDetailsResponse response = (BookingHistoryDetailsResponse) obj;
                // Fills the ride details screen from one booking. Trace for code 1 with data:
                // route text, fare lines, optional reward, tip and promotion lines, a status icon,
                // the passenger card, then markers and a camera fit. Code 1 with null data changes
                // nothing.
                if (response.getResponseCode() == 1) {
                    if (response.getData() != null) {
                        BookingHistoryDetailsModel data = response.getData();
                        Objects.requireNonNull(data);
                        // Index 0 of the destination list is the start and index 1 the end, so at
                        // least two entries are required. The From and To lines always use the
                        // location text, while the place lines prefer the saved place address when
                        // one is attached.
                        String fromText = "From - "
                                + ((DestinationModel) data.getBookingDestination().get(0)).getLocation();
                        String fromPlace = ((DestinationModel) data.getBookingDestination().get(0)).getLocation();
                        if (((DestinationModel) data.getBookingDestination().get(0)).getSavedPlaceDto() != null) {
                            savedPlaceDto savedPlace = ((DestinationModel) data.getBookingDestination().get(0))
                                    .getSavedPlaceDto();
                            Objects.requireNonNull(savedPlace);
                            fromPlace = savedPlace.getPlaceAddress();
                        }
                        String toText = StringHelper.builder("To - ")
                                .append(((DestinationModel) data.getBookingDestination().get(1)).getLocation())
                                .toString();
                        String toPlace = ((DestinationModel) data.getBookingDestination().get(1)).getLocation();
                        if (((DestinationModel) data.getBookingDestination().get(1)).getSavedPlaceDto() != null) {
                            savedPlaceDto savedPlace = ((DestinationModel) data.getBookingDestination().get(1))
                                    .getSavedPlaceDto();
                            Objects.requireNonNull(savedPlace);
                            toPlace = savedPlace.getPlaceAddress();
                        }
                        // Each label is its fixed prefix followed by the model's text, so for
                        // example a total text of 5000 becomes Total: 5000.
                        String amountText = StringHelper.builder("Amount: ").append(data.getActualAmountText()).toString();
                        String totalText = StringHelper.builder("Total: ").append(data.getActualTotalAmountText()).toString();
                        String promoText = StringHelper.builder("Promotion : ").append(data.getPromoCodeAmountText()).toString();
                        String extraFareText = StringHelper.builder("Extra Fare: ").append(data.getPeakLocationChargesText()).toString();
                        String tipText = StringHelper.builder("Tip: ").append(data.getTipAmountText()).toString();
                        String distanceText = StringHelper.builder("Distance: ").append(data.getActualDistanceText()).toString();
                        String startTimeText = StringHelper.builder("Start Time: ").append(data.getStartTime()).toString();
                        String endTimeText = StringHelper.builder("End Time: ").append(data.getEndTime()).toString();
                        String paymentTypeText = StringHelper.builder("Payment Type: ").append(data.getPaymentType()).toString();
                        String tripTypeText = StringHelper.builder("Trip Type: ").append(data.getTripTypeDesc()).toString();
                        String rewardText = StringHelper.builder("Reward : ").append(data.getRewardAmountText()).toString();
                        int tvFrom = R.id.tvFrom;
                        ((TextView) activity._$_findCachedViewById(tvFrom)).setText(fromText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvFromPlace)).setText(fromPlace);
                        int tvTo = R.id.tvTo;
                        ((TextView) activity._$_findCachedViewById(tvTo)).setText(toText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvToPlace)).setText(toPlace);
                        ((TextView) activity._$_findCachedViewById(R.id.tvAmount)).setText(amountText);
                        int tvTipAmount = R.id.tvTipAmount;
                        ((TextView) activity._$_findCachedViewById(tvTipAmount)).setText(tipText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvPeakAmount)).setText(extraFareText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvTripType)).setText(tripTypeText);
                        // The reward line is shown only when its text is not empty. The tip and
                        // promotion lines are hidden only when their text is null, and both still
                        // receive their label text.
                        if (data.getRewardAmountText().length() > 0) {
                            int tvRewardAmount = R.id.tvRewardAmount;
                            ((TextView) activity._$_findCachedViewById(tvRewardAmount)).setVisibility(0);
                            ((TextView) activity._$_findCachedViewById(tvRewardAmount)).setText(rewardText);
                        } else {
                            ((TextView) activity._$_findCachedViewById(R.id.tvRewardAmount)).setVisibility(8);
                        }
                        if (data.getTipAmountText() == null) {
                            ((TextView) activity._$_findCachedViewById(tvTipAmount)).setVisibility(8);
                        }
                        if (data.getPromoCodeAmountText() == null) {
                            ((TextView) activity._$_findCachedViewById(R.id.tvPromoAmount)).setVisibility(8);
                        }
                        ((TextView) activity._$_findCachedViewById(R.id.tvPromoAmount)).setText(promoText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvTotalAmount)).setText(totalText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvDistanceRange)).setText(distanceText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvStartTime)).setText(startTimeText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvEndTime)).setText(endTimeText);
                        ((TextView) activity._$_findCachedViewById(R.id.tvPaymentType)).setText(paymentTypeText);
                        // The drawable loaded here is the one used when the booking status is
                        // outside the switch's cases.
                        Context applicationContext = activity.getApplicationContext();
                        int drawableId = 2131231052;
                        Drawable drawable = ContextHelper.DrawableApi.getDrawable(applicationContext, 2131231052);
                        Context statusContext;
                        // The route icon depends on the booking status
                        switch (data.getBookingStatus()) {
                            case 1:
                                statusContext = activity.getApplicationContext();
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 2:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231029;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 3:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231146;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 4:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231081;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 5:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231086;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 6:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231060;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 7:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231059;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            case 8:
                                statusContext = activity.getApplicationContext();
                                drawableId = 2131231079;
                                drawable = ContextHelper.DrawableApi.getDrawable(statusContext, drawableId);
                                break;
                            // Statuses outside 1 to 8 keep the drawable loaded before the switch,
                            // which is the same one case 1 loads. Both the From and To lines then
                            // receive the chosen drawable on their start side.
                            default:
                                break;
                        }
                        ((TextView) activity._$_findCachedViewById(tvFrom))
                                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        ((TextView) activity._$_findCachedViewById(tvTo))
                                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // With passenger details present, the info card shows the name, average
                        // rating and photo, loaded by Glide with a placeholder, and hides the car
                        // number. Without them the whole card is hidden.
                        if (data.getPassengerDto() != null) {
                            ((MaterialCardView) activity._$_findCachedViewById(R.id.driverInfo)).setVisibility(0);
                            ((TextView) activity._$_findCachedViewById(R.id.tvDriverName))
                                    .setText(data.getPassengerDto().getName());
                            ((TextView) activity._$_findCachedViewById(R.id.tvDriverRating))
                                    .setText(String.valueOf(data.getPassengerDto().getAverageRating()));
                            ((TextView) activity._$_findCachedViewById(R.id.tvDriverCarNo)).setVisibility(8);
                            ((RequestBuilder) Glide.with(activity.getApplicationContext())
                                    .load(data.getPassengerDto().getProfilePhoto()).apply(ImageOptions.create())
                                    .placeholder(2131231131))
                                    .into((ImageView) activity._$_findCachedViewById(R.id.ivDriverPhoto));
                        } else {
                            ((MaterialCardView) activity._$_findCachedViewById(R.id.driverInfo)).setVisibility(8);
                        }
                        ((MaterialButton) activity._$_findCachedViewById(R.id.btnCall))
                                .setOnClickListener(new RideHistoryDetailsClickListener());
                        // Both drawables must exist, because requireNonNull throws before
                        // toMarkerIcon converts them to marker icons.
                        Drawable dropDrawable = ContextHelper.DrawableApi.getDrawable(activity.getApplicationContext(), 2131231077);
                        Objects.requireNonNull(dropDrawable);
                        com.google.android.gms.maps.model.BitmapDescriptor dropIcon = RideHistoryDetailsActivity.toMarkerIcon(dropDrawable);
                        Drawable pickupDrawable = ContextHelper.DrawableApi.getDrawable(activity.getApplicationContext(), 2131231143);
                        Objects.requireNonNull(pickupDrawable);
                        com.google.android.gms.maps.model.BitmapDescriptor pickupIcon = RideHistoryDetailsActivity.toMarkerIcon(pickupDrawable);
                        // Pickup uses the recorded pickup coordinates only when latitude and
                        // longitude are both present, otherwise the first destination. The drop
                        // point likewise uses the final coordinates, otherwise the second
                        // destination.
                        activity.pickupLatLng = data.getPickupLatitude() != null && data.getPickupLongitude() != null
                                ? new LatLng(data.getPickupLatitude().doubleValue(),
                                data.getPickupLongitude().doubleValue())
                                : new LatLng(((DestinationModel) data.getBookingDestination().get(0)).getLatitude(),
                                ((DestinationModel) data.getBookingDestination().get(0)).getLongitude());
                        activity.dropLatLng = data.getFinalLatitude() != null && data.getFinalLongitude() != null
                                ? new LatLng(data.getFinalLatitude().doubleValue(),
                                data.getFinalLongitude().doubleValue())
                                : new LatLng(((DestinationModel) data.getBookingDestination().get(1)).getLatitude(),
                                ((DestinationModel) data.getBookingDestination().get(1)).getLongitude());
                        com.google.android.gms.maps.GoogleMap map = activity.map;
                        // Each marker, and the camera move below, is skipped while the map is
                        // null, but both points are still stored on the activity.
                        if (map != null) {
                            com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
                            LatLng pickup = activity.pickupLatLng;
                            Objects.requireNonNull(pickup);
                            marker.position(pickup);
                            marker.icon(pickupIcon);
                            map.addMarker(marker);
                        }
                        com.google.android.gms.maps.GoogleMap dropMap = activity.map;
                        if (dropMap != null) {
                            com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
                            LatLng drop = activity.dropLatLng;
                            Objects.requireNonNull(drop);
                            marker.position(drop);
                            marker.icon(dropIcon);
                            dropMap.addMarker(marker);
                        }
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        LatLng pickup = activity.pickupLatLng;
                        Objects.requireNonNull(pickup);
                        boundsBuilder.include(pickup);
                        LatLng drop = activity.dropLatLng;
                        Objects.requireNonNull(drop);
                        boundsBuilder.include(drop);
                        // The bounds always contain both points, and the camera fits them with 30
                        // pixels of padding on each side.
                        LatLngBounds bounds = boundsBuilder.build();
                        com.google.android.gms.maps.GoogleMap boundsMap = activity.map;
                        if (boundsMap != null) {
                            boundsMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 30));
                        }
                    }
                } else {
                    // Field errors are shown only for a 1000 response with a non-empty error list.
                    // Every other failure, including 1000 with an empty list, shows a short toast.
                    if (response.getResponseCode() == 1000 && response.getError() != null) {
                        Collection error = response.getError();
                        Objects.requireNonNull(error);
                        if (!error.isEmpty()) {
                            activity.showErrors(response.getError(), Boolean.TRUE);
                            return;
                        }
                    }
                    Toast.makeText(activity, response.getResponseMessage(), 0).show();
                }
                return;
            }
            case 14: {
                WalletActivity activity = (WalletActivity) this.target;
                BaseObjectResponse response = (WalletHistoryResponse) obj;
                // Uses the history only when both the response and its data exist. Otherwise the
                // adapter is reset to an empty list.
                if ((response != null ? (WalletHistoryModel) response.getData() : null) != null) {
                    Object data = response.getData();
                    Objects.requireNonNull(data);
                    List<WalletHistoryVO> history = ((WalletHistoryModel) data).getHistory();
                    DataListAdapter adapter = activity.mAdapter;
                    adapter.setItems(history);
                    // The empty-state text is visible exactly when the history list is empty.
                    if (!history.isEmpty()) {
                        ((TextView) activity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(8);
                    } else {
                        ((TextView) activity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(0);
                    }
                } else {
                    DataListAdapter adapter = activity.mAdapter;
                    adapter.setItems(new ArrayList<>());
                    // A toast follows only for a non-null response whose message is non-empty. The
                    // message must not be null here, or requireNonNull throws.
                    if (response != null) {
                        String responseMessage = response.getResponseMessage();
                        Objects.requireNonNull(responseMessage);
                        if (responseMessage.length() > 0) {
                            Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), 0).show();
                        }
                    }
                }
                return;
            }
            case 15: {
                RegisterFragment2 fragment = (RegisterFragment2) this.target;
                TNCResponse response = (TNCResponse) obj;
                // On code 1 the terms flag in AppState is cleared and the message is toasted. Only
                // when data is present is the local profile refreshed and the next screen opened.
                if (response.getResponseCode() == 1) {
                    AppState.termsPending = false;
                    Context activity = fragment.getActivity();
                    Objects.requireNonNull(activity);
                    Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), 0).show();
                    if (response.getData() != null) {
                        AppDatabase appDatabase = fragment.database;
                        Objects.requireNonNull(appDatabase);
                        DriverDao userDao = appDatabase.routeDao();
                        fragment.tnclDao = userDao;
                        Objects.requireNonNull(userDao);
                        ArrayList all = userDao.getAll();
                        // The stored profile is replaced only when a row already exists and its
                        // session ID is not empty. clear followed by insert leaves a single row
                        // built from the server's data.
                        if (!all.isEmpty() && !Objects.equals(((DriverProfile) all.get(0)).getSessionId(), "")) {
                            UserModel model = new UserModel();
                            DriverInformation info = response.getData();
                            Objects.requireNonNull(info);
                            model.setName(info.getName());
                            model.setPhoneNo(info.getPhoneNo());
                            model.setEmail(info.getEmail());
                            model.setRegistrationStep(info.getRegistrationStep());
                            model.setName(info.getName());
                            String driverId = String.valueOf(info.getDriverId());
                            String sessionId = info.getSessionId();
                            String name = info.getName();
                            String phoneNo = info.getPhoneNo();
                            String email = info.getEmail();
                            String nrc = info.getNrc();
                            String address = info.getAddress();
                            int activateStatus = info.getActivateStatus();
                            int approveStatus = info.getApproveStatus();
                            String profilePhoto = info.getProfilePhoto();
                            String averageRating = String.valueOf(info.getAverageRating());
                            int income = info.getIncome();
                            String remainingCredit = String.valueOf(info.getRemainingCredit());
                            // Values follow the constructor's parameter order. Driver ID, average
                            // rating and remaining credit are stored as strings, while income and
                            // both status numbers stay ints.
                            DriverProfile user = new DriverProfile(name, phoneNo, email, nrc, address, driverId, profilePhoto,
                                    averageRating, remainingCredit, income, sessionId, approveStatus, activateStatus, 0, 3,
                                    996107008);
                            AppDatabase database = fragment.database;
                            Objects.requireNonNull(database);
                            DriverDao dao = database.routeDao();
                            fragment.tnclDao = dao;
                            Objects.requireNonNull(dao);
                            dao.clear();
                            DriverDao currentDao = fragment.tnclDao;
                            Objects.requireNonNull(currentDao);
                            currentDao.insert(user);
                        }
                        DriverInformation data = response.getData();
                        Objects.requireNonNull(data);
                        Intent intent;
                        // Approve status 2 opens MainActivity. Any other status opens
                        // LoginActivity with an empty message, whether or not the profile was
                        // replaced above.
                        if (data.getApproveStatus() == 2) {
                            Context hostActivity = fragment.getActivity();
                            Objects.requireNonNull(hostActivity);
                            Context applicationContext = hostActivity.getApplicationContext();
                            intent = MainActivity.createIntent(applicationContext,
                                    false);
                        } else {
                            Context hostActivity = fragment.getActivity();
                            Objects.requireNonNull(hostActivity);
                            Context applicationContext = hostActivity.getApplicationContext();
                            intent = LoginActivity.IntentFactory.createIntent(applicationContext, "");
                        }
                        fragment.startActivity(intent);
                    }
                } else {
                    // A 1000 response with a non-null error list handles each token and returns
                    // without a toast. A 1000 response with null errors falls through to the
                    // toast, and any other code first shows the retry view.
                    if (response.getResponseCode() == 1000) {
                        if (response.getError() != null) {
                            List<ErrorToken> errors = response.getError();
                            Objects.requireNonNull(errors);
                            for (ErrorToken token : errors) {
                                // Error code 1077 opens a non-cancelable approval-status dialog,
                                // unless the tracked dialog is already added. It also starts
                                // LoginActivity with the error text. Every other token passes the
                                // whole error list to showErrors.
                                if (Objects.equals(token.getFieldErrorCode(), "1077")) {
                                    if (!fragment.tracker.isAdded()) {
                                        fragment.tracker = MessageDialog.Builder.create("Check Approve Status",
                                                token.getErrorMessage(), "OK", 2);
                                        FragmentActivity activity = fragment.getActivity();
                                        Objects.requireNonNull(activity);
                                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                        fragment.tracker.setCancelable(false);
                                        fragment.tracker.show(transaction, "dialog");
                                        Context hostActivity = fragment.getActivity();
                                        Objects.requireNonNull(hostActivity);
                                        Context applicationContext = hostActivity.getApplicationContext();
                                        fragment.startActivity(LoginActivity.IntentFactory.createIntent(applicationContext,
                                                token.getErrorMessage()));
                                    }
                                    continue;
                                }
                                fragment.showErrors(response.getError());
                            }
                            return;
                        }
                    } else {
                        // Codes other than 1 and 1000 show the retry view before the toast below.
                        fragment.showRetryView(true);
                    }
                    Context activity = fragment.getActivity();
                    Objects.requireNonNull(activity);
                    Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), 0).show();
                }
                return;
            }
            case 16: {
                ProfileFragment2 fragment = (ProfileFragment2) this.target;
                RegisterPreloadResponse response = (RegisterPreloadResponse) obj;
                if (response.getResponseCode() == 1) {
                    // Both lists are cleared before refilling, so a repeated response does not
                    // duplicate spinner entries.
                    fragment.ownerTypes.clear();
                    fragment.shiftTypes.clear();
                    RegisterPreloadData data = response.getData();
                    Objects.requireNonNull(data);
                    List<ownerTypeList> ownerTypes = data.getOwnerTypeList();
                    Objects.requireNonNull(ownerTypes);
                    for (ownerTypeList ownerType : ownerTypes) {
                        fragment.ownerTypes.add(ownerType.getDesc());
                    }
                    RegisterPreloadData preloadData = response.getData();
                    Objects.requireNonNull(preloadData);
                    fragment.preloadData = preloadData;
                    // An adapter is attached only when its list is non-empty. The owner-type
                    // spinner is a static field and is skipped while null, whereas the shift
                    // spinner is looked up in the root view each time.
                    if (fragment.ownerTypes.size() > 0) {
                        ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireActivity().getApplicationContext(),
                                android.R.layout.simple_spinner_item, fragment.ownerTypes);
                        adapter.setDropDownViewResource(2131558733);
                        AppCompatSpinner ownerTypeSpinner = ProfileFragment2.ownerTypeSpinner;
                        if (ownerTypeSpinner != null) {
                            ownerTypeSpinner.setAdapter(adapter);
                        }
                    }
                    RegisterPreloadData shiftData = response.getData();
                    Objects.requireNonNull(shiftData);
                    List<shiftTypeList> shiftTypes = shiftData.getShiftTypeList();
                    Objects.requireNonNull(shiftTypes);
                    for (shiftTypeList shiftType : shiftTypes) {
                        fragment.shiftTypes.add(shiftType.getDesc());
                    }
                    if (fragment.shiftTypes.size() > 0) {
                        ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(),
                                android.R.layout.simple_spinner_item, fragment.shiftTypes);
                        adapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) fragment.getRootView().findViewById(R.id.shift_spinner)).setAdapter(adapter);
                    }
                } else {
                    // Every failure hides the loading view. A 1000 response with errors goes to
                    // handleErrorTokens and returns, and all other failures end in a short toast.
                    if (response.getResponseCode() == 1000) {
                        fragment.findCachedView(R.id.vpLoading).setVisibility(8);
                        if (response.getError() != null) {
                            fragment.handleErrorTokens(response.getError());
                            return;
                        }
                    } else {
                        fragment.findCachedView(R.id.vpLoading).setVisibility(8);
                    }
                    Toast.makeText(fragment.requireActivity().getApplicationContext(), response.getResponseMessage(), 0)
                            .show();
                }
                return;
            }
            default: {
                VehicleInfoFragment fragment = (VehicleInfoFragment) this.target;
                GetDriverInfoResponse response = (GetDriverInfoResponse) obj;
                // On code 1 with data the driver information is handed to the host callback, and
                // on code 1 without data nothing happens. Any other code shows the retry view and
                // a long toast.
                if (response.getResponseCode() == 1) {
                    if (response.getData() != null) {
                        RegisterHost delegate = fragment.callback;
                        delegate.onDriverInfoLoaded(response.getData());
                    }
                } else {
                    fragment.showRetryView(true);
                    Context activity = fragment.getActivity();
                    Objects.requireNonNull(activity);
                    Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), 1).show();
                }
                return;
            }
        }
    }

    /**
     * Ignores both flags and target, and calls onUpdate on the given listener every time.
     */
    @Override
    public final void onCallback(Object listener, StateFlags flags) {
        ((DispatchHelper.Listener) listener).onUpdate();
    }

    /**
     * Runs cleanUp on the uploader's event store as the guarded section. It returns null because
     * the section produces no value.
     */
    @Override
    public final Object execute() {
        ((EventUploader) this.target).eventStore.cleanUp();
        return null;
    }

    /**
     * Copies the finished task's outcome into the TaskSource held in target: the result on
     * success, otherwise the exception. The returned null is not a result in its own right.
     */
    @Override
    public final Object then(Task task) {
        TaskSource source = (TaskSource) this.target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task with no exception makes requireNonNull throw here, instead of passing
            // a null exception to setException.
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }

    /**
     * Accepts only presence-update events whose user belongs to the thread held in target. Any
     * other event type is rejected before membership is checked.
     */
    @Override
    public final boolean test(Object obj) {
        sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread) this.target;
        NetworkEvent event = (NetworkEvent) obj;
        return event.typeIs(EventType.UserPresenceUpdated) && thread.containsUser(event.getUser());
    }

    /**
     * Used by kind 27 instances made in case 26. Turns the realtime error into an exception and
     * fails the completable emitter held in target.
     */
    @Override
    public final void trigger(RealtimeError error) {
        CompletionEmitter emitter = (CompletionEmitter) this.target;
        RealtimeException exception = error.toException();
        ((CreateCompletable.Emitter) emitter).onError(exception);
    }

    /**
     * Fills a location message with longitude, latitude and a static map image URL. Width and
     * height both use the configured thumbnail dimension, so a dimension of 600 gives a 600 by 600
     * image.
     */
    @Override
    public final void update(Message message) {
        Location location = (Location) this.target;
        int imageMaxThumbnailDimension = ChatSDK.config().imageMaxThumbnailDimension;
        String mapImageURL = GoogleUtils.getMapImageURL(location, imageMaxThumbnailDimension, imageMaxThumbnailDimension);
        message.setValueForKey(location.getLongitude(), "longitude");
        message.setValueForKey(location.getLatitude(), "latitude");
        message.setValueForKey(imageMaxThumbnailDimension, "image-width");
        message.setValueForKey(imageMaxThumbnailDimension, "image-height");
        message.setValueForKey(mapImageURL, "image-url");
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and callers infer T as RuntimeException, so any
        // Throwable, checked or not, leaves unchanged without a throws clause.
        throw (T) thrown;
    }
}
