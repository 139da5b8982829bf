/*
 * Packs many unrelated callbacks into one object: the constructor stores a kind number and two
 * captured values, and each interface method casts first and second to the types its branch needs.
 * The methods run, b, onChanged, g and apply switch on taskKind, while trigger, a and e ignore it
 * and read first and second the same way every time. If a kind is paired with the wrong captured
 * values, the unchecked casts throw ClassCastException when the callback fires rather than when it
 * is built. Branches range from adding chat contacts and saving bitmaps to the gallery, to filling
 * registration spinners from preload responses and turning picked files into image or video
 * messages.
 */
package app.callback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.driver.ui.RegisterFragment;
import app.driver.ui.VehicleInfoFragment;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.ownerTypeList;
import com.mm.mti.driver.data.model.register.shiftTypeList;
import com.mm.mti.driver.data.model.register.vehicleNoPrefixList;
import com.mm.mti.driver.data.model.register.vehicleTypeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import sdk.chat.core.dao.User;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.chat.firebase.adapter.FirebaseAuthenticationHandler;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.chat.message.location.LocationProvider;
import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.chat.options.MediaType;
import sdk.chat.ui.fragments.ThreadsFragment;
import sdk.chat.ui.utils.ToastHelper;
import sdk.chat.ui.views.PopupImageView;
import sdk.guru.common.Optional;
import sdk.guru.realtime.RealtimeEventListener;

/**
 * Shared callback whose behaviour is chosen by {@code taskKind}; {@code first} and
 * {@code second} hold the values captured for that kind.
 */
public final class MultiTask implements
        e5.b_2.a_2,
        dc.a_2.a_3,
        Observer,
        ih.d_2,
        mh.e_2,
        RealtimeEventListener.Value,
        ih.t_2,
        io.reactivex.functions.Action {

    /**
     * Selects the branch in the switch-based methods. The values handled explicitly are 0, 1, 2,
     * 4, 5, 7, 8 and 10, and any other value falls into each method's default branch.
     */
    public final int taskKind;
    /**
     * Both captured values are stored as Object, and each method casts them to the types its
     * branch expects.
     */
    public final Object first;
    public final Object second;

    public MultiTask(int taskKind, Object first, Object second) {
        this.taskKind = taskKind;
        this.first = first;
        this.second = second;
    }

    /**
     * The online flag is read from the event only when syncContactData is true. A false flag or a
     * null Boolean leaves the user marked offline, and the handler's a() is called in every case
     * afterwards.
     */
    @Override
    public void trigger(cb.b_2 event, boolean syncContactData) {
        UserWrapper wrapper = (UserWrapper)first;
        ih.b_2 handler = (ih.b_2)second;
        boolean isOnline = false;
        if (syncContactData) {
            Boolean o = event.f(Boolean.class);
            isOnline = o != null ? o : false;
        }
        wrapper.model.setIsOnline(isOnline);
        ((rh.d_2.a_2)handler).a();
    }

    @Override
    public void run() {
        switch (taskKind) {
            case 0:
                User user = (User)first;
                ConnectionType type = (ConnectionType)second;
                // A contact is added only when someone is signed in and the user is not the
                // current user. ContactWillBeAdded fires before addContact and ContactWasAdded
                // after it, so hooks see both sides of the change.
                if (ChatSDK.currentUser() != null && !user.isMe()) {
                    ChatSDK.hook().executeHook(HookEvent.ContactWillBeAdded, HookEvent.userData(user));
                    ChatSDK.currentUser().addContact(user, type);
                    ChatSDK.hook().executeHook(HookEvent.ContactWasAdded, HookEvent.userData(user));
                }
                break;
            case 1:
                FirebaseAuthenticationHandler handler = (FirebaseAuthenticationHandler)first;
                UserWrapper userWrapper = (UserWrapper)second;
                handler.completeAuthentication(userWrapper.getModel());
                break;
            default:
                Bitmap b = (Bitmap)first;
                Activity activity = (Activity)second;
                // A null bitmap does nothing. Otherwise insertImage returning null picks the
                // failure string instead of the success string for the toast.
                if (b != null) {
                    String imageURL = MediaStore.Images.Media.insertImage(activity.getContentResolver(), b, "", "");
                    int string = 0;
                    if (imageURL != null) {
                        string = sdk.chat.ui.R.string.image_saved;
                    } else {
                        string = sdk.chat.ui.R.string.image_save_failed;
                    }

                    ToastHelper.show(activity, activity.getString(string));
                }
                break;
        }
    }

    @Override
    public void b(wh.a_2.a_3 emitter) throws InterruptedException, ExecutionException {
        switch (taskKind) {
            case 8:
                MediaSelector mediaSelector = (MediaSelector)first;
                Activity activity = (Activity)second;
                // The emitter is attached to the selector before the pick activity is launched
                // with request code 102. If startActivityForResult returns false, the failure is
                // passed to notifyError instead.
                mediaSelector.emitter = emitter;
                if (!mediaSelector.startActivityForResult(activity, new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 102)) {
                    mediaSelector.notifyError(new Exception(activity.getString(sdk.chat.ui.R.string.unable_to_start_activity)));
                }
                break;
            case 10:
                ThreadsFragment threadsFragment = (ThreadsFragment)first;
                sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread)second;
                // Holders are cached per thread in the fragment's map. The first call for a thread
                // creates and stores one, so later calls for the same thread emit the same
                // ThreadHolder instance.
                ThreadHolder threadHolder = threadsFragment.threadHolderHashMap.get(thread);
                if (threadHolder == null) {
                    threadHolder = new ThreadHolder(thread);
                    threadsFragment.threadHolderHashMap.put(thread, threadHolder);
                }
                emitter.b(threadHolder);
                break;
            default:
                PopupImageView popupImageView = (PopupImageView)first;
                String url = (String)second;
                // The bitmap request for the url is handed to F with the same glideSubscription
                // object in two argument positions. Whatever that object's get() returns is
                // emitted as the single value.
                com.bumptech.glide.j_2<Bitmap> glideRequest = com.bumptech.glide.b_2.h(popupImageView).a().H(url);

                n3.f_2 glideSubscription = new n3.f_2<>();
                glideRequest.F(glideSubscription, glideSubscription, glideRequest, r3.e_2.b);

                emitter.b(glideSubscription.get());
                break;
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (taskKind) {
            case 2:
                RegisterFragment fragment = (RegisterFragment)first;
                View v = (View)second;
                RegisterPreloadResponse preloadResponse = (RegisterPreloadResponse)o;

                RegisterFragment fragment2 = fragment;
                View v2 = v;
                // Response code 1 counts as success. Any other code shows the empty state and
                // toasts the server's message instead of touching the spinners.
                int response_code = preloadResponse.getResponseCode();
                if (response_code == 1) {
                    fragment2.setEmptyState(false);
                    // requireNonNull throws NullPointerException when the data or a list is
                    // absent, even though the response code reported success.
                    RegisterPreloadData data = Objects.requireNonNull(preloadResponse.getData());
                    List<ownerTypeList> ownerTypes = Objects.requireNonNull(data.getOwnerTypeList());
                    // The name list is appended to without being cleared first, so entries
                    // accumulate across successive successful responses.
                    for (ownerTypeList ownerType : ownerTypes) {
                        fragment2.frontFileNames.add(ownerType.getDesc());
                    }
                    // The spinner gets an adapter only when the list holds at least one entry.
                    // With an empty list it keeps whatever adapter it already had.
                    if (fragment2.frontFileNames.size() > 0) {
                        Context context2 = fragment2.getContext();
                        // Calling getClass() on the context only forces an early
                        // NullPointerException when the fragment has no context attached.
                        context2.getClass();
                        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context2, android.R.layout.simple_spinner_item, fragment2.frontFileNames);
                        arrayAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner)v2.findViewById(R.id.spinner_type)).setAdapter(arrayAdapter);
                    }
                    RegisterPreloadData shiftData = Objects.requireNonNull(preloadResponse.getData());
                    List<shiftTypeList> shiftTypes = Objects.requireNonNull(shiftData.getShiftTypeList());
                    for (shiftTypeList shiftType : shiftTypes) {
                        fragment2.backFileNames.add(shiftType.getDesc());
                    }
                    if (fragment2.backFileNames.size() > 0) {
                        Context context3 = fragment2.getContext();
                        context3.getClass();
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(context3, android.R.layout.simple_spinner_item, fragment2.backFileNames);
                        arrayAdapter2.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner)v2.findViewById(R.id.shift_spinner)).setAdapter(arrayAdapter2);
                    }
                    // preloadData is assigned last, so it keeps its previous value if any earlier
                    // requireNonNull throws.
                    fragment2.preloadData = Objects.requireNonNull(preloadResponse.getData());
                } else {
                    fragment2.setEmptyState(true);
                    Context context4 = fragment2.getActivity();
                    context4.getClass();
                    // A duration of 1 is Toast.LENGTH_LONG, whereas the vehicle branch below uses
                    // 0, which is LENGTH_SHORT.
                    Toast.makeText(context4.getApplicationContext(), preloadResponse.getResponseMessage(), 1).show();
                }

                break;
            default:
                VehicleInfoFragment fragment2y = (VehicleInfoFragment)first;
                View vy = (View)second;
                RegisterPreloadResponse preloadResponseyv = (RegisterPreloadResponse)o;

                VehicleInfoFragment yfragment = fragment2y;
                View yv = vy;
                // Follows the same success rule as case 2. Code 1 fills prefix names into
                // tempFiles and vehicle type names into tempPaths, and any other code shows the
                // empty state with a short toast.
                int code = preloadResponseyv.getResponseCode();
                if (code == 1) {
                    yfragment.showEmptyState(false);
                    RegisterPreloadData prefixData = Objects.requireNonNull(preloadResponseyv.getData());
                    List<vehicleNoPrefixList> prefixes = Objects.requireNonNull(prefixData.getVehicleNoPrefixList());
                    for (vehicleNoPrefixList prefix : prefixes) {
                        yfragment.tempFiles.add(prefix.getName());
                    }
                    if (yfragment.tempFiles.size() > 0) {
                        Context prefixContext = yfragment.getContext();
                        prefixContext.getClass();
                        ArrayAdapter prefixAdapter = new ArrayAdapter<>(prefixContext, android.R.layout.simple_spinner_item, yfragment.tempFiles);
                        prefixAdapter.setDropDownViewResource(2131558733);
                    }
                    RegisterPreloadData vehicleData = Objects.requireNonNull(preloadResponseyv.getData());
                    List<vehicleTypeList> vehicleTypes = Objects.requireNonNull(vehicleData.getVehicleTypeList());
                    for (vehicleTypeList vehicleType : vehicleTypes) {
                        yfragment.tempPaths.add(vehicleType.getVehicleTypeName());
                    }
                    // The vehicle type adapter is attached to spinner_vehicle_type only when
                    // tempPaths is non-empty.
                    if (yfragment.tempPaths.size() > 0) {
                        Context context2y = yfragment.getContext();
                        context2y.getClass();
                        ArrayAdapter vehicleTypeAdapter = new ArrayAdapter<>(context2y, android.R.layout.simple_spinner_item, yfragment.tempPaths);
                        vehicleTypeAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner)yv.findViewById(R.id.spinner_vehicle_type)).setAdapter(vehicleTypeAdapter);

                        RegisterPreloadData firstTypeData = Objects.requireNonNull(preloadResponseyv.getData());
                        Objects.requireNonNull(firstTypeData.getVehicleTypeList()).get(0).getVehicleTypeId();
                    }
                    yfragment.preloadData = Objects.requireNonNull(preloadResponseyv.getData());
                } else {
                    yfragment.showEmptyState(true);
                    Context activityX = yfragment.getActivity();
                    activityX.getClass();
                    Toast.makeText(activityX.getApplicationContext(), preloadResponseyv.getResponseMessage(), 0).show();
                }

                break;
        }
    }

    /**
     * Forwards the same result to both listeners, first before second. If the first listener
     * throws, the second is not reached.
     */
    @Override
    public void a(dc.b_2 taskResult) {
        dc.a_2.a_3 firstListener = (dc.a_2.a_3)first;
        dc.a_2.a_3 secondListener = (dc.a_2.a_3)second;
        firstListener.a(taskResult);
        secondListener.a(taskResult);
    }

    @Override
    public void g(rh.d_2.a_2 queryCallback) {
        switch (taskKind) {
            // Removes the channel named by second, then signals completion synchronously on the
            // callback.
            case 4:
                ((AbstractPushHandler)first).channelManager.removeChannel((String)second);
                queryCallback.a();
                break;
            case 7:
                LocationProvider locationProvider = (LocationProvider)first;
                LocationProvider.b((Activity)second, queryCallback, locationProvider);
                break;
            default:
                // Calls r with the captured value and a value built by A0 from direct.b. Three
                // handlers are then chained on the result, each holding the same query callback.
                cb.e_2 direct = (cb.e_2)first;
                direct.r(second, ac.g_2.A0(direct.b, null), null).h(new jo.c_2(queryCallback)).f(new jo.d_2(direct, queryCallback)).b(new jo.e_2(direct, queryCallback));
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        switch (taskKind) {
            case 5:
                ThreadWrapper threadWrapper = (ThreadWrapper)first;
                String userEntityId = (String)second;
                Optional permission = (Optional)t;
                String value;
                // A stored permission wins. When none is stored, the value is owner if the current
                // user created the thread and member otherwise, whichever userEntityId is being
                // set. For example, an empty Optional on a thread the current user created yields
                // owner.
                if (!permission.isEmpty()) {
                    value = ((cb.b_2)permission.get()).f(String.class);
                } else {
                    if (((sdk.chat.core.dao.Thread)threadWrapper.model).getCreator().isMe()) {
                        value = "owner";
                    } else {
                        value = "member";
                    }
                }
                ((sdk.chat.core.dao.Thread)threadWrapper.model).setPermission(userEntityId, value, true, false);
                return rh.g_2.v;
            default:
                MediaType mediaType = (MediaType)first;
                sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread)second;
                List<File> fileList = (List<File>)t;

                // The Photo and Video checks are independent ifs, so a type that passes both sends
                // each file twice, once per kind. A type that passes neither sends nothing, and
                // the result list wraps whatever was collected.
                List messageList = new ArrayList<>();
                for (File file : fileList) {
                    if (mediaType.is(MediaType.Photo)) {
                        messageList.add(ChatSDK.imageMessage().sendMessageWithImage(file, thread));
                    }
                    if (mediaType.is(MediaType.Video)) {
                        messageList.add(ChatSDK.videoMessage().sendMessageWithVideo(file, thread));
                    }
                }

                return new rh.c_2(messageList);
        }
    }

    /**
     * Ignores taskKind; it hands the captured iterable to the store's H method and returns null.
     */
    @Override
    public Object e() {
        BookingViewModel bookingViewModel = (BookingViewModel)first;
        Iterable list = (Iterable)second;
        bookingViewModel.store.H(list);
        return null;
    }
}
