/*
 * Routes results from many unrelated listener interfaces through one small object that holds an
 * integer kind and a target, both fixed at construction. Each interface method casts the target to
 * the type it needs; apply, g, onChanged and i also switch on kind to pick a branch, while the
 * other methods ignore kind. The branches cover merging cursor rows and lists, screen updates from
 * network responses observed through LiveData, map camera placement, chat push, contact and
 * message hooks, and task continuations whose log tags name Crashlytics, Messaging and Remote
 * Config. A caller must pair each kind with a target of the matching type. A mismatch fails with a
 * ClassCastException at the cast in that branch.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.LostAndFoundActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import map.MapHelper;
import com.mm.mti.driver.activity.NotificationActivity;
import com.mm.mti.driver.activity.PaymentActivity;
import com.mm.mti.driver.activity.TopUpActivity;
import com.mm.mti.driver.activity.VerifyOTPActivity;
import com.mm.mti.driver.data.model.getDriverInformation.VehicleInfo;
import com.mm.mti.driver.data.model.logout.LogOutResponse;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import com.mm.mti.driver.data.model.payment.TopUpBalanceVO;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import com.mm.mti.driver.data.model.register.CheckVehicleData;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.vos.CashOutHistoryVO;
import com.mm.mti.driver.model.BookingDropOffDataModel;
import com.mm.mti.driver.model.CashOutHistoryModel;
import com.mm.mti.driver.model.LostBookingHistoryModel;
import com.mm.mti.driver.model.NotificationModel;
import com.mm.mti.driver.network.Application;
import com.mm.mti.driver.network.response.CashOutHistoryResponse;
import com.mm.mti.driver.network.response.TopUpBalanceResponse;
import com.mm.mti.driver.network.response.TopupCreditFromWalletResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.chat.core.base.AbstractEventHandler;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.push.ChannelManager;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.chat.core.utils.Debug;
import sdk.chat.firebase.adapter.FirebaseEventHandler;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.utils.Generic;
import sdk.chat.firebase.adapter.wrappers.MessageWrapper;
import sdk.guru.realtime.RealtimeEventListener;

import app.adapters.DataListAdapter;
import app.adapters.LostBookingAdapter;
import app.adapters.NotificationAdapter;
import app.booking.DriverDao;
import app.dialog.ConfirmationDialog;
import app.dialog.RatingDialogFragment;
import app.driver.ui.VehicleInfoFragment;
import prefs.AppPreferences;

/**
 * Shared callback object; {@code kind} selects which of the handled callbacks the target belongs to.
 */
public final class ResultDispatcher implements d5.r_2.a_2, h5.a0_2.e_2, y5.o_2.f_2, k5.g_2.a_2, o0.d_2, sa.b_2, dc.a_2.a_3, v8.b_2, androidx.lifecycle.Observer, GoogleMap.OnMapLoadedCallback, tl.m_2.b_2, MessageSendRig.MessageDidCreateUpdateAction, ChannelManager.Executor, ih.d_2, RealtimeEventListener.Change, mh.e_2 {
    /**
     * Branch selector read only by the switching methods; any value outside a method's listed
     * cases falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast afresh in every method, so its runtime type must agree with
     * both the interface method being invoked and the kind.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance serves a single kind and target for its whole life.
     */
    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Result depends on kind: case 1 fills the target map from a cursor and returns null, while
     * every other kind returns a new list joining two lists.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Groups cursor rows by the long in column 0, adding a d5.r_2.b_2 built from columns 1
            // and 2 to that key's set. A key's set is created on its first row, so rows
            // (5,"a","b"), (5,"c","d"), (7,"e","f") leave key 5 with two entries and key 7 with
            // one. An empty cursor leaves the map unchanged.
            case 1:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                t4.b_2 encoding = d5.r_2.A;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(j));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(j), set);
                    }
                    set.add(new d5.r_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            // Builds a fresh list with the target's items first and the argument's items after, so
            // neither input list is modified: [a, b] with [c] gives [a, b, c]. The joined list is
            // handed to Debug.messageList before being returned.
            default:
                List list = (List) this.target;
                List list2 = (List) obj;
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                Debug.messageList(arrayList);
                return arrayList;
        }
    }

    /**
     * Resets the holder's v to 0 and x to null before appending it to the adapter's b collection,
     * so whatever later takes the holder from b finds those two fields reset.
     */
    @Override
    public final void d(k5.g_2 listItem) {
        k6.d_2 itemAdapter = (k6.d_2) this.target;
        k6.d_2.b_2 itemViewHolder = (k6.d_2.b_2) listItem;
        itemAdapter.getClass();
        itemViewHolder.v = 0;
        itemViewHolder.x = null;
        itemAdapter.b.add(itemViewHolder);
    }

    /**
     * Runs once the map has loaded: a known last location from Application moves the current
     * marker there; without one the camera jumps to the MapHelper default position.
     */
    @Override
    public final void onMapLoaded() {
        MainActivity mainActivity = (MainActivity) this.target;
        MainActivity.MainActivityLauncher companion = MainActivity.launcher;
        ui.i_2.f(mainActivity, "this$0");
        LatLng latLng = Application.lastLatLng;
        if (latLng != null) {
            mainActivity.updateCurrentMarker(latLng);
        } else {
            GoogleMap googleMap = mainActivity.googleMap;
            // Reaching here requires googleMap to be set already, since the camera is moved on it
            // straight after.
            ui.i_2.c(googleMap);
            googleMap.moveCamera(MapHelper.defaultCameraUpdate());
        }
    }

    /**
     * Both branches resolve a Firebase path node for one entity and call q on it with null and a
     * un.g_2 that wraps the caller's callback, differing only in the path and the integer tag
     * passed to un.g_2.
     */
    @Override
    public final void g(rh.d_2.a_2 queryCallback) {
        switch (this.kind) {
            // Path is the current user's contacts node, child keyed by the given user's entity ID,
            // with tag 0.
            case 26:
                User user = (User) this.target;
                FirebasePaths.userContactsRef(ChatSDK.currentUserID()).n(user.getEntityID()).q(null, new un.g_2(queryCallback, 0));
                return;
            // Path is the message's thread node under thread messages, child keyed by the
            // message's own entity ID, with tag 2.
            default:
                MessageWrapper messageWrapper = (MessageWrapper) this.target;
                FirebasePaths.threadMessagesRef(messageWrapper.model.getThread().getEntityID()).n(messageWrapper.model.getEntityID()).q(null, new un.g_2(queryCallback, 2));
                return;
        }
    }

    /**
     * Observer for network responses on several screens. Most cases treat response code 1 as
     * success and code 1000 with a non-null error as a case for the screen's handleErrors, and
     * fall back to a toast with the response message.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Starts as 1 and doubles as the success code in comparisons; cases 13 and default also
        // reuse it as a yes/no flag.
        int i2 = 1;
        switch (i) {
            // Lost-and-found booking lookup for a chosen date: updates the record-count text and
            // the adapter, selecting every returned booking.
            case 12:
                AddLostAndFoundActivity addLostAndFoundActivity = (AddLostAndFoundActivity) this.target;
                BookingListForLostAndFoundResponse bookingListForLostAndFoundResponse = (BookingListForLostAndFoundResponse) obj;
                int i3 = AddLostAndFoundActivity.DEFAULT_INDEX;
                ui.i_2.f(addLostAndFoundActivity, "this$0");
                if (bookingListForLostAndFoundResponse.getResponseCode() == i2) {
                    // The record-count label is a string resource formatted with the number of
                    // returned bookings, so an empty result shows a count of zero.
                    List<LostBookingHistoryModel> data = bookingListForLostAndFoundResponse.getData();
                    ((TextView) addLostAndFoundActivity._$_findCachedViewById(R.id.tvRecord)).setText(addLostAndFoundActivity.getString(2131952586, Integer.valueOf(data.size())));
                    // An empty result gives the adapter an empty list along with the current
                    // selectedIds and shows a long toast; bookings keeps its earlier contents on
                    // this path.
                    if (data.isEmpty()) {
                        LostBookingAdapter lostBookingAdapter = addLostAndFoundActivity.mAdapter;
                        if (lostBookingAdapter != null) {
                            lostBookingAdapter.updateData(new ArrayList(), addLostAndFoundActivity.selectedIds);
                            Toast.makeText(addLostAndFoundActivity.getApplicationContext(), "No Booking for this date", 1).show();
                            return;
                        } else {
                            ui.i_2.m("mAdapter");
                            throw null;
                        }
                    }
                    // Old selection and list are emptied before the new data arrives, so nothing
                    // from an earlier date stays selected.
                    addLostAndFoundActivity.selectedIds.clear();
                    addLostAndFoundActivity.bookings.clear();
                    addLostAndFoundActivity.bookings = data;
                    // Every returned booking starts selected: bookings with IDs 10, 11 and 12
                    // leave selectedIds holding exactly those three IDs.
                    for (LostBookingHistoryModel lostBookingHistoryModel : data) {
                        addLostAndFoundActivity.selectedIds.add(Long.valueOf(lostBookingHistoryModel.getBookingId()));
                    }
                    LostBookingAdapter lostBookingAdapter2 = addLostAndFoundActivity.mAdapter;
                    if (lostBookingAdapter2 != null) {
                        lostBookingAdapter2.updateData(addLostAndFoundActivity.bookings, addLostAndFoundActivity.selectedIds);
                        return;
                    } else {
                        ui.i_2.m("mAdapter");
                        throw null;
                    }
                } else if (bookingListForLostAndFoundResponse.getResponseCode() == 1000 && bookingListForLostAndFoundResponse.getError() != null) {
                    addLostAndFoundActivity.handleErrors(bookingListForLostAndFoundResponse.getError(), Boolean.TRUE);
                    return;
                } else {
                    Toast.makeText(addLostAndFoundActivity, bookingListForLostAndFoundResponse.getResponseMessage(), 0).show();
                    return;
                }
            // Cash-out history: hides the loading view, then shows the request list, or an empty
            // list when the response or its data is missing.
            case 13:
                CashOutListActivity cashOutListActivity = (CashOutListActivity) this.target;
                CashOutHistoryResponse cashOutHistoryResponse = (CashOutHistoryResponse) obj;
                int i4 = CashOutListActivity.defaultCode;
                ui.i_2.f(cashOutListActivity, "this$0");
                // The loading view lookup may return null, so it is hidden only when found; 8 is
                // View.GONE.
                View view = cashOutListActivity._$_findCachedViewById(R.id.vpLoading);
                if (view != null) {
                    view.setVisibility(8);
                }
                // A null response and a response without data both take the fallback path further
                // down.
                if ((cashOutHistoryResponse != null ? (CashOutHistoryModel) cashOutHistoryResponse.getData() : null) != null) {
                    Object data2 = cashOutHistoryResponse.getData();
                    ui.i_2.c(data2);
                    List<CashOutHistoryVO> requestList = ((CashOutHistoryModel) data2).getRequestList();
                    DataListAdapter dataListAdapter = cashOutListActivity.mAdapter;
                    if (dataListAdapter == null) {
                        ui.i_2.m("mAdapter");
                        throw null;
                    }
                    dataListAdapter.setData(requestList);
                    // The empty-state label is visible (0) only when the returned request list has
                    // no items, and hidden (8) otherwise.
                    if (!requestList.isEmpty()) {
                        ((TextView) cashOutListActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(8);
                        return;
                    } else {
                        ((TextView) cashOutListActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(0);
                        return;
                    }
                }
                // Fallback path: the adapter is always cleared, and a toast appears only for a
                // non-null response whose message is non-empty.
                DataListAdapter dataListAdapter2 = cashOutListActivity.mAdapter;
                if (dataListAdapter2 != null) {
                    dataListAdapter2.setData(new ArrayList());
                    if (cashOutHistoryResponse != null) {
                        String responseMessage = cashOutHistoryResponse.getResponseMessage();
                        ui.i_2.c(responseMessage);
                        // i2 becomes 0 for an empty message, so a response with message "" clears
                        // the list without any toast.
                        if (responseMessage.length() <= 0) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            Toast.makeText(cashOutListActivity.getApplicationContext(), cashOutHistoryResponse.getResponseMessage(), 0).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                ui.i_2.m("mAdapter");
                throw null;
            // Confirms a lost-and-found item as received by the driver and reports the server
            // message in every path except handleErrors.
            case 14:
                LostAndFoundActivity lostAndFoundActivity = (LostAndFoundActivity) this.target;
                Context context = lostAndFoundActivity;
                ReceivedByDriverResponse receivedByDriverResponse = (ReceivedByDriverResponse) obj;
                int i5 = LostAndFoundActivity.INITIAL_VALUE;
                ui.i_2.f(context, "this$0");
                // Success closes the detail dialog if one is showing and reloads the list, so the
                // received item's new state is shown.
                if (receivedByDriverResponse.getResponseCode() == i2) {
                    DialogFragment dialogFragment = lostAndFoundActivity.detailDialogFragment;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    lostAndFoundActivity.loadLostAndFoundList();
                    // After success the toast uses the application context, while other failures
                    // toast with the activity itself.
                    context = context.getApplicationContext();
                } else if (receivedByDriverResponse.getResponseCode() == 1000 && receivedByDriverResponse.getError() != null) {
                    lostAndFoundActivity.handleErrors(receivedByDriverResponse.getError(), Boolean.TRUE);
                    return;
                }
                // Shared toast for success and for failures other than code 1000 with errors.
                Toast.makeText(context, receivedByDriverResponse.getResponseMessage(), 0).show();
                return;
            // Paged notification list: page 1 replaces the shown notifications, later pages
            // append, and an empty page stops further loading.
            case 16:
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                NotificationResponse notificationResponse = (NotificationResponse) obj;
                int i6 = NotificationActivity.DEFAULT_VALUE;
                ui.i_2.f(notificationActivity, "this$0");
                // Everything from here to the stored-ID update runs only on code 1 with non-null
                // data; code 1 with null data just shows the empty state.
                if (notificationResponse.getResponseCode() == 1) {
                    if (notificationResponse.getData() != null) {
                        // Page 1 is a refresh, so the old list is cleared before adding, otherwise
                        // pulling to refresh would duplicate entries.
                        if (notificationActivity.pageNo == i2) {
                            Collection data3 = notificationResponse.getData();
                            ui.i_2.c(data3);
                            // An empty first page shows the empty state and turns off load-more,
                            // as there is nothing further to fetch.
                            if (!data3.isEmpty()) {
                                ArrayList arrayList = notificationActivity.notifications;
                                ui.i_2.c(arrayList);
                                arrayList.clear();
                                ArrayList arrayList2 = notificationActivity.notifications;
                                ui.i_2.c(arrayList2);
                                List<NotificationModel> data4 = notificationResponse.getData();
                                ui.i_2.c(data4);
                                arrayList2.addAll(data4);
                                NotificationAdapter notificationAdapter = notificationActivity.notificationListAdapter;
                                if (notificationAdapter != null) {
                                    ArrayList arrayList3 = notificationActivity.notifications;
                                    ui.i_2.c(arrayList3);
                                    notificationAdapter.notifications = arrayList3;
                                    notificationAdapter.notifyDataSetChanged();
                                    notificationActivity.setEmptyVisible(false);
                                } else {
                                    ui.i_2.m("notificationListAdapter");
                                    throw null;
                                }
                            } else {
                                // canLoadMore false keeps the screen from asking for further pages
                                // after an empty first page.
                                notificationActivity.setEmptyVisible(true);
                                notificationActivity.canLoadMore = false;
                            }
                        } else {
                            // Later pages append to the existing list and hand the whole list to
                            // the adapter; an empty later page only turns off load-more.
                            Collection data5 = notificationResponse.getData();
                            ui.i_2.c(data5);
                            if (!data5.isEmpty()) {
                                ArrayList arrayList4 = notificationActivity.notifications;
                                ui.i_2.c(arrayList4);
                                List<NotificationModel> data6 = notificationResponse.getData();
                                ui.i_2.c(data6);
                                arrayList4.addAll(data6);
                                NotificationAdapter notificationAdapter2 = notificationActivity.notificationListAdapter;
                                if (notificationAdapter2 != null) {
                                    List<NotificationModel> data7 = notificationResponse.getData();
                                    ui.i_2.c(data7);
                                    List dataList = ui.y_2.a(data7);
                                    ui.i_2.f(dataList, "dataList");
                                    notificationAdapter2.notifications = arrayList4;
                                    notificationAdapter2.notifyDataSetChanged();
                                } else {
                                    ui.i_2.m("notificationListAdapter");
                                    throw null;
                                }
                            } else {
                                notificationActivity.canLoadMore = false;
                            }
                        }
                        // Runs for every successful page, including empty ones: the page's
                        // notification IDs, as strings, are added to those stored under
                        // NOTIFICATION_LIST, and the result is written back. Stored "4" plus a
                        // page with IDs 7 and 8 writes "4", "7" and "8".
                        SharedPreferences sharedPreferences = AppPreferences.preferences;
                        List<NotificationModel> data8 = notificationResponse.getData();
                        ui.i_2.c(data8);
                        List arrayList5 = ii.s_2.L1(data8);
                        // A missing stored value falls back to ii.w_2.v, and a null result starts
                        // from an empty list.
                        Set<String> stringSet = AppPreferences.preferences.getStringSet("NOTIFICATION_LIST", ii.w_2.v);
                        List arrayList6 = stringSet != null ? ii.s_2.L1(stringSet) : new ArrayList();
                        Iterator it = arrayList5.iterator();
                        while (it.hasNext()) {
                            arrayList6.add(String.valueOf(((NotificationModel) it.next()).getNotificationId()));
                        }
                        AppPreferences.editor.putStringSet("NOTIFICATION_LIST", ii.s_2.O1(arrayList6)).apply();
                        return;
                    }
                    // Code 1 with null data counts as nothing to show.
                    notificationActivity.setEmptyVisible(true);
                    return;
                }
                // Failure path: code 1000 with errors goes to handleErrors without touching the
                // empty state; other failures toast and show the empty state.
                if (notificationResponse.getResponseCode() == 1000 && notificationResponse.getError() != null) {
                    notificationActivity.handleErrors(notificationResponse.getError(), Boolean.TRUE);
                    return;
                } else {
                    Toast.makeText(notificationActivity, notificationResponse.getResponseMessage(), 0).show();
                    notificationActivity.setEmptyVisible(true);
                    return;
                }
            // Top-up request: on a returned deep link the screen opens it and finishes; otherwise
            // the relevant message is toasted.
            case 17:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                TopUpBalanceResponse topUpBalanceResponse = (TopUpBalanceResponse) obj;
                int i8 = PaymentActivity.DEFAULT_VALUE;
                ui.i_2.f(paymentActivity, "this$0");
                // A null response does nothing, leaving the loading view as it was.
                if (topUpBalanceResponse != null) {
                    paymentActivity._$_findCachedViewById(R.id.vpLoading).setVisibility(8);
                    if (topUpBalanceResponse.getData() != null) {
                        TopUpBalanceVO data9 = topUpBalanceResponse.getData();
                        ui.i_2.c(data9);
                        String cbPayDeepLink = data9.getCbPayDeepLink();
                        // The deep link opens through an ACTION_VIEW intent; finish runs only when
                        // startActivity succeeds.
                        if (cbPayDeepLink != null) {
                            Uri parse = Uri.parse(cbPayDeepLink);
                            // If no installed app handles the link, the exception is caught and
                            // nothing is shown, since the toast below needs a null link.
                            try {
                                paymentActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                                paymentActivity.finish();
                            } catch (ActivityNotFoundException unused) {
                            }
                        }
                        // Only a response with data but no deep link shows the data's own message.
                        if (cbPayDeepLink == null) {
                            Context applicationContext = paymentActivity.getApplicationContext();
                            TopUpBalanceVO data10 = topUpBalanceResponse.getData();
                            ui.i_2.c(data10);
                            Toast toast = Toast.makeText(applicationContext, data10.getMessage(), 0);
                            toast.show();
                            return;
                        }
                        return;
                    }
                    // Without data, the first error message is shown when the error list is
                    // non-empty, else the response message.
                    Collection error = topUpBalanceResponse.getError();
                    ui.i_2.c(error);
                    if (!error.isEmpty()) {
                        Toast toast2 = Toast.makeText(paymentActivity.getApplicationContext(), topUpBalanceResponse.getError().get(0).getErrorMessage(), 0);
                        toast2.show();
                        return;
                    } else if (topUpBalanceResponse.getData() == null) {
                        Toast makeText = Toast.makeText(paymentActivity.getApplicationContext(), topUpBalanceResponse.getResponseMessage(), 0);
                        makeText.show();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Handling of the wallet top-up response is delegated to TopUpActivity.
            case 18:
                TopUpActivity.handleTopUpResponse((TopUpActivity) this.target, (TopupCreditFromWalletResponse) obj);
                return;
            // OTP verification: success shows the response message briefly; failure shows the
            // first error or, if none, the response message as a long toast (1 is
            // Toast.LENGTH_LONG, 0 LENGTH_SHORT).
            case 19:
                VerifyOTPActivity verifyOTPActivity = (VerifyOTPActivity) this.target;
                OTPResponse oTPResponse = (OTPResponse) obj;
                int i9 = VerifyOTPActivity.DEFAULT_INDEX;
                ui.i_2.f(verifyOTPActivity, "this$0");
                Toast toast;
                if (oTPResponse.getResponseCode() == i2) {
                    toast = Toast.makeText(verifyOTPActivity.getApplicationContext(), oTPResponse.getResponseMessage(), 0);
                    toast.show();
                    return;
                }
                toast = Toast.makeText(verifyOTPActivity.getApplicationContext(), (oTPResponse.getError() != null && !oTPResponse.getError().isEmpty()) ? oTPResponse.getError().get(0).getErrorMessage() : oTPResponse.getResponseMessage(), 1);
                toast.show();
                return;
            // Logout result from the confirmation dialog; only code 1 clears local state and moves
            // to the login screen.
            case 20:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.target;
                LogOutResponse logOutResponse = (LogOutResponse) obj;
                String str = ConfirmationDialog.title;
                ui.i_2.f(confirmationDialog, "this$0");
                if (logOutResponse.getResponseCode() == i2) {
                    DriverDao driverDao = confirmationDialog.presenter;
                    ui.i_2.c(driverDao);
                    // Local driver data is cleared before the toast and navigation, so the login
                    // screen starts from empty storage.
                    driverDao.clear();
                    Toast.makeText(confirmationDialog.requireActivity().getApplicationContext(), logOutResponse.getResponseMessage(), 0).show();
                    // Firebase sign-out is called only when a Firebase user is present.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        FirebaseAuth.getInstance().signOut();
                    }
                    String str2 = LoginActivity.dialogMessage;
                    Context applicationContext = confirmationDialog.requireActivity().getApplicationContext();
                    ui.i_2.e(applicationContext, "this.requireActivity().applicationContext");
                    // Opens the login screen with an empty message.
                    confirmationDialog.startActivity(LoginActivity.IntentFactory.createIntent(applicationContext, ""));
                    return;
                }
                // A failed logout keeps the session and only shows a long toast.
                Toast.makeText(confirmationDialog.requireActivity().getApplicationContext(), logOutResponse.getResponseMessage(), 1).show();
                return;
            // Passenger rating result: both outcomes toast the response message, but only success
            // dismisses the dialog.
            case 21:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                RatingPassengerResponse ratingPassengerResponse = (RatingPassengerResponse) obj;
                BookingDropOffDataModel bookingDropOffDataModel = RatingDialogFragment.bookingModel;
                ui.i_2.f(ratingDialogFragment, "this$0");
                if (ratingPassengerResponse.getResponseCode() == i2) {
                    Context activity = ratingDialogFragment.getActivity();
                    ui.i_2.c(activity);
                    Toast.makeText(activity.getApplicationContext(), ratingPassengerResponse.getResponseMessage(), 0).show();
                    ratingDialogFragment.dismiss();
                    return;
                }
                // On failure the dialog stays open, so the rating can be sent again.
                Context activity2 = ratingDialogFragment.getActivity();
                ui.i_2.c(activity2);
                Toast.makeText(activity2.getApplicationContext(), ratingPassengerResponse.getResponseMessage(), 0).show();
                return;
            // Vehicle check on the registration screen: code 1 with vehicle info fills the form
            // and previews, code 1 without it resets the form, and any other code toasts an error.
            default:
                VehicleInfoFragment vehicleInfoFragment = (VehicleInfoFragment) this.target;
                CheckVehicleResponse checkVehicleResponse = (CheckVehicleResponse) obj;
                TextInputEditText textInputEditText = VehicleInfoFragment.editVehicleLicense;
                ui.i_2.f(vehicleInfoFragment, "this$0");
                // Loading view is hidden first on success; the failure path hides it after the
                // toast.
                if (checkVehicleResponse.getResponseCode() == 1) {
                    vehicleInfoFragment.getCachedView(R.id.vpLoading).setVisibility(8);
                    CheckVehicleData data10 = checkVehicleResponse.getData();
                    ui.i_2.c(data10);
                    // With vehicle info, the license number and model come from the info, and the
                    // five document fields get fixed file names rather than values from the
                    // response.
                    if (data10.getVehicleInfo() != null) {
                        TextView textView = (TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_license_no);
                        CheckVehicleData data11 = checkVehicleResponse.getData();
                        ui.i_2.c(data11);
                        VehicleInfo vehicleInfo = data11.getVehicleInfo();
                        ui.i_2.c(vehicleInfo);
                        textView.setText(vehicleInfo.getVehicleNo());
                        ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_wheel_tax)).setText("WheelTaxFront.png");
                        ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_wheel_tax_back)).setText("WheelTaxBack.png");
                        ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license)).setText("Vehicle.png");
                        ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license_front)).setText("FrontRoom.png");
                        ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license_back)).setText("BackRoom.png");
                        TextView textView2 = (TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_model);
                        CheckVehicleData data12 = checkVehicleResponse.getData();
                        ui.i_2.c(data12);
                        VehicleInfo vehicleInfo2 = data12.getVehicleInfo();
                        ui.i_2.c(vehicleInfo2);
                        textView2.setText(vehicleInfo2.getVehicleModel());
                        ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_wheel_tax)).setVisibility(0);
                        // Each of the five image blocks makes its container visible, loads the
                        // info's image URL into the matching view through Glide with a
                        // placeholder, then may reset one static image field.
                        Context activity3 = vehicleInfoFragment.getActivity();
                        ui.i_2.c(activity3);
                        RequestManager g = Glide.with(activity3.getApplicationContext());
                        CheckVehicleData data13 = checkVehicleResponse.getData();
                        ui.i_2.c(data13);
                        VehicleInfo vehicleInfo3 = data13.getVehicleInfo();
                        ui.i_2.c(vehicleInfo3);
                        RequestBuilder<Drawable> i10 = (RequestBuilder) g.load(vehicleInfo3.getWheelTax()).placeholder(2131231131);
                        AppCompatImageView appCompatImageView = (AppCompatImageView) vehicleInfoFragment.getCachedView(R.id.iv_wheel_tax);
                        ui.i_2.c(appCompatImageView);
                        i10.into(appCompatImageView);
                        CheckVehicleData data14 = checkVehicleResponse.getData();
                        ui.i_2.c(data14);
                        VehicleInfo vehicleInfo4 = data14.getVehicleInfo();
                        ui.i_2.c(vehicleInfo4);
                        // Each reset depends on ui.i_2.a applied to the loaded URL and "": the
                        // first four reset when the check is false, and the fifth block below uses
                        // the same test through an early return.
                        if (!ui.i_2.a(vehicleInfo4.getWheelTax(), "")) {
                            VehicleInfoFragment.wheelTaxImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_wheel_tax_back)).setVisibility(0);
                        Context activity4 = vehicleInfoFragment.getActivity();
                        ui.i_2.c(activity4);
                        RequestManager g2 = Glide.with(activity4.getApplicationContext());
                        CheckVehicleData data15 = checkVehicleResponse.getData();
                        ui.i_2.c(data15);
                        VehicleInfo vehicleInfo5 = data15.getVehicleInfo();
                        ui.i_2.c(vehicleInfo5);
                        RequestBuilder<Drawable> i11 = (RequestBuilder) g2.load(vehicleInfo5.getWheelTaxBack()).placeholder(2131231131);
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) vehicleInfoFragment.getCachedView(R.id.iv_wheel_tax_back);
                        ui.i_2.c(appCompatImageView2);
                        i11.into(appCompatImageView2);
                        CheckVehicleData data16 = checkVehicleResponse.getData();
                        ui.i_2.c(data16);
                        VehicleInfo vehicleInfo6 = data16.getVehicleInfo();
                        ui.i_2.c(vehicleInfo6);
                        if (!ui.i_2.a(vehicleInfo6.getWheelTaxBack(), "")) {
                            VehicleInfoFragment.wheelTaxBackImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license)).setVisibility(0);
                        Context activity5 = vehicleInfoFragment.getActivity();
                        ui.i_2.c(activity5);
                        RequestManager g3 = Glide.with(activity5.getApplicationContext());
                        CheckVehicleData data17 = checkVehicleResponse.getData();
                        ui.i_2.c(data17);
                        VehicleInfo vehicleInfo7 = data17.getVehicleInfo();
                        ui.i_2.c(vehicleInfo7);
                        RequestBuilder<Drawable> i12 = (RequestBuilder) g3.load(vehicleInfo7.getLicensePlate()).placeholder(2131231131);
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) vehicleInfoFragment.getCachedView(R.id.iv_vehicle_license);
                        ui.i_2.c(appCompatImageView3);
                        i12.into(appCompatImageView3);
                        CheckVehicleData data18 = checkVehicleResponse.getData();
                        ui.i_2.c(data18);
                        VehicleInfo vehicleInfo8 = data18.getVehicleInfo();
                        ui.i_2.c(vehicleInfo8);
                        if (!ui.i_2.a(vehicleInfo8.getLicensePlate(), "")) {
                            VehicleInfoFragment.vehicleLicenseImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license_front)).setVisibility(0);
                        Context activity6 = vehicleInfoFragment.getActivity();
                        ui.i_2.c(activity6);
                        RequestManager g4 = Glide.with(activity6.getApplicationContext());
                        CheckVehicleData data19 = checkVehicleResponse.getData();
                        ui.i_2.c(data19);
                        VehicleInfo vehicleInfo9 = data19.getVehicleInfo();
                        ui.i_2.c(vehicleInfo9);
                        RequestBuilder<Drawable> i13 = (RequestBuilder) g4.load(vehicleInfo9.getVehiclePictureFront()).placeholder(2131231131);
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) vehicleInfoFragment.getCachedView(R.id.iv_vehicle_license_front);
                        ui.i_2.c(appCompatImageView4);
                        i13.into(appCompatImageView4);
                        CheckVehicleData data20 = checkVehicleResponse.getData();
                        ui.i_2.c(data20);
                        VehicleInfo vehicleInfo10 = data20.getVehicleInfo();
                        ui.i_2.c(vehicleInfo10);
                        if (!ui.i_2.a(vehicleInfo10.getVehiclePictureFront(), "")) {
                            VehicleInfoFragment.vehicleLicenseFrontImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license_back)).setVisibility(0);
                        Context activity7 = vehicleInfoFragment.getActivity();
                        ui.i_2.c(activity7);
                        RequestManager g5 = Glide.with(activity7.getApplicationContext());
                        CheckVehicleData data21 = checkVehicleResponse.getData();
                        ui.i_2.c(data21);
                        VehicleInfo vehicleInfo11 = data21.getVehicleInfo();
                        ui.i_2.c(vehicleInfo11);
                        RequestBuilder<Drawable> i14 = (RequestBuilder) g5.load(vehicleInfo11.getVehiclePictureBack()).placeholder(2131231131);
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) vehicleInfoFragment.getCachedView(R.id.iv_vehicle_license_back);
                        ui.i_2.c(appCompatImageView5);
                        i14.into(appCompatImageView5);
                        CheckVehicleData data22 = checkVehicleResponse.getData();
                        ui.i_2.c(data22);
                        VehicleInfo vehicleInfo12 = data22.getVehicleInfo();
                        ui.i_2.c(vehicleInfo12);
                        if (ui.i_2.a(vehicleInfo12.getVehiclePictureBack(), "")) {
                            return;
                        }
                        VehicleInfoFragment.vehicleLicenseBackImage = "";
                        return;
                    }
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_wheel_tax)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_wheel_tax_back)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license_front)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_license_back)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_model)).setText("");
                    ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_wheel_tax)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_wheel_tax_back)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license_front)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.getCachedView(R.id.container_vehicle_license_back)).setVisibility(8);
                    // Without vehicle info, the six fields are emptied, the five containers
                    // hidden, and all five static image fields reset, so nothing from a previous
                    // check remains.
                    VehicleInfoFragment.wheelTaxImage = "";
                    VehicleInfoFragment.wheelTaxBackImage = "";
                    VehicleInfoFragment.vehicleLicenseImage = "";
                    VehicleInfoFragment.vehicleLicenseFrontImage = "";
                    VehicleInfoFragment.vehicleLicenseBackImage = "";
                    return;
                }
                // i2 drops to 0 when the error list has entries; that flag then picks the first
                // error message over the response message.
                Collection error2 = checkVehicleResponse.getError();
                if (error2 != null && !error2.isEmpty()) {
                    i2 = 0;
                }
                if (i2 == 0) {
                    Context activity8 = vehicleInfoFragment.getActivity();
                    ui.i_2.c(activity8);
                    Toast.makeText(activity8.getApplicationContext(), checkVehicleResponse.getError().get(0).getErrorMessage(), 0).show();
                } else {
                    Context activity9 = vehicleInfoFragment.getActivity();
                    ui.i_2.c(activity9);
                    Toast.makeText(activity9.getApplicationContext(), checkVehicleResponse.getResponseMessage(), 0).show();
                }
                // The loading view is hidden after the message on every non-success path.
                vehicleInfoFragment.getCachedView(R.id.vpLoading).setVisibility(8);
                return;
        }
    }

    /**
     * Continuation for a completed task; kind picks among four target types. Checked exceptions
     * thrown inside, such as the IOExceptions of case 10, leave through sneakyThrow unchanged.
     */
    @Override
    public final Object i(v8.j_2 task) {
        try {
            int i = this.kind;
            boolean z = false;
            switch (i) {
                // When task.r() holds, logs the enqueue message with the entry's c(), tries to
                // delete the entry's file b() and returns true; otherwise logs a warning with
                // task.m() attached and returns false.
                case 8:
                    ta.j0_2 crashReportSender = (ta.j0_2) this.target;
                    crashReportSender.getClass();
                    if (task.r()) {
                        ta.b0_2 crashReportEntry = (ta.b0_2) task.n();
                        ak.i_2 crashLogger = ak.i_2.N;
                        crashLogger.I(aj.o_2.h("Crashlytics report successfully enqueued to DataTransport: ").append(crashReportEntry.c()).toString());
                        File file = crashReportEntry.b();
                        // A failed delete is only logged and does not change the true result.
                        if (file.delete()) {
                            crashLogger.I(aj.o_2.h("Deleted report file: ").append(file.getPath()).toString());
                        } else {
                            crashLogger.Y0(aj.o_2.h("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
                        }
                        z = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.m());
                    }
                    return Boolean.valueOf(z);
                // Passes the task's outcome to the target: task.n() to d() when task.r() holds,
                // otherwise task.m() to c().
                case 9:
                    v8.k_2 taskSource = (v8.k_2) this.target;
                    ExecutorService executor = ta.l0_2.a;
                    if (task.r()) {
                        taskSource.d(task.n());
                    } else {
                        Exception exception = task.m();
                        // A null task.m() fails here with a NullPointerException instead of
                        // passing null to c().
                        Objects.requireNonNull(exception);
                        taskSource.c(exception);
                    }
                    return null;
                // Reads a reply Bundle via task.o(IOException.class) and returns the
                // registration_id, else the unregistered value; all other replies throw an
                // IOException.
                case 10:
                    kc.v_2 messagingRegistrar = (kc.v_2) this.target;
                    messagingRegistrar.getClass();
                    Bundle bundle = (Bundle) task.o(IOException.class);
                    if (bundle != null) {
                        // Order of keys matters: registration_id wins over unregistered, and error
                        // is read only when both are missing.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            String string2 = bundle.getString("unregistered");
                            if (string2 != null) {
                                string = string2;
                            } else {
                                String string3 = bundle.getString("error");
                                // Error "RST" maps to INSTANCE_ID_RESET; any other non-null error
                                // text becomes the IOException's message, so {error:"X"} throws
                                // IOException("X").
                                if ("RST".equals(string3)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (string3 != null) {
                                    throw new IOException(string3);
                                }
                                // A bundle with none of the three keys is logged with a stack
                                // trace and reported as SERVICE_NOT_AVAILABLE.
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return string;
                    }
                    // A null bundle is reported the same way as an unrecognized one.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                // Returns false when task.r() does not hold; otherwise clears cached and stored
                // state, tries to apply experiments from the result, and returns true.
                default:
                    ad.a_2 remoteConfigFetcher = (ad.a_2) this.target;
                    remoteConfigFetcher.getClass();
                    if (!task.r()) {
                        return false;
                    }
                    bd.d_2 remoteConfigCache = remoteConfigFetcher.c;
                    // Both updates happen under their object's lock, so the cache field c and the
                    // file named b change without interleaving with other holders of those locks.
                    synchronized (remoteConfigCache) {
                        remoteConfigCache.c = v8.m_2.e(null);
                    }
                    bd.i_2 remoteConfigFile = remoteConfigCache.b;
                    synchronized (remoteConfigFile) {
                        remoteConfigFile.a.deleteFile(remoteConfigFile.b);
                    }
                    // Experiments are read from the result's d array only when a result exists and
                    // target a is set.
                    if (task.n() != null) {
                        JSONArray jSONArray = ((bd.e_2) task.n()).d;
                        if (remoteConfigFetcher.a != null) {
                            try {
                                // A JSONException or ha.a_2 is only logged, so a bad experiment
                                // list never changes the true result.
                                ArrayList parseExperiments = ad.a_2.b(jSONArray);
                                remoteConfigFetcher.a.b(parseExperiments);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (ha.a_2 e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // Every Throwable from the switch is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs at debug level (3) only when that level is enabled for the tag, then stores
     * taskResult.get() in the holder's b.
     */
    @Override
    public final void a(dc.b_2 taskResult) {
        qa.b_2 crashlyticsHolder = (qa.b_2) this.target;
        crashlyticsHolder.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsHolder.b.set((qa.a_2) taskResult.get());
    }

    /**
     * Forwards a payload to the router's current b, first also keeping it in c when b is an
     * sa.c_2.
     */
    @Override
    public final void b(sa.a_2 eventPayload) {
        pa.a_2 eventRouter = (pa.a_2) this.target;
        // Locking on the router keeps the type check, the add to c and the forward together, so b
        // cannot change between them.
        synchronized (eventRouter) {
            if (eventRouter.b instanceof sa.c_2) {
                eventRouter.c.add(eventPayload);
            }
            eventRouter.b.b(eventPayload);
        }
    }

    /**
     * Returns 1 when patternHolder.c(patternTarget) is true, 0 when false, and -1 when that call
     * throws y5.o_2.b_2.
     */
    @Override
    public final int e(Object obj) {
        int i;
        h5.d0_2 patternTarget = (h5.d0_2) this.target;
        y5.k_2 patternHolder = (y5.k_2) obj;
        Pattern pattern = y5.o_2.a;
        try {
            i = patternHolder.c(patternTarget) ? 1 : 0;
        } catch (y5.o_2.b_2 unused) {
            i = -1;
        }
        return i;
    }

    /**
     * Unsubscribes the target push handler from the channel named by str.
     */
    @Override // sdk.chat.core.push.ChannelManager.Executor
    public final void run(String str) {
        ((AbstractPushHandler) this.target).unsubscribeToPushChannel(str);
    }

    /**
     * Acts only when z is true, adding the event's user as a local contact with the connection
     * type stored under "type"; a missing meta map or type does nothing.
     */
    @Override
    public final void trigger(cb.b_2 contactEvent, String str, boolean z) {
        AbstractEventHandler firebaseEventHandler = (FirebaseEventHandler) this.target;
        firebaseEventHandler.getClass();
        if (z) {
            // The user is fetched or created by the event's c() ID, so a contact can be added
            // before the user exists locally.
            User user = ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, contactEvent.c());
            HashMap metaMap = contactEvent.e(Generic.contactType());
            if (metaMap != null) {
                Long l = (Long) metaMap.get("type");
                if (l != null) {
                    // The stored type is used as an index into ConnectionType.values(), so a
                    // stored 1 gives the second constant and a value outside the range throws
                    // ArrayIndexOutOfBoundsException.
                    ConnectionType connectionType = ConnectionType.values()[l.intValue()];
                    firebaseEventHandler.dm.add(ChatSDK.contact().addContactLocal(user, connectionType).j());
                }
            }
        }
    }

    /**
     * Tags a new image message with the pixel size of the target file.
     */
    @Override // sdk.chat.core.rigs.MessageSendRig.MessageDidCreateUpdateAction
    public final void update(Message message) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and the width call
        // below then throws.
        Bitmap decodeFile = BitmapFactory.decodeFile(((File) this.target).getPath(), null);
        message.setValueForKey(Integer.valueOf(decodeFile.getWidth()), "image-width");
        message.setValueForKey(Integer.valueOf(decodeFile.getHeight()), "image-height");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
