/*
 * Routes clicks from many screens, dialogs and chat views through one View.OnClickListener. Each
 * instance holds an integer mode and an untyped target, and onClick casts the target to the type
 * that mode expects before acting on it. Modes 0 to 18 each run one action, such as going back,
 * switching the app language, saving a lost-and-found entry, fetching driver information or
 * finishing a chat selection. Any other mode hands the click to a ChatActionBar. Mode and target
 * are fixed at construction, so the caller must pair them correctly.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddEmergencyContactActivity;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.ChangeLanguageActivity;
import com.mm.mti.driver.activity.EmergencyActivity;
import com.mm.mti.driver.activity.LostAndFoundActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.PaymentListActivity;
import com.mm.mti.driver.activity.RideHistoryDetailsActivity;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.activity.WalletHistoryActivity;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundRequest;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.model.BookingDropOffDataModel;
import com.mm.mti.driver.model.EmergencyContactListModel;
import com.mm.mti.driver.model.LostAndFoundModel;

import java.util.HashMap;

import sdk.chat.ui.activities.EditProfileActivity;
import sdk.chat.ui.activities.PostRegistrationActivity;
import sdk.chat.ui.activities.SearchActivity;
import sdk.chat.ui.activities.SelectContactActivity;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.utils.ImagePickerUploader;

import app.callback2.SwitchedCallback;
import locale.AppContextHolder;
import app.dialog.CancelBookingDialog;
import app.dialog.EditLostAndFoundDialog;
import app.dialog.PeakLocationsDialog;
import app.dialog.RatingDialogFragment;
import app.driver.ui.RegisterFragment2;
import app.driver.viewmodel.DriverInformationViewModel;
import app.driver.viewmodel.LostAndFoundViewModel;
import app.driver.viewmodel.ManageLostAndFoundAction;
import zf.DialogListener;
import coroutines.CoroutineLauncher;
import handlers.SwitchedHandler;
import scope.ViewModelScopes;
import text.StringExtensions;

/** Click handler shared by several screens; {@code mode} selects the action run on {@code target}. */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast separately in each case, so a target of the wrong type for its mode
     * makes onClick throw ClassCastException.
     */
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddEmergencyContactActivity addContactActivity = (AddEmergencyContactActivity) this.target;
                EmergencyContactListModel emergencyContactListModel = AddEmergencyContactActivity.emergencyContact;
                // Goes back first, then replaces the static emergencyContact with an empty model,
                // so later reads of that static field see a blank contact rather than the one just
                // shown.
                addContactActivity.onBackPressed();
                AddEmergencyContactActivity.emergencyContact = new EmergencyContactListModel();
                return;
            case 1:
                AddLostAndFoundActivity addLostAndFoundActivity = (AddLostAndFoundActivity) this.target;
                int defaultIndex = AddLostAndFoundActivity.DEFAULT_INDEX;
                // Builds the request from the trimmed name and details fields plus the activity's
                // selectedIds; the first and fourth constructor arguments are passed as null.
                ManageLostAndFoundRequest manageLostAndFoundRequest = new ManageLostAndFoundRequest(null, StringExtensions.trim(String.valueOf(((TextInputEditText) addLostAndFoundActivity._$_findCachedViewById(R.id.etName)).getText())).toString(), StringExtensions.trim(String.valueOf(((TextInputEditText) addLostAndFoundActivity._$_findCachedViewById(R.id.etDetails)).getText())).toString(), null, addLostAndFoundActivity.selectedIds);
                LostAndFoundViewModel lostAndFoundViewModel = (LostAndFoundViewModel) addLostAndFoundActivity.getViewModel();
                // A new MutableLiveData replaces the old one before the call is launched, so the
                // observer attached below cannot be handed a response left over from an earlier
                // submit.
                lostAndFoundViewModel.manageLostAndFoundResponse = new androidx.lifecycle.MutableLiveData<>();
                // The action runs in the view model's coroutine scope and the observer is attached
                // only after the launch; LiveData passes its latest value to an observer once it
                // becomes active, so a response set in between still arrives.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(lostAndFoundViewModel), new ManageLostAndFoundAction(lostAndFoundViewModel, manageLostAndFoundRequest, null));
                ((LostAndFoundViewModel) addLostAndFoundActivity.getViewModel()).manageLostAndFoundResponse.observe(addLostAndFoundActivity, new SwitchedCallback(8, addLostAndFoundActivity));
                return;
            case 2:
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.target;
                int languageCode = ChangeLanguageActivity.defaultCode;
                // Stores "my" under language_key in the "loyar" preferences (mode 0 is private)
                // and applies it at once. It then shows ivCheck (0 is VISIBLE) and hides
                // ivEngCheck (4 is INVISIBLE, which keeps its layout space).
                SharedPreferences sharedPreferences = changeLanguageActivity.getSharedPreferences("loyar", 0);
                sharedPreferences.edit().putString("language_key", "my").apply();
                AppContextHolder.applyLanguage(changeLanguageActivity, "my");
                ((ImageView) changeLanguageActivity._$_findCachedViewById(R.id.ivCheck)).setVisibility(0);
                ((ImageView) changeLanguageActivity._$_findCachedViewById(R.id.ivEngCheck)).setVisibility(4);
                return;
            case 3:
                // Modes 3, 4 and 6 to 9 each call one static helper on the target activity,
                // passing that activity as the argument.
                EmergencyActivity.superBackPress((EmergencyActivity) this.target);
                return;
            case 4:
                LostAndFoundActivity.invokeBackPressed((LostAndFoundActivity) this.target);
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.MainActivityLauncher mainActivityLauncher = MainActivity.launcher;
                Context applicationContext = mainActivity.getApplicationContext();
                // The Intent takes the application context only to resolve the component; the
                // activity itself starts it, so no new-task flag is needed.
                mainActivity.startActivity(new Intent(applicationContext, PaymentListActivity.class));
                return;
            case 6:
                PaymentHistoryActivity.handleBackPressed((PaymentHistoryActivity) this.target);
                return;
            case 7:
                RideHistoryDetailsActivity.handleBackPress((RideHistoryDetailsActivity) this.target);
                return;
            case 8:
                TopUpCreditWalletActivity.callSuperOnBackPressed((TopUpCreditWalletActivity) this.target);
                return;
            case 9:
                WalletHistoryActivity.handleBackPress((WalletHistoryActivity) this.target);
                return;
            case 10:
                CancelBookingDialog cancelBookingDialog = (CancelBookingDialog) this.target;
                DialogListener dialogCallback = CancelBookingDialog.listener;
                // Modes 10 and 11 dismiss their dialog and do nothing else.
                cancelBookingDialog.dismiss();
                return;
            case 11:
                PeakLocationsDialog peakLocationsDialog = (PeakLocationsDialog) this.target;
                Context context = PeakLocationsDialog.mContext;
                peakLocationsDialog.dismiss();
                return;
            case 12:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                BookingDropOffDataModel bookingDropOffDataModel = RatingDialogFragment.bookingModel;
                // Marks the rating dialog as dismissible and then passes 1 to updateRatingIcons.
                ratingDialogFragment.canDismiss = true;
                ratingDialogFragment.updateRatingIcons(1);
                return;
            case 13:
                // Here the target is a plain View that holds the etName and etPhone fields. The
                // trimmed text of those fields is written into the static lostAndFoundModel of
                // EditLostAndFoundDialog.
                View rootView = (View) this.target;
                LostAndFoundModel lostAndFoundModel = EditLostAndFoundDialog.lostAndFoundModel;
                lostAndFoundModel.setItemOwnerName(StringExtensions.trim(String.valueOf(((TextInputEditText) rootView.findViewById(R.id.etName)).getText())).toString());
                LostAndFoundModel ownerModel = EditLostAndFoundDialog.lostAndFoundModel;
                ownerModel.setItemOwnerPhoneNo(StringExtensions.trim(String.valueOf(((TextInputEditText) rootView.findViewById(R.id.etPhone)).getText())).toString());
                EditLostAndFoundDialog.OnSaveListener onSaveListener = EditLostAndFoundDialog.listener;
                LostAndFoundModel savedModel = EditLostAndFoundDialog.lostAndFoundModel;
                // The same static model goes to the static listener; if either static field is
                // null, this mode throws NullPointerException.
                onSaveListener.onSave(savedModel);
                return;
            case 14:
                RegisterFragment2 registerFragment = (RegisterFragment2) this.target;
                HashMap<Integer, Integer> requestCache = RegisterFragment2.requestCache;
                ((DriverInformationViewModel) registerFragment.tncViewModel.getValue()).fetchDriverInformation(new EmptyRequest());
                // The fetch is requested first, then vpLoading is shown. findCachedView can return
                // null, hence the check. The observer (SwitchedCallback mode 17) is bound to the
                // view lifecycle owner, so it is removed when the fragment's view is destroyed.
                View loadingView = registerFragment.findCachedView(R.id.vpLoading);
                if (loadingView != null) {
                    loadingView.setVisibility(0);
                }
                ((DriverInformationViewModel) registerFragment.tncViewModel.getValue()).driverInformation.observe(registerFragment.getViewLifecycleOwner(), new SwitchedCallback(17, registerFragment));
                return;
            case 15:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // Disabling the button before saveAndExit stops a second tap from starting another
                // save while this one runs; modes 17 and 18 do the same with their fab.
                editProfileActivity.doneFab.setEnabled(false);
                editProfileActivity.saveAndExit();
                return;
            case 16:
                PostRegistrationActivity postRegistrationActivity = (PostRegistrationActivity) this.target;
                int registrationValue = PostRegistrationActivity.T;
                // Builds a photo picker with circular cropping and calls choosePhoto on this
                // activity with false as its second argument.
                ImagePickerUploader imagePickerUploader = new ImagePickerUploader(MediaSelector.CropType.Circle);
                postRegistrationActivity.dm.add(imagePickerUploader.choosePhoto(postRegistrationActivity, false).f(new SwitchedHandler(5, postRegistrationActivity), postRegistrationActivity));
                return;
            case 17:
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.fab.setEnabled(false);
                searchActivity.done();
                return;
            case 18:
                SelectContactActivity selectContactActivity = (SelectContactActivity) this.target;
                selectContactActivity.fab.setEnabled(false);
                // Passes the users currently selected in the adapter to doneButtonPressed.
                selectContactActivity.doneButtonPressed(selectContactActivity.adapter.getSelectedUsers());
                return;
            // Every mode outside 0 to 18, negative ones included, forwards the click and its view
            // to a ChatActionBar target.
            default:
                ((ChatActionBar) this.target).onClick(view);
                return;
        }
    }

    /**
     * Takes mode first and target second, the reverse of the wallet and map listeners'
     * constructors; nothing here checks that the pair matches.
     */
    public ActivityClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
