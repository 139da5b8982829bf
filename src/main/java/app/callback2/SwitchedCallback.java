/*
 * Routes many unrelated callbacks through one class: the constructor stores a branch number in
 * kind and an object in target, and each interface method casts target to the type its branch
 * needs, switching on kind where one method serves several cases. onChanged handles screen
 * responses for notification detail, payment history, profile, wallet top-up, OTP check, wallet
 * history, help web page, passenger rating, registration and vehicle info. apply either syncs chat
 * threads as thread documents are added or removed, or joins two message lists. b starts a
 * Firebase Auth sign-in chosen by the account type, and test filters network events by type. The
 * only state is the two final fields, so the kind used at construction must match the target's
 * type or the cast in the chosen branch throws ClassCastException.
 */
package app.callback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import auth.operation.dh_2;
import auth.operation.ji_2;
import auth.operation.li_2;

import app.driver.ui.VehicleInfoFragment2;
import app.driver.ui.RegisterFragment2;
import app.dialog.RatingDialogFragment;
import app.adapters.DataListAdapter;
import app.adapters.ProfilePagerAdapter;
import app.chat.SwitchedConsumer;
import app.state.AppState;
import app.common.SwitchedAction;
import listener.RegisterHost;
import app.events.EventRouter;
import app.listeners.SwitchedListener;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.NotificationDetailActivity;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.activity.VerifyOTPActivity;
import com.mm.mti.driver.activity.WalletHistoryActivity;
import com.mm.mti.driver.activity.WebViewActivity;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import com.mm.mti.driver.data.model.helpCenter.HelpCenterData;
import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import com.mm.mti.driver.data.model.payment.PaymentHistoryVO;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.model.register.VehicleInfoResponse;
import com.mm.mti.driver.data.vos.PaymentHistoryModel;
import com.mm.mti.driver.data.vos.WalletHistoryModel;
import com.mm.mti.driver.data.vos.WalletHistoryVO;
import com.mm.mti.driver.model.Topup;
import com.mm.mti.driver.model.WalletTopuCreditListModel;
import com.mm.mti.driver.network.response.PaymentHistoryResponse;
import com.mm.mti.driver.network.response.WalletHistoryResponse;
import com.mm.mti.driver.network.response.WalletTopUpCreditResponse;

import ih.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ma.x0_2;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.hook.AsyncExecutor;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.utils.Debug;
import sdk.chat.firebase.adapter.FirebaseCoreHandler;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.chat.options.BaseChatOption;
import sdk.chat.ui.chat.options.MediaType;
import sdk.guru.common.EventType;
import sdk.guru.realtime.DocumentChange;

import v8.g0_2;

import w6.c0_2;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object
 * the selected branch works on.
 */
public final class SwitchedCallback implements e5.b_2.a_2 ,
        w6.e_2 , n5.a_2.d_2,ra.a_2, v8.i_2 , Observer, ih.d_2, mh.f_2, AsyncExecutor, ih.t_2, mh.e_2, BaseChatOption.Action, lg.b_2.d_2 {

    /**
     * Branch selector, read only by methods that switch: 6 in W, 24 in apply, 8 to 17 in
     * onChanged, 20 in test and 0 in e. Any other value takes that method's default branch, and
     * methods without a switch ignore it.
     */
    public final int kind;
    /**
     * The one object each method works on, cast to a different type in each branch; its runtime
     * type must fit the branch that kind selects.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing only fails later, at the cast in
     * whichever method runs.
     */
    public SwitchedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Case 6 reads two tasks from the target's c and d fields, joins them with v8.m_2.g, then
     * continues with k on the target's b field, passing d5.n_2 the target and both tasks. Every
     * other kind passes the target, as a Firebase Remote Config fetch response, to v8.m_2.e and
     * returns that.
     */
    @Override public final v8.j_2 W(Object o) {
    switch (kind) {
        case 6: {
            ad.a_2 remoteConfig = (ad.a_2) target;
            v8.j_2<bd.e_2> activatedTask = remoteConfig.c.b();
            v8.j_2<bd.e_2> fetchedTask = remoteConfig.d.b();
            // The same two task objects go to both the join and the continuation, so the
            // continuation sees exactly the tasks that were waited on.
            return v8.m_2.g(activatedTask, fetchedTask).k(remoteConfig.b, new d5.n_2(remoteConfig, activatedTask, fetchedTask));
        }
        default: {
            com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
            return v8.m_2.e(fetchResponse);
        }
        }
    }

    /**
     * Multiplies before dividing so fractions of the divisor are not lost: j = 2,500,000 with e =
     * 44,100 gives 110,250,000,000 / 1,000,000 = 110,250. That value goes to c0_2.h with bounds 0
     * and o2.j - 1. A product above Long.MAX_VALUE overflows before the division.
     */
    @Override public final long a(long j) {

        n5.o_2 o2 = (n5.o_2) target;

        return c0_2.h(j * o2.e / 1000000L, 0L, o2.j - 1L);
    }

    /**
     * Case 24 reacts to one thread document change for the user in target and always returns
     * rh.g_2.v. Every other kind joins two lists.
     */
    @Override public final Object apply(Object o) {
        switch (kind) {
            case 24: {
                User user = (User) target;
                DocumentChange change = (DocumentChange) o;
                // The wrapper is built from the changed snapshot, so both the Added and the
                // Removed paths work on the same thread model.
                ThreadWrapper wrapper = FirebaseModule.config().provider.threadWrapper(change.getSnapshot().c());
                // Only additions of non-public threads are joined; public threads skip this whole
                // block.
                if (change.getType() == EventType.Added && !wrapper.getModel().typeIs(ThreadType.Public)) {
                    long time = new Date().getTime();
                    // A lifetime of 0 minutes means no limit, and a thread with no creation date
                    // also passes. Otherwise the thread's age must be under the lifetime: with 60
                    // minutes, a thread created 30 minutes ago (1,800,000 ms < 3,600,000 ms) is
                    // joined, while one created 90 minutes ago is ignored without any message.
                    if (ChatSDK.config().privateChatRoomLifetimeMinutes == 0L
                            || wrapper.getModel().getCreationDate() == null || time
                            - wrapper.getModel().getCreationDate().getTime()
                            < TimeUnit.MINUTES.toMillis(ChatSDK.config().privateChatRoomLifetimeMinutes)) {
                        xm.k_2.b("Thread added: " + change.getSnapshot().c());
                        if (wrapper.getModel().typeIs(ThreadType.Group)) {
                            // A null permission skips the notice. Only the exact value "none"
                            // triggers it, which is the value the removal path below writes.
                            String permission = wrapper.getModel().getPermission(user.getEntityID());
                            if (permission != null && permission.equals("none")) {
                                ChatSDK.thread()
                                        .sendLocalSystemMessage(ChatSDK.getString(sdk.chat.firebase.adapter.R.string.you_were_added_to_the_thread),
                                        wrapper.getModel());
                            }
                        }
                        // The user is added to the local model before on() is called, so the
                        // thread is already linked when its listener starts.
                        wrapper.getModel().addUser(user, false);
                        ih.a_2 completable = wrapper.on();
                        SwitchedConsumer consumer = new SwitchedConsumer(2, wrapper);
                        // f attaches oh.a_2.d and a SwitchedConsumer of kind 2 holding the
                        // wrapper, and j() subscribes at once. The result is not returned, so
                        // apply does not wait for it.
                        completable.f(oh.a_2.d, consumer).j();
                    }
                }
                // Checked separately from the Added block, so a removal runs for every thread type
                // and age, public threads included.
                if (change.getType() == EventType.Removed) {
                    xm.k_2.b("Thread removed: " + change.getSnapshot().c());
                    if (wrapper.getModel().typeIs(ThreadType.Group)) {
                        ChatSDK.thread()
                                .sendLocalSystemMessage(ChatSDK.getString(sdk.chat.firebase.adapter.R.string.you_were_removed_from_the_thread),
                                wrapper.getModel());
                    }
                    // Writing "none" here means a later Added change for a group thread shows the
                    // "you were added" notice again.
                    wrapper.getModel().setPermission(user.getEntityID(), "none", true, false);
                    // The link is looked up by the current user's id, not by the id of the user in
                    // target, and is marked as left before the listener is turned off.
                    wrapper.getModel().getUserThreadLink(ChatSDK.currentUser().getId()).setHasLeft(true);
                    wrapper.off();
                }
                return rh.g_2.v;
            }
            // Builds a new list with the target's messages first and the incoming ones after, so
            // neither input is changed: [m1, m2] plus [m3] gives [m1, m2, m3].
            default: {
                List messages = (List) target;
                List list = (List) o;
                ArrayList list1 = new ArrayList<>(messages);
                list1.addAll(list);
                Debug.messageList(list1);
                return list1;
            }
        }
    }

    /**
     * Picks a Firebase Auth call from the account type, sends its task to a SwitchedListener of
     * kind 1 wrapping a23, and so reports the outcome through a23.
     */
    @Override public final void b(wh.a_2.a_3 a23) {
        AccountDetails at = (AccountDetails) target;
        SwitchedListener oc = new SwitchedListener(1, a23);

        g0_2 task;
        switch (at.type) {
            // Username sign-in and Register both use the username and password fields, but through
            // different auth calls, g and c.
            case Username:
               task = FirebaseCoreHandler.auth().g(at.username, at.password);
               break;
            case Register:
                task = FirebaseCoreHandler.auth().c(at.username, at.password);
                break;
            case Anonymous:
                // Anonymous sign-in uses no credentials from the account details.
                task = FirebaseCoreHandler.auth().e();
                break;
            // Custom builds the token request directly from the FirebaseAuth fields: its API
            // object, its app and its tenant id.
            case Custom: {
                FirebaseAuth auth = FirebaseCoreHandler.auth();
                String token = at.token;
                l7.p_2.g(token);
                li_2 authApi = auth.e;
                ga.e_2 app = auth.a;
                String tenantId = auth.k;
                // The x0_2 callback is bound to the same auth instance and set on the request,
                // together with the app, before the API call that returns the task.
                x0_2 callback = new x0_2(auth);
                ji_2 request = new dh_2(token, tenantId);
                request.e(app);
                request.d(callback);
                task = authApi.a(request);
                break;
            }
            default:
                // An unsupported account type fails at once through a23 and returns before any
                // listener is attached, so a23 gets only this error.
                a23.a(ChatSDK.getException(sdk.chat.firebase.adapter.R.string.no_login_type_defined));
                return;
        }
        // Every supported account type reaches this line, so one listener handles success and
        // failure for all four.
        task.d(oc);
    }

    /**
     * Starts the media selector for the target media type right away, and returns a completable
     * that gives the selector's result to MultiTask kind 9, which holds the media type and the
     * thread.
     */
    @Override
    public final ih.a_2 execute(Activity activity, sdk.chat.core.dao.Thread thread) {

        MediaType at = (MediaType) target;
        MediaSelector mediaSelector = new MediaSelector();

        q_2 single = mediaSelector.startActivity(activity, at);

        MultiTask task  = new MultiTask(9, at, thread);
        return new wh.h_2<>(single, task);
    }

    /**
     * The map argument is ignored. The returned completable wraps a SwitchedAction of kind 1
     * holding the push handler in target.
     */
    @Override public final ih.a_2 executeAsync(Map map) {
        AbstractPushHandler ph = (AbstractPushHandler) target;

        SwitchedAction task = new SwitchedAction(1, ph);
        return new rh.e_2(task);
    }

    /**
     * Each case casts target to its screen and o to that screen's response type. In the cases that
     * read a response code, 1 means success and 1000 with an error list means a token error.
     */
    @Override public final void onChanged(Object o) {

        int i = kind;

        switch (i) {
            case 8:
                // The lost-and-found response is handled entirely by a static method on the
                // activity.
                AddLostAndFoundActivity.handleManageResponse((AddLostAndFoundActivity) target, (ManageLostAndFoundResponse) o);
                return;
            case 9:
                NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) target;
                NotificationDetailResponse notificationDetailResponse = (NotificationDetailResponse) o;

                // If code 1 comes with null data, control falls through to show the empty state
                // with no toast.
                if (notificationDetailResponse.getResponseCode() == 1) {

                    if (notificationDetailResponse.getData() != null) {
                        ((CollapsingToolbarLayout) notificationDetailActivity._$_findCachedViewById(R.id.collapsing_toolbar_layout )).setTitle(notificationDetailResponse.getData().getNotiTypeDesc());

                        int messageViewId = R.id.tv_notification_message;
                        ((AppCompatTextView) notificationDetailActivity._$_findCachedViewById(messageViewId )).setMovementMethod(LinkMovementMethod.getInstance());
                        // API 24 and later send both strings through
                        // androidx.appcompat.widget.c0_2.b, while older releases use the
                        // one-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= 24) {

                            ((AppCompatTextView) notificationDetailActivity._$_findCachedViewById(R.id.tv_notification_title )).setText(androidx.appcompat.widget.c0_2.b(notificationDetailResponse.getData().getNotificationTitle()));

                            ((AppCompatTextView) notificationDetailActivity._$_findCachedViewById(messageViewId )).setText(androidx.appcompat.widget.c0_2.b(notificationDetailResponse.getData().getNotificationMessage()));
                        } else {
                            ((AppCompatTextView) notificationDetailActivity._$_findCachedViewById(R.id.tv_notification_title )).setText(Html.fromHtml(notificationDetailResponse.getData().getNotificationTitle()));

                            ((AppCompatTextView) notificationDetailActivity._$_findCachedViewById(messageViewId )).setText(Html.fromHtml(notificationDetailResponse.getData().getNotificationMessage()));
                        }

                        // Returning here skips the empty-state call after the if/else, so the
                        // empty view is shown only on failure paths.
                        notificationDetailActivity.setEmptyVisible(false);
                        return;
                    }

                } else {
                    // A 1000 code with a null error list is not treated as a token error; it gets
                    // the toast and the empty state.
                    if (notificationDetailResponse.getResponseCode() == 1000 && notificationDetailResponse.getError() != null) {
                        notificationDetailActivity.onTokenError(notificationDetailResponse.getError(), Boolean.TRUE);
                        return;
                    }

                    // Duration 0 is Toast.LENGTH_SHORT, here and in each toast below.
                    Toast.makeText(notificationDetailActivity, notificationDetailResponse.getResponseMessage(), 0).show();
                }
                notificationDetailActivity.setEmptyVisible(true);

                break;
            case 10:
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) target;
                PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) o;

                // A null response and a response with null data both take the else branch.
                if ((paymentHistoryResponse != null ? (PaymentHistoryModel) paymentHistoryResponse.getData() : null) != null) {
                    List<PaymentHistoryVO> paymentList = ((PaymentHistoryModel) paymentHistoryResponse.getData()).getPaymentList();

                    DataListAdapter dataListAdapter = paymentHistoryActivity.mAdapter;
                    dataListAdapter.setData(paymentList);
                    // tvEmpty is shown only when the list came back empty, not when the data was
                    // missing.
                    if (!paymentList.isEmpty()) {

                        ((TextView) paymentHistoryActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.GONE);
                    } else {

                        ((TextView) paymentHistoryActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.VISIBLE);
                    }
                } else {
                    DataListAdapter dataListAdapter2 = paymentHistoryActivity.mAdapter;
                    // Clearing the adapter removes rows from an earlier load; tvEmpty keeps its
                    // current visibility in this branch.
                    dataListAdapter2.setData(new ArrayList<>());

                    if (paymentHistoryResponse != null) {
                        String responseMessage = paymentHistoryResponse.getResponseMessage();

                        // The toast appears only when the message has at least one character.
                        if (responseMessage.length() > 0) {

                            Toast.makeText(paymentHistoryActivity.getApplicationContext(), paymentHistoryResponse.getResponseMessage(), 0).show();
                        }
                    }
                }
                break;

            case 11:
                ProfileActivity profileActivity = (ProfileActivity) target;
                GetDriverInfoResponse getDriverInfoResponse = (GetDriverInfoResponse) o;

                // Code 1 with null data changes nothing on screen, not even the empty state.
                if (getDriverInfoResponse.getResponseCode() == 1) {

                    if (getDriverInfoResponse.getData() != null) {
                        Context applicationContext = profileActivity.getApplicationContext();

                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(applicationContext);
                        DriverInformation data = getDriverInfoResponse.getData();

                        ((com.bumptech.glide.RequestBuilder) requestManager.load(data.getProfilePhoto()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).placeholder(2131231181))
                                .into((AppCompatImageView) profileActivity._$_findCachedViewById(R.id.iv_driver ));

                        // The same profile photo is loaded a second time, with the same circle
                        // crop and placeholder, into the logo view, which is then made
                        // non-clickable.
                        Context applicationContext2 = profileActivity.getApplicationContext();
                        com.bumptech.glide.RequestManager requestManager2 = com.bumptech.glide.Glide.with(applicationContext2);
                        DriverInformation data2 = getDriverInfoResponse.getData();

                        com.bumptech.glide.RequestBuilder<Drawable> logoRequest = (com.bumptech.glide.RequestBuilder) requestManager2.load(data2.getProfilePhoto())
                                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).placeholder(2131231181);
                        int logoViewId = R.id.iv_logo;
                        logoRequest.into((AppCompatImageView) profileActivity._$_findCachedViewById(logoViewId ));
                        ((AppCompatImageView) profileActivity._$_findCachedViewById(logoViewId )).setClickable(false);

                        FragmentManager supportFragmentManager = profileActivity.getSupportFragmentManager();

                        DriverInformation data3 = getDriverInfoResponse.getData();

                        // The pager gets the whole driver record, and the tab layout is attached
                        // after the adapter is set so its tabs come from that adapter's pages.
                        ProfilePagerAdapter profilePagerAdapter = new ProfilePagerAdapter(profileActivity, supportFragmentManager, data3);

                        ViewPager viewPager = (ViewPager) profileActivity._$_findCachedViewById(R.id.viewPager );

                        viewPager.setAdapter(profilePagerAdapter);

                        TabLayout tabLayout = (TabLayout) profileActivity._$_findCachedViewById(R.id.tabLayout );

                        tabLayout.setupWithViewPager((ViewPager) profileActivity._$_findCachedViewById(R.id.viewPager ));

                        ViewPager viewPager2 = (ViewPager) profileActivity._$_findCachedViewById(R.id.viewPager );
                        // -1 is 0xFFFFFFFF, which is opaque white as an ARGB color.
                        viewPager2.setBackgroundColor(-1);

                        profileActivity.showEmptyState(false);

                        DriverInformation data4 = getDriverInfoResponse.getData();

                        // The driver record is stored only after the screen is built, so it stays
                        // at its last value whenever a load fails.
                        profileActivity.driverInformation = data4;
                    }

                } else if (getDriverInfoResponse.getResponseCode() == 1000 && getDriverInfoResponse.getError() != null) {

                    // Token errors go to the activity without a toast or a change to the empty
                    // state.
                    profileActivity.onTokenError(getDriverInfoResponse.getError(), Boolean.TRUE);
                } else {

                    profileActivity.showEmptyState(true);
                    Toast.makeText(profileActivity, getDriverInfoResponse.getResponseMessage(), 0).show();
                }

                break;
            case 12:
                TopUpCreditWalletActivity topUpCreditWalletActivity = (TopUpCreditWalletActivity) target;
                WalletTopUpCreditResponse walletTopUpCreditResponse = (WalletTopUpCreditResponse) o;

                // The loading view is hidden for every response, including a null one; the null
                // check covers layouts where the view is absent.
                View loadingView = topUpCreditWalletActivity._$_findCachedViewById(R.id.vpLoading );
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                // Follows the same pattern as the payment list: data goes to the adapter, and
                // missing data clears it and may show a toast.
                if ((walletTopUpCreditResponse != null ? (WalletTopuCreditListModel) walletTopUpCreditResponse.getData() : null) != null) {
                    List<Topup> topupList = ((WalletTopuCreditListModel) walletTopUpCreditResponse.getData()).getTopupList();

                    DataListAdapter dataListAdapter3 = topUpCreditWalletActivity.mAdapter;
                    dataListAdapter3.setData(topupList);
                    if (!topupList.isEmpty()) {

                        ((TextView) topUpCreditWalletActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.GONE);
                    } else {
                        ((TextView) topUpCreditWalletActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.VISIBLE);
                    }
                } else {
                    DataListAdapter dataListAdapter4 = topUpCreditWalletActivity.mAdapter;
                    dataListAdapter4.setData(new ArrayList<>());
                    if (walletTopUpCreditResponse != null) {

                        String responseMessage2 = walletTopUpCreditResponse.getResponseMessage();
                        if (responseMessage2.length() > 0) {

                            Toast.makeText(topUpCreditWalletActivity.getApplicationContext(), walletTopUpCreditResponse.getResponseMessage(), 0).show();
                        }
                    }
                }
                break;

            case 13:
                VerifyOTPActivity verifyOTPActivity = (VerifyOTPActivity) target;
                OTPResponse oTPResponse = (OTPResponse) o;

                if (oTPResponse.getResponseCode() == 1) {
                    Toast.makeText(verifyOTPActivity.getApplicationContext(), oTPResponse.getResponseMessage(), 0).show();
                    // -1 is Activity.RESULT_OK, so the screen that launched this one sees the OTP
                    // check as passed.
                    verifyOTPActivity.setResult(-1, new Intent());
                    verifyOTPActivity.finish();
                } else {
                    List<ErrorToken> error = oTPResponse.getError();
                    Context otpContext = verifyOTPActivity.getApplicationContext();
                    String errorMessage;

                    // The first error token's message is preferred, and the general response
                    // message is used only when there are no tokens.
                    if (error != null && !error.isEmpty()) {
                        List<ErrorToken> error2 = oTPResponse.getError();

                        errorMessage = error2.get(0).getErrorMessage();
                    } else {
                        errorMessage = oTPResponse.getResponseMessage();
                    }

                    Toast.makeText(otpContext, errorMessage, 0).show();
                }
                break;
            case 14:
                WalletHistoryActivity walletHistoryActivity = (WalletHistoryActivity) target;
                WalletHistoryResponse walletHistoryResponse = (WalletHistoryResponse) o;

                // Same handling as the other two list screens: an empty history shows tvEmpty, and
                // missing data clears the list.
                if ((walletHistoryResponse != null ? (WalletHistoryModel) walletHistoryResponse.getData() : null) != null) {
                    List<WalletHistoryVO> history = ((WalletHistoryModel) walletHistoryResponse.getData()).getHistory();

                    DataListAdapter dataListAdapter5 = walletHistoryActivity.mAdapter;
                    dataListAdapter5.setData(history);
                    if (!history.isEmpty()) {

                        ((TextView) walletHistoryActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.GONE);
                    } else {
                        ((TextView) walletHistoryActivity._$_findCachedViewById(R.id.tvEmpty)).setVisibility(View.VISIBLE);
                    }
                } else {
                    DataListAdapter dataListAdapter6 = walletHistoryActivity.mAdapter;
                    dataListAdapter6.setData(new ArrayList<>());
                    if (walletHistoryResponse != null) {

                        String responseMessage3 = walletHistoryResponse.getResponseMessage();
                        if (responseMessage3.length() > 0) {
                            Toast.makeText(walletHistoryActivity.getApplicationContext(), walletHistoryResponse.getResponseMessage(), 0).show();
                        }
                    }
                }
                break;

            case 15:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                HelpCenterResponse helpCenterResponse = (HelpCenterResponse) o;

                // A 1000 code with errors calls the token handler only; any other failure shows
                // the empty state and a toast.
                if (helpCenterResponse.getResponseCode() != 1) {
                    if (helpCenterResponse.getResponseCode() == 1000 && helpCenterResponse.getError() != null) {

                        webViewActivity.onTokenError(helpCenterResponse.getError(), Boolean.TRUE);
                    } else {

                        webViewActivity.setEmptyVisible(true);
                        Toast.makeText(webViewActivity, helpCenterResponse.getResponseMessage(), 0).show();
                    }
                    break;
                } else {

                    if (helpCenterResponse.getData() != null) {

                        // The returned value is loaded as a URL into the help web view. The
                        // client, image loading, JavaScript and scrollbar style 0
                        // (SCROLLBARS_INSIDE_OVERLAY) are all set before loadUrl.
                        HelpCenterData data5 = helpCenterResponse.getData();
                        String value = data5.getValue();
                        int helplineViewId = R.id.wvHelpline;
                        ((WebView) webViewActivity._$_findCachedViewById(helplineViewId )).setWebViewClient(new WebViewActivity.WebClient(webViewActivity));
                        ((WebView) webViewActivity._$_findCachedViewById(helplineViewId )).getSettings().setLoadsImagesAutomatically(true);
                        ((WebView) webViewActivity._$_findCachedViewById(helplineViewId )).getSettings().setJavaScriptEnabled(true);
                        ((WebView) webViewActivity._$_findCachedViewById(helplineViewId )).setScrollBarStyle(0);
                        ((WebView) webViewActivity._$_findCachedViewById(helplineViewId )).loadUrl(value);
                        webViewActivity.setEmptyVisible(false);
                        break;
                    } else {

                        // Code 1 with no data shows the empty state but no toast.
                        webViewActivity.setEmptyVisible(true);
                        break;
                    }
                }

            case 16:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) target;
                RatingPassengerResponse ratingPassengerResponse = (RatingPassengerResponse) o;

                // The server message is shown either way, and the dialog is dismissed only on code
                // 1, so the user can retry after a failure.
                if (ratingPassengerResponse.getResponseCode() != 1) {

                    Context activity = ratingDialogFragment.getActivity();
                    Toast.makeText(activity.getApplicationContext(), ratingPassengerResponse.getResponseMessage(), 0).show();
                    break;
                } else {
                    Context activity2 = ratingDialogFragment.getActivity();
                    Toast.makeText(activity2.getApplicationContext(), ratingPassengerResponse.getResponseMessage(), 0).show();
                    ratingDialogFragment.dismiss();
                    break;
                }

            case 17:
                RegisterFragment2 registerFragment2 = (RegisterFragment2) target;
                GetDriverInfoResponse getDriverInfoResponse2 = (GetDriverInfoResponse) o;

                // A 1000 code with errors goes to handleErrorTokens and skips the toast. A 1000
                // code without errors gets a toast but no empty state, and any other failure gets
                // both.
                if (getDriverInfoResponse2.getResponseCode() != 1) {

                    if (getDriverInfoResponse2.getResponseCode() == 1000) {
                        if (getDriverInfoResponse2.getError() != null) {

                            registerFragment2.handleErrorTokens(getDriverInfoResponse2.getError());
                            break;
                        }
                    } else {
                        registerFragment2.setEmptyState(true);
                    }
                    Context activity3 = registerFragment2.getActivity();
                    Toast.makeText(activity3.getApplicationContext(), getDriverInfoResponse2.getResponseMessage(), 0).show();
                    break;
                } else {

                    // On success the data goes to the host listener; code 1 with null data does
                    // nothing.
                    if (getDriverInfoResponse2.getData() != null) {

                        RegisterHost registerHost = registerFragment2.listener;
                        registerHost.onDriverInfoLoaded(getDriverInfoResponse2.getData());
                    }
                }

                break;
            // Every kind outside 8 to 17 is treated as a vehicle-info response, and the loading
            // view is hidden before anything else.
            default:
                VehicleInfoFragment2 vehicleInfoFragment2 = (VehicleInfoFragment2) target;
                VehicleInfoResponse vehicleInfoResponse = (VehicleInfoResponse) o;

                vehicleInfoFragment2.getRootView().findViewById(R.id.vpLoading ).setVisibility(View.GONE);

                if (vehicleInfoResponse.getResponseCode() == 1) {
                    // Success clears the shared pending flag and locks the form fields, then falls
                    // through to the toast below.
                    AppState.vehicleInfoPending = false;
                    vehicleInfoFragment2.setFieldsEnabled(vehicleInfoFragment2.getRootView(), false);
                } else {
                    Collection error3 = vehicleInfoResponse.getError();

                    // The first error token's message is shown and the method returns. A failure
                    // without tokens falls through to the general response message.
                    if (error3 != null && !error3.isEmpty()) {
                        List<ErrorToken> error4 = vehicleInfoResponse.getError();

                        String errorMessage2 = error4.get(0).getErrorMessage();
                        Context activity5 = vehicleInfoFragment2.getActivity();
                        Toast.makeText(activity5.getApplicationContext(), errorMessage2, 0).show();
                        return;
                    }
                }

                Context activity4 = vehicleInfoFragment2.getActivity();
                Toast.makeText(activity4.getApplicationContext(), vehicleInfoResponse.getResponseMessage(), 0).show();
                break;
        }
    }

    /**
     * Kind 20 matches an event whose type equals any entry in the target array, and an empty array
     * matches nothing. Every other kind compares with a single event type.
     */
    @Override
    public final boolean test(Object o) {

        switch (kind) {
            case 20:
                sdk.chat.core.events.EventType[] arr = (sdk.chat.core.events.EventType[]) this.target;
                NetworkEvent networkEvent = (NetworkEvent)o;
                for (sdk.chat.core.events.EventType eventType : arr) if (networkEvent.type == eventType) return true;
                return false;
            default:
                return ((NetworkEvent) o).type == ((sdk.chat.core.events.EventType) target);
        }
    }

    /**
     * Hands the exception held in target to the e method of the object passed in.
     */
    @Override public final void accept(Object o) {
        ((m5.h_2.a_2) o).e((Exception) target);
    }

    /**
     * Only begins a transaction on the target database and returns null. On Android each
     * beginTransaction needs a matching endTransaction, which is left to the caller.
     */
    public final Object c() {
        SQLiteDatabase db = (SQLiteDatabase) target;
        db.beginTransaction();
        return null;
    }

    /**
     * Kind 0 returns E() from the target. Other kinds call s.prefs.b with the value 1 for each
     * item from s.storage.d0(), then return null.
     */
    @Override public final Object e() {
        switch (kind) {
            case 0:
                return ((d5.d_2) target).E();

            default:
                ServiceDependencies s = (ServiceDependencies)target;
                for (w4.s_2 context : s.storage.d0()) {
                    s.prefs.b(context, 1);
                }
                return null;
        }
    }

    /**
     * The emitter is signalled only after the messages are removed and marked deleted on the
     * calling thread, so anything waiting on completion sees them gone.
     */
    @Override public final void g(rh.d_2.a_2 emitter) {
        sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread) target;

        thread.removeMessagesAndMarkDeleted();
        emitter.a();
    }

    /**
     * Forwards the bundle unchanged to the router's delegate.
     */
    @Override public final void t0(Bundle bundle) {
        EventRouter router = (EventRouter)target;
        router.delegate.t0(bundle);
    }

}
