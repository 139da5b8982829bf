/*
 * Dispatches view clicks for many unrelated screens through one listener class. The kind fixed at
 * construction picks a branch, and target is cast to the type that branch expects, so a kind
 * paired with the wrong target type fails with ClassCastException on the first tap. Kinds 0
 * through 17 each serve one screen or dialog, and any other kind forwards the click to a
 * ChatActionBar. Several branches write shared static state, such as the AppState driver and
 * session ids and tab flags, or RegisterActivity.licenseSide. Others persist a language choice in
 * shared preferences, so their effects outlive the tapped view.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddEmergencyContactActivity;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.CashOutActivity;
import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.ChangeLanguageActivity;
import com.mm.mti.driver.activity.EmergencyActivity;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.LostAndFoundActivity;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.activity.RegisterActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactRequest;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.register.TNCRequest;
import com.mm.mti.driver.data.model.register.tncAnswerList;
import com.mm.mti.driver.model.EmergencyContactListModel;
import com.mm.mti.driver.model.LostBookingHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.activities.EditProfileActivity;
import sdk.chat.ui.activities.PostRegistrationActivity;
import sdk.chat.ui.appbar.ChatActionBar;

import app.adapters.LostBookingAdapter;
import app.adapters.ProfilePagerAdapter;
import callbacks.AdapterDelegate;
import app.listener.DialogListener;
import compat.ResourceCompat;
import coroutines.CrashLogger;
import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.dialog.DescriptionDialog;
import app.dialog.FoundPersonDialog;
import app.dialog.MessageDialog;
import app.dialog.PromptDialog;
import eventbus.EventBusHelper;
import app.network.api.DriverStatusEvent;
import locale.AppContextHolder;
import app.taskdispatch.TaskDispatcher;
import app.driver.ui.RegisterFragment;
import app.driver.ui.RegisterFragment2;
import scopes.ViewModelScopes;
import app.state.AppState;
import app.chat.support.TaggedObserver;
import ui.Checks;
import app.driver.viewmodel.DeleteEmergencyContactCoroutine;
import app.driver.viewmodel.EmergencyContactViewModel;

public final class MultiClickListener
implements View.OnClickListener {
    /** Selects which of the shared click handlers runs. */
    public final int kind;
    /**
     * The screen, dialog or view that the selected branch acts on; its runtime type must match the
     * kind.
     */
    public final Object target;

    public MultiClickListener(int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind not listed below, including values above 17 and negatives, is handed to the
            // chat action bar's own click handling.
            default: {
                ((ChatActionBar)this.target).onClick(view);
                return;
            }
            // Disables the done button before calling next(), so taps made while it runs are not
            // delivered to this listener again.
            case 17: {
                ((PostRegistrationActivity)this.target).doneFab.setEnabled(false);
                ((PostRegistrationActivity)this.target).next();
                return;
            }
            // Uses the same pattern as kind 17: the logout button is disabled first, so a repeat
            // tap cannot start a second logout.
            case 16: {
                ((EditProfileActivity)this.target).logoutFab.setEnabled(false);
                ((EditProfileActivity)this.target).logout();
                return;
            }
            case 15: {
                ((ChatActivity)this.target).searchView.d(true);
                return;
            }
            case 14: {
                RegisterFragment registerFragment = (RegisterFragment)this.target;
                TextInputEditText textInputEditText = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(registerFragment, "this$0");
                // licenseSide is a static on RegisterActivity and is set to 1 before
                // configureImageCache runs, so that call already sees the new value.
                RegisterActivity.licenseSide = 1;
                registerFragment.configureImageCache();
                return;
            }
            // Submits the terms answers only once requestCache holds more than three entries. With
            // three or fewer, a non-cancelable message dialog is shown instead.
            case 13: {
                RegisterFragment2 registerFragment2 = (RegisterFragment2)this.target;
                HashMap<Integer, Integer> hashMaple = RegisterFragment2.requestCache;
                Checks.checkNotNullParameter(registerFragment2, "this$0");
                TNCRequest tNCRequest = new TNCRequest();
                ArrayList<tncAnswerList> arrayList = new ArrayList<tncAnswerList>();
                if (RegisterFragment2.requestCache.size() > 3) {
                    // Each map entry becomes one answer, with the key as question id and the value
                    // as answer id; four entries {1=2, 2=5, 3=1, 4=3} yield four answers. HashMap
                    // gives no order guarantee, so the order of the answer list is unspecified.
                    for (Map.Entry<Integer, Integer> entry : RegisterFragment2.requestCache.entrySet()) {
                        tncAnswerList tncAnswerList2 = new tncAnswerList();
                        tncAnswerList2.setQuestionId(entry.getKey());
                        tncAnswerList2.setAnswerId(entry.getValue());
                        arrayList.add(tncAnswerList2);
                    }
                    tNCRequest.setTncAnswerList(arrayList);
                    // Marks the request as registration step 3.
                    tNCRequest.setRegistrationStep(3);
                    AppDatabase appDatabase = registerFragment2.database;
                    Checks.checkNotNull(appDatabase);
                    registerFragment2.tnclDao = appDatabase.routeDao();
                    DriverDao driverDao = registerFragment2.tnclDao;
                    Checks.checkNotNull(driverDao);
                    // Loads the stored driver profiles; only the first row is consulted.
                    ArrayList<DriverProfile> list = driverDao.getAll();
                    // Ids are copied into AppState only when a profile exists and its driverId is
                    // not the empty string. Otherwise AppState keeps the ids it already had when
                    // the request is submitted.
                    if (!list.isEmpty() && !Checks.areEqual(list.get((int)0).getDriverId(), "")) {
                        AppState.driverId = list.get((int)0).getDriverId();
                        AppState.sessionId = list.get((int)0).getSessionId();
                    }
                    registerFragment2.getRegisterViewModel().submitTnc(tNCRequest);
                    // The observer is tied to the fragment's view lifecycle and is handled by
                    // TaskDispatcher kind 15. It is registered after submitTnc, on every tap that
                    // qualifies.
                    registerFragment2.getRegisterViewModel().tncResponse.observe(registerFragment2.getViewLifecycleOwner(), new TaskDispatcher(15, registerFragment2));
                    return;
                }
                // If the previous message dialog is still added, no second copy is shown.
                if (registerFragment2.tracker.isAdded()) return;
                DialogListener dialogListener = MessageDialog.listener;
                registerFragment2.tracker = MessageDialog.Factory.create(registerFragment2.getString(2131952388), registerFragment2.getString(2131952144), "OK", 2);
                FragmentActivity fragmentActivity = registerFragment2.getActivity();
                Checks.checkNotNull(fragmentActivity);
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The dialog is non-cancelable, so a back press or an outside tap cannot close it;
                // it is shown under the tag "dialog".
                registerFragment2.tracker.setCancelable(false);
                registerFragment2.tracker.show(fragmentTransaction, "dialog");
                return;
            }
            // The close action of the found-person dialog only dismisses it.
            case 12: {
                DialogFragment dialogFragment = (FoundPersonDialog)this.target;
                String string3 = FoundPersonDialog.personName;
                Checks.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            }
            // Dismisses first, then tells the delegate about a pickup click. A missing delegate is
            // reported through Checks as mDelegate, and the branch ends in a throw after the
            // dialog has been dismissed.
            case 11: {
                PromptDialog promptDialog = (PromptDialog)this.target;
                int n3 = PromptDialog.defaultValue;
                Checks.checkNotNullParameter(promptDialog, "this$0");
                promptDialog.dismiss();
                AdapterDelegate adapterDelegate = promptDialog.listener;
                if (adapterDelegate != null) {
                    adapterDelegate.onPickupClicked();
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("mDelegate");
                throw null;
            }
            // Mirrors kind 11 for the description dialog, but calls onDropOffClicked.
            case 10: {
                DescriptionDialog descriptionDialog = (DescriptionDialog)this.target;
                int n4 = DescriptionDialog.defaultValue;
                Checks.checkNotNullParameter(descriptionDialog, "this$0");
                descriptionDialog.dismiss();
                AdapterDelegate adapterDelegate = descriptionDialog.listener;
                if (adapterDelegate != null) {
                    adapterDelegate.onDropOffClicked();
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("mDelegate");
                throw null;
            }
            // Behaviour depends on the static MessageDialog.mode. Mode 1 dismisses and reports 1,
            // mode 3 dismisses and reports 3, and mode 2 only dismisses. Any other value finishes
            // the hosting activity without dismissing. The static listener is read again after
            // dismissal, and if it is null nothing is reported.
            case 9: {
                MessageDialog messageDialog = (MessageDialog)this.target;
                DialogListener dialogListener = MessageDialog.listener;
                Checks.checkNotNullParameter(messageDialog, "this$0");
                int n5 = MessageDialog.mode;
                if (n5 != 1) {
                    if (n5 != 2) {
                        if (n5 != 3) {
                            // requireActivity throws IllegalStateException if the dialog is not
                            // attached to an activity at this point.
                            messageDialog.requireActivity().finish();
                            return;
                        }
                        messageDialog.dismiss();
                        dialogListener = MessageDialog.listener;
                        if (dialogListener == null) return;
                        dialogListener.onResult(3);
                        return;
                    }
                    messageDialog.dismiss();
                    return;
                }
                messageDialog.dismiss();
                dialogListener = MessageDialog.listener;
                if (dialogListener == null) return;
                dialogListener.onResult(1);
                return;
            }
            // Handles profile-screen tabs; the branch does nothing until driverInformation has
            // loaded.
            case 8: {
                int n6;
                ProfileActivity profileActivity = (ProfileActivity)this.target;
                String string4 = ProfileActivity.encodedImage;
                Checks.checkNotNullParameter(profileActivity, "this$0");
                if (profileActivity.driverInformation == null) return;
                ((AppCompatImageView)profileActivity._$_findCachedViewById((int)R.id.iv_driver)).setEnabled(true);
                ViewPager viewPager = (ViewPager)profileActivity._$_findCachedViewById((int)R.id.viewPager);
                Checks.checkNotNull(viewPager);
                int n7 = viewPager.getCurrentItem();
                FragmentManager fragmentManager = profileActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                DriverInformation driverInformation = profileActivity.driverInformation;
                Checks.checkNotNull(driverInformation);
                ((ViewPager)profileActivity._$_findCachedViewById((int)R.id.viewPager)).getCurrentItem();
                ProfilePagerAdapter profilePagerAdapter = new ProfilePagerAdapter(profileActivity, fragmentManager, driverInformation);
                org.greenrobot.eventbus.EventBus eventBusHelper = EventBusHelper.getInstance();
                n6 = ((ViewPager)profileActivity._$_findCachedViewById((int)R.id.viewPager)).getCurrentItem();
                // The current page index is posted on the event bus, so page 1 posts
                // DriverStatusEvent(1).
                eventBusHelper.post(new DriverStatusEvent(n6));
                n6 = ((ViewPager)profileActivity._$_findCachedViewById((int)R.id.viewPager)).getCurrentItem();
                // Pages 0, 1 and 2 each set exactly one of the profile, license and room flags.
                // Any other page index leaves all three untouched.
                if (n6 != 0) {
                    if (n6 != 1) {
                        // Page 2 returns here, before the shared isRoomTab reset below; only pages
                        // 0 and 1 reach that reset.
                        if (n6 != 2) return;
                        AppState.isProfileTab = false;
                        AppState.isLicenseTab = false;
                        AppState.isRoomTab = true;
                        return;
                    }
                    AppState.isProfileTab = false;
                    AppState.isLicenseTab = true;
                } else {
                    ((AppCompatImageView)profileActivity._$_findCachedViewById((int)R.id.iv_logo)).setClickable(true);
                    ((FloatingActionButton)profileActivity._$_findCachedViewById((int)R.id.btnEditProfile)).setVisibility(0);
                    // On page 0 the logo was made clickable and the edit button visible just
                    // above. Other pages do not hide them in this handler.
                    AppState.isProfileTab = true;
                    AppState.isLicenseTab = false;
                }
                AppState.isRoomTab = false;
                return;
            }
            // Opens the add screen with an Intent built on the application context and started
            // from the activity.
            case 7: {
                LostAndFoundActivity lostAndFoundActivity = (LostAndFoundActivity)this.target;
                int n8 = LostAndFoundActivity.INITIAL_VALUE;
                Checks.checkNotNullParameter(lostAndFoundActivity, "this$0");
                Context context = lostAndFoundActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(context, "applicationContext");
                lostAndFoundActivity.startActivity(new Intent(context, AddLostAndFoundActivity.class));
                return;
            }
            // The English button on the login screen stores "en" under language_key, reloads the
            // visible texts and swaps the highlight between the two language buttons.
            case 6: {
                LoginActivity loginActivity = (LoginActivity)this.target;
                String string5 = LoginActivity.dialogMessage;
                Checks.checkNotNullParameter(loginActivity, "this$0");
                // Mode 0 is Context.MODE_PRIVATE. apply() writes asynchronously, so the new value
                // is visible in memory at once but may reach disk later.
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("loyar", 0);
                Checks.checkNotNull(sharedPreferences);
                sharedPreferences.edit().putString("language_key", "en").apply();
                LoginActivity loginActivity2 = loginActivity;
                // setLocalizedTexts receives the context that updateContext returns for "en", so
                // the texts are loaded against the English-configured context.
                loginActivity2.setLocalizedTexts(AppContextHolder.updateContext(loginActivity, "en"));
                ((AppCompatButton)loginActivity._$_findCachedViewById(R.id.btnEnglish)).setTextColor(ResourceCompat.getColor(loginActivity2.getApplicationContext(), sdk.chat.firebase.ui.R.color.colorPrimary));
                ((AppCompatButton)loginActivity._$_findCachedViewById(R.id.btnBurmese)).setTextColor(ResourceCompat.getColor(loginActivity2.getApplicationContext(), 2131099728));
                ((AppCompatButton)loginActivity._$_findCachedViewById(R.id.btnEnglish)).setBackground(ResourceCompat.DrawableLoader.getDrawable(loginActivity2.getApplicationContext(), 2131230866));
                ((AppCompatButton)loginActivity._$_findCachedViewById(R.id.btnBurmese)).setBackgroundColor(ResourceCompat.getColor(loginActivity2.getApplicationContext(), android.R.color.transparent));
                return;
            }
            // Starts the contact editor with a new, empty EmergencyContactListModel instead of an
            // existing contact.
            case 5: {
                EmergencyActivity emergencyActivity = (EmergencyActivity)this.target;
                int n12 = EmergencyActivity.defaultCode;
                Checks.checkNotNullParameter(emergencyActivity, "this$0");
                EmergencyContactListModel emergencyContactListModel = AddEmergencyContactActivity.emergencyContact;
                Context context = emergencyActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(context, "applicationContext");
                Intent intent = AddEmergencyContactActivity.Launcher.createIntent(context, new EmergencyContactListModel());
                emergencyActivity.startActivity(intent);
                return;
            }
            // Makes the same "en" preference write as kind 6, but the returned context is not
            // used. Only the check marks change: ivCheck becomes INVISIBLE (4), which keeps its
            // layout space, and ivEngCheck becomes VISIBLE (0).
            case 4: {
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity)this.target;
                int n11 = ChangeLanguageActivity.defaultCode;
                Checks.checkNotNullParameter(changeLanguageActivity, "this$0");
                SharedPreferences sharedPreferences = changeLanguageActivity.getSharedPreferences("loyar", 0);
                Checks.checkNotNull(sharedPreferences);
                sharedPreferences.edit().putString("language_key", "en").apply();
                AppContextHolder.updateContext(changeLanguageActivity, "en");
                ((ImageView)changeLanguageActivity._$_findCachedViewById(R.id.ivCheck)).setVisibility(4);
                ((ImageView)changeLanguageActivity._$_findCachedViewById(R.id.ivEngCheck)).setVisibility(0);
                return;
            }
            // Opens the cash-out screen from the list screen, in the same way as kind 7.
            case 3: {
                CashOutListActivity cashOutListActivity = (CashOutListActivity)this.target;
                int n9 = CashOutListActivity.defaultCode;
                Checks.checkNotNullParameter(cashOutListActivity, "this$0");
                Context context = cashOutListActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(context, "applicationContext");
                cashOutListActivity.startActivity(new Intent(context, CashOutActivity.class));
                return;
            }
            case 2: {
                CashOutActivity.superBackPress((CashOutActivity)this.target);
                return;
            }
            // A select-all toggle whose state is the label itself. If tv_select_all shows string
            // 2131952570, the tap clears the selection and switches the label to 2131952477.
            // Otherwise it selects every booking and switches the label back to 2131952570.
            case 1: {
                AddLostAndFoundActivity addLostAndFoundActivity = (AddLostAndFoundActivity)this.target;
                int n10 = AddLostAndFoundActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(addLostAndFoundActivity, "this$0");
                if (Checks.areEqual((Object)((TextView)addLostAndFoundActivity._$_findCachedViewById((int)R.id.tv_select_all)).getText(), (Object)addLostAndFoundActivity.getString(2131952570))) {
                    addLostAndFoundActivity.selectedIds.clear();
                    // The adapter receives the full booking list with the emptied selection. A
                    // null adapter is reported through Checks as mAdapter, and the branch ends in
                    // a throw.
                    LostBookingAdapter lostBookingAdapter = addLostAndFoundActivity.mAdapter;
                    if (lostBookingAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    lostBookingAdapter.updateData(addLostAndFoundActivity.bookings, addLostAndFoundActivity.selectedIds);
                    ((TextView)addLostAndFoundActivity._$_findCachedViewById((int)R.id.tv_select_all)).setText((CharSequence)addLostAndFoundActivity.getString(2131952477));
                    return;
                }
                // Clears the selection before refilling it, so ids selected earlier are not
                // duplicated; three bookings give exactly three ids.
                addLostAndFoundActivity.selectedIds.clear();
                Iterator<LostBookingHistoryModel> iterator = addLostAndFoundActivity.bookings.iterator();
                while (iterator.hasNext()) {
                    addLostAndFoundActivity.selectedIds.add(Long.valueOf(iterator.next().getBookingId()));
                }
                LostBookingAdapter lostBookingAdapter = addLostAndFoundActivity.mAdapter;
                if (lostBookingAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                lostBookingAdapter.updateData(addLostAndFoundActivity.bookings, addLostAndFoundActivity.selectedIds);
                ((TextView)addLostAndFoundActivity._$_findCachedViewById((int)R.id.tv_select_all)).setText((CharSequence)addLostAndFoundActivity.getString(2131952570));
                return;
            }
            // Kind 0 leaves the switch and runs the delete-contact code below.
            case 0: 
        }
        // Deletes the emergency contact shown on this screen: it shows the loading view, sends
        // emergencyId as a string and watches the result.
        AddEmergencyContactActivity addEmergencyContactActivity = (AddEmergencyContactActivity)this.target;
        EmergencyContactListModel emergencyContactListModel = AddEmergencyContactActivity.emergencyContact;
        Checks.checkNotNullParameter(addEmergencyContactActivity, "this$0");
        addEmergencyContactActivity._$_findCachedViewById((int)R.id.vpLoading).setVisibility(0);
        DeleteEmergencyContactRequest deleteEmergencyContactRequest = new DeleteEmergencyContactRequest();
        deleteEmergencyContactRequest.setEmergencyId(String.valueOf(addEmergencyContactActivity.emergencyId));
        EmergencyContactViewModel emergencyContactViewModel = (EmergencyContactViewModel)addEmergencyContactActivity.getViewModel();
        emergencyContactViewModel.getClass();
        // A new LiveData replaces the old one before the coroutine starts and before observe is
        // called. The observer registered next (TaggedObserver kind 7) is therefore attached to
        // this fresh instance, not to one left from an earlier tap.
        emergencyContactViewModel.deleteEmergencyContactResponse = new androidx.lifecycle.MutableLiveData<>();
        // The delete runs through CrashLogger.launch in the scope that ViewModelScopes returns for
        // the view model, not inside this click handler.
        CrashLogger.launch(ViewModelScopes.scopeOf(emergencyContactViewModel), new DeleteEmergencyContactCoroutine(emergencyContactViewModel, deleteEmergencyContactRequest, null));
        ((EmergencyContactViewModel)addEmergencyContactActivity.getViewModel()).deleteEmergencyContactResponse.observe(addEmergencyContactActivity, new TaggedObserver(7, addEmergencyContactActivity));
    }
}
