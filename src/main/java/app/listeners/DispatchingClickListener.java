/*
 * Routes clicks from many screens through one listener. The int action picks a branch, and the
 * target object is cast to the type that branch expects, so an action paired with the wrong target
 * fails with a ClassCastException only when clicked. Short branches close dialogs, go back or open
 * another activity. Longer ones read form fields, check them and start a network call or
 * coroutine, whose result arrives through LiveData observed by a callback object. Two branches
 * share a lazily built Room database singleton and read stored rows before deciding what to send.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.callback2.SwitchedCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.ConfirmationDialog;
import app.dialog.DescriptionDialog;
import app.dialog.PermissionDialogFragment;
import app.dialog.PromptDialog;
import app.callback.ResultDispatcher;
import app.driver.ui.DropOffFragment;
import app.driver.ui.SyncOfflineHistoryCallback;
import errors.ErrorConsumer;
import app.booking.BookingRouteDao;
import app.booking.DriverProfile;
import media.PhotoChosenHandler;
import operators.TransformedSingle;
import picker.ResultExtras;
import prefs.AppPreferences;
import reactive.SingleResult;
import app.network.callback.CashOutCallback;
import app.network.callback.SessionRepository;
import app.network.callback.SyncOfflineCalculateCostHistoryCallback;
import app.state.AppState;
import app.booking.status.ConsumerObserverForwarder;
import app.booking.status.DispatchRunnable;
import app.chat.support.ChatSdkDelegate;
import locale.AppContextHolder;
import app.driver.viewmodel.BookingViewModel;
import app.driver.viewmodel.LogOutJob;
import app.driver.viewmodel.RegisterVerifyOtpCoroutine;
import app.driver.viewmodel.RegisterViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.CashOutActivity;
import com.mm.mti.driver.activity.ChangeLanguageActivity;
import com.mm.mti.driver.activity.EmergencyActivity;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.NotificationActivity;
import com.mm.mti.driver.activity.PaymentActivity;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.PaymentListActivity;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.activity.RideHistoryActivity;
import com.mm.mti.driver.activity.TopUpActivity;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.activity.VerifyOTPActivity;
import com.mm.mti.driver.activity.WalletHistoryActivity;
import com.mm.mti.driver.activity.WebViewActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.data.model.register.VerifyOTPRequest;
import com.mm.mti.driver.network.Application;
import com.mm.mti.driver.network.requests.CashOutRequest;
import com.mm.mti.driver.network.requests.SyncOfflineCalculateCostHistoryRequest;
import com.mm.mti.driver.network.response.SyncOfflineCalculateCostHistoryResponse;
import com.mm.mti.driver.viewmodels.CashOutViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.activities.EditProfileActivity;
import sdk.chat.ui.activities.EditThreadActivity;
import sdk.chat.ui.activities.SearchActivity;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.utils.ImagePickerUploader;
import sdk.guru.common.DisposableMap;

/**
 * Listener de clique compartilhado: o campo {@code action} escolhe a tela e a ação a executar.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 25 have their own cases, and every other value is
     * treated as a click on a ChatActionBar.
     */
    public final int action;
    /**
     * Receiver for the chosen branch, held as Object and cast on each click, so its runtime type
     * must match what that action's case casts to.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch between action and target shows up only
     * at the first click.
     */
    public DispatchingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case ends with return, so exactly one branch runs per click.
        switch (action) {
            case 0: ((DropdownView) target).togglePopup(); return;
            // Back handling for this and the other single-line activity cases is delegated to a
            // static helper on that activity.
            case 1: AddLostAndFoundActivity.onBackConfirmed((AddLostAndFoundActivity) target); return;
            case 2: {
                CashOutActivity self = (CashOutActivity) target;
                // All five fields are read up front. Only amount, account number and account name
                // are required; payment type and remark may be empty.
                final String amount = String.valueOf(((TextInputEditText) self._$_findCachedViewById(R.id.etAmount)).getText());
                String accountName = String.valueOf(((TextInputEditText) self._$_findCachedViewById(R.id.etAccountName)).getText());
                String paymentType = String.valueOf(((TextInputEditText) self._$_findCachedViewById(R.id.etPaymentType)).getText());
                String accountNumber = String.valueOf(((TextInputEditText) self._$_findCachedViewById(R.id.etAccountNumber)).getText());
                String remark = String.valueOf(((TextInputEditText) self._$_findCachedViewById(R.id.etRemark)).getText());
                // The request is sent only when all three required fields are non-empty. Otherwise
                // control falls through to the error checks after this block.
                if (amount.length() > 0 && accountNumber.length() > 0 && accountName.length() > 0) {
                    int parseInt;
                    try {
                        // Amount must parse as a whole int: "250" gives 250, while "12.5", "abc"
                        // or a value above Integer.MAX_VALUE throws, and the amount field is
                        // marked instead of sending.
                        parseInt = Integer.parseInt(amount);
                    } catch (NumberFormatException e) {
                        ((TextInputEditText) self._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                        return;
                    }
                    final CashOutRequest cashOutRequest = new CashOutRequest(accountNumber, accountName, paymentType, parseInt, remark);
                    // The loading overlay is looked up by id and shown only when the lookup finds
                    // it.
                    View view2 = self._$_findCachedViewById(R.id.vpLoading);
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    final CashOutViewModel cashOutViewModel = self.getViewModel();
                    cashOutViewModel.getClass();
                    // CashOutCallback writes the response into this LiveData held by the view
                    // model, which is how the result reaches observers of cashOutResponse.
                    final MutableLiveData cashOutLiveData = cashOutViewModel.cashOutResponse;
                    final SessionRepository sessionRepository = cashOutViewModel.repository;
                    sessionRepository.getClass();
                    // ApiClient is created on first use, and that static instance is reused on
                    // later clicks.
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient();
                    }
                    ApiClient apiClient = ApiClient.instance;
                    Objects.requireNonNull(apiClient);
                    DriverApi driverApi = apiClient.driverApi;
                    Objects.requireNonNull(driverApi);
                    // enqueue runs the request asynchronously, so the click returns at once and
                    // CashOutCallback receives the outcome later.
                    driverApi.requestCashOut(cashOutRequest).enqueue(new CashOutCallback(cashOutLiveData));
                    return;
                }
                // Only one error is shown per click, checked in the order amount, account number,
                // account name. With amount "" and account name "", only the amount field is
                // marked.
                if (amount.length() == 0) {
                    ((TextInputEditText) self._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                    return;
                } else if (accountNumber.length() == 0) {
                    ((TextInputEditText) self._$_findCachedViewById(R.id.etAccountNumber)).setError("Invalid account number");
                    return;
                }
                ((TextInputEditText) self._$_findCachedViewById(R.id.etAccountName)).setError("Invalid account name");
                return;
            }
            case 3: {
                ChangeLanguageActivity self = (ChangeLanguageActivity) target;
                self.onBackPressed();
                return;
            }
            case 4: {
                EmergencyActivity self = (EmergencyActivity) target;
                self.loadContacts();
                return;
            }
            case 5: {
                LoginActivity self = (LoginActivity) target;
                // Mode 0 is Context.MODE_PRIVATE, and apply() writes the edit asynchronously
                // without blocking the click.
                SharedPreferences prefs = self.getSharedPreferences("loyar", 0);
                Objects.requireNonNull(prefs);
                prefs.edit().putString("language_key", "my").apply();
                // Resets the screen's texts from a context localized to "my", so they change at
                // once. The four calls after it mark the Burmese button as selected with the
                // primary color and a border, and return the English button to gray text on a
                // transparent background.
                self.setLocalizedTexts(AppContextHolder.createLocalizedContext(self, "my"));
                ((AppCompatButton) self._$_findCachedViewById(R.id.btnBurmese)).setTextColor(ContextCompat.getColor(self.getApplicationContext(), sdk.chat.firebase.ui.R.color.colorPrimary));
                ((AppCompatButton) self._$_findCachedViewById(R.id.btnEnglish)).setTextColor(ContextCompat.getColor(self.getApplicationContext(), R.color.gray_dark));
                ((AppCompatButton) self._$_findCachedViewById(R.id.btnBurmese)).setBackground(ContextCompat.getDrawable(self.getApplicationContext(), R.drawable.bg_btn_border));
                ((AppCompatButton) self._$_findCachedViewById(R.id.btnEnglish)).setBackgroundColor(ContextCompat.getColor(self.getApplicationContext(), android.R.color.transparent));
                return;
            }
            case 6: NotificationActivity.invokeSuperOnBackPressed((NotificationActivity) target); return;
            case 7: PaymentActivity.handleBackPressed((PaymentActivity) target); return;
            case 8: {
                PaymentHistoryActivity self = (PaymentHistoryActivity) target;
                // Opens PaymentListActivity; action 15 does the same from the wallet history
                // screen.
                Intent intent = new Intent(self.getApplicationContext(), PaymentListActivity.class);
                self.startActivity(intent);
                return;
            }
            case 9: PaymentListActivity.handleBackPressed((PaymentListActivity) target); return;
            case 10: {
                ProfileActivity self = (ProfileActivity) target;
                // The static index is set before the picker starts, so it is already stored by the
                // time the picker opens.
                ProfileActivity.licensePhotoIndex = 3;
                ResultExtras.Companion.getClass();
                ResultExtras.Builder builder = new ResultExtras.Builder(self);
                // Caps maxSize at 1024 * 1024 = 1,048,576, and start() then launches the picker
                // with these settings.
                builder.maxSize = 1024 * 1024L;
                builder.start();
                return;
            }
            case 11: RideHistoryActivity.handleBackPress((RideHistoryActivity) target); return;
            case 12: TopUpActivity.handleBackPress((TopUpActivity) target); return;
            case 13: {
                TopUpCreditWalletActivity self = (TopUpCreditWalletActivity) target;
                // Opens the top-up screen from the credit wallet screen.
                Intent intent = new Intent(self.getApplicationContext(), TopUpActivity.class);
                self.startActivity(intent);
                return;
            }
            case 14: {
                VerifyOTPActivity self = (VerifyOTPActivity) target;
                // The leading "" makes + build a String from the six Editable values, and empty
                // boxes add nothing. With 1 to 5 typed and the sixth box empty, otp is "12345"
                // with length 5, and the toast below is shown.
                final String otp = "" + ((EditText) self._$_findCachedViewById(R.id.etOtp1)).getText()
                        + ((EditText) self._$_findCachedViewById(R.id.etOtp2)).getText()
                        + ((EditText) self._$_findCachedViewById(R.id.etOtp3)).getText()
                        + ((EditText) self._$_findCachedViewById(R.id.etOtp4)).getText()
                        + ((EditText) self._$_findCachedViewById(R.id.etOtp5)).getText()
                        + ((EditText) self._$_findCachedViewById(R.id.etOtp6)).getText();
                if (otp.length() == 6) {
                    // The phone number comes from the launching intent's PHONE_NUMBER extra, and
                    // requireNonNull below throws if the extra is absent.
                    final String string = self.getIntent().getStringExtra("PHONE_NUMBER");
                    final RegisterViewModel registerViewModel = (RegisterViewModel) self.otpViewModel.getValue();
                    Objects.requireNonNull(string);
                    final VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest(string, otp);
                    registerViewModel.getClass();
                    // A fresh LiveData is set before the coroutine starts, so the observer added
                    // next watches this request's result and not one left from an earlier attempt.
                    // LiveData hands its latest value to an observer once that observer becomes
                    // active, so a result posted before observe is still delivered.
                    registerViewModel.verifyOtpResponse = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(registerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterVerifyOtpCoroutine(registerViewModel, verifyOTPRequest, null));
                    ((RegisterViewModel) self.otpViewModel.getValue()).verifyOtpResponse.observe(self, new SwitchedCallback(13, self));
                } else {
                    // Any total other than six characters is rejected here, and no request is
                    // made.
                    Toast.makeText(self.getApplicationContext(), "Please enter valid otp", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 15: {
                WalletHistoryActivity self = (WalletHistoryActivity) target;
                Intent intent = new Intent(self.getApplicationContext(), PaymentListActivity.class);
                self.startActivity(intent);
                return;
            }
            case 16: WebViewActivity.handleBackPress((WebViewActivity) target); return;
            case 17: {
                final ConfirmationDialog self = (ConfirmationDialog) target;
                Context applicationContext = self.requireActivity().getApplicationContext();
                // Double-checked lazy creation: the unlocked check skips locking once the
                // singleton exists, and the second check inside the class lock stops two threads
                // from both building it.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            if (applicationContext == null) {
                                // Falls back to the global Application context when the activity
                                // gives none.
                                applicationContext = Application.Instance.getContext();
                            }
                            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(applicationContext.getApplicationContext(), AppDatabase.class, "driver-db");
                            // fallbackToDestructiveMigration makes Room recreate the tables,
                            // dropping stored rows, when the schema version changes without a
                            // migration. allowMainThreadQueries permits the getAll() call below,
                            // which runs on the click thread.
                            databaseBuilder.fallbackToDestructiveMigration();
                            databaseBuilder.allowMainThreadQueries();
                            AppDatabase.instance = (AppDatabase) databaseBuilder.build();
                        }
                    }
                }
                AppDatabase appDatabase = AppDatabase.instance;
                Objects.requireNonNull(appDatabase);
                self.presenter = appDatabase.routeDao();
                Objects.requireNonNull(self.presenter);
                // Only the first stored profile is used. If the table is empty, AppState keeps
                // whatever ids it already held.
                ArrayList<DriverProfile> all = self.presenter.getAll();
                if (!all.isEmpty()) {
                    String str = all.get(0).getDriverId();
                    DriverProfile driverProfile = all.get(0);
                    // Copies the ids unless the driver id equals the empty string.
                    // Objects.equals(null, "") is false, so a null id is copied too.
                    if (!Objects.equals(str, "")) {
                        AppState.driverId = str;
                        AppState.sessionId = driverProfile.getSessionId();
                    }
                }
                EmptyRequest emptyRequest = new EmptyRequest();
                final RegisterViewModel registerViewModel2 = (RegisterViewModel) self.viewModelLazy.getValue();
                registerViewModel2.getClass();
                // Follows the same pattern as the OTP branch: a new LiveData, then LogOutJob
                // launched in the view model scope, then ResultDispatcher(20, self) observing
                // under this dialog's lifecycle.
                registerViewModel2.logOutResponse = new MutableLiveData<>();
                BuildersKt.launch(ViewModelKt.getViewModelScope(registerViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogOutJob(registerViewModel2, emptyRequest, null));
                ((RegisterViewModel) self.viewModelLazy.getValue()).logOutResponse.observe(self, new ResultDispatcher(20, self));
                return;
            }
            case 18: {
                DescriptionDialog self = (DescriptionDialog) target;
                self.dismiss();
                return;
            }
            case 19: {
                PromptDialog self = (PromptDialog) target;
                self.dismiss();
                return;
            }
            case 20: {
                PermissionDialogFragment self = (PermissionDialogFragment) target;
                // The confirm action is left to the delegate held by the permission dialog.
                self.delegate.onConfirmClicked();
                return;
            }
            case 21: {
                DropOffFragment self = (DropOffFragment) target;
                try {
                    // Toggles the loading dialog: it is dismissed if currently added, and
                    // otherwise a new one is created and shown.
                    if (self.loadingDialog.isAdded()) {
                        BaseDialogFragment baseDialogFragment = self.loadingDialog;
                        baseDialogFragment.dismiss();
                    } else {
                        self.loadingDialog = new BaseDialogFragment();
                        FragmentManager supportFragmentManager = self.getChildFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransaction m = supportFragmentManager.beginTransaction();
                        // Any fragment already registered under the tag is removed and that
                        // transaction committed first, so the new dialog does not sit on a stale
                        // one with the same tag. A new transaction is then opened, because a
                        // committed one cannot be reused for show.
                        Fragment findFragmentByTag = self.getChildFragmentManager().findFragmentByTag("api_loading_dialog");
                        if (findFragmentByTag != null) {
                            m.remove(findFragmentByTag);
                        }
                        m.commit();
                        m = supportFragmentManager.beginTransaction();
                        // Not cancelable, so back presses and outside taps do not close it.
                        self.loadingDialog.setCancelable(false);
                        if (!self.loadingDialog.isVisible()) {
                            self.loadingDialog.show(m, "api_loading_dialog");
                        }
                    }
                } catch (Exception ignored) {}
                // Exceptions from the dialog handling above are swallowed, so the drop-off flow
                // below runs even if the dialog could not be shown.
                Context requireContext = self.requireContext();
                // Uses the same lazy database creation as action 17, sharing the single
                // AppDatabase.instance.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            if (requireContext == null) {
                                requireContext = Application.Instance.getContext();
                            }
                            RoomDatabase.Builder<AppDatabase> databaseBuilder2 = Room.databaseBuilder(requireContext.getApplicationContext(), AppDatabase.class, "driver-db");
                            databaseBuilder2.fallbackToDestructiveMigration();
                            databaseBuilder2.allowMainThreadQueries();
                            AppDatabase.instance = (AppDatabase) databaseBuilder2.build();
                        }
                    }
                }
                AppDatabase appDatabase2 = AppDatabase.instance;
                Objects.requireNonNull(appDatabase2);
                self.dropOffSync = appDatabase2.bookingDao();
                // list stays null when the DAO is missing, and that case is handled the same as an
                // empty table.
                Collection list = null;
                BookingRouteDao bookingRouteDao = self.dropOffSync;
                if (bookingRouteDao != null) {
                    list = bookingRouteDao.getAll();
                }
                // With no stored booking rows, the drop-off is submitted straight away without any
                // sync.
                if (list == null || list.isEmpty()) {
                    self.submitDropOff();
                    return;
                }
                // With stored rows, saved cost history holding at least one entry is uploaded
                // first. Otherwise, including when nothing is saved, the drop-off is submitted
                // directly at the end.
                SyncOfflineCalculateCostHistoryRequest calculateCostHistory = AppPreferences.getCalculateCostHistory();
                if (calculateCostHistory != null && calculateCostHistory.getCalculateCostHistoryDtoList().size() > 0) {
                    final SyncOfflineCalculateCostHistoryRequest calculateCostHistory2 = AppPreferences.getCalculateCostHistory();
                    if (calculateCostHistory2 != null) {
                        BookingViewModel bookingViewModel = self.getDropOffViewModel();
                        bookingViewModel.getClass();
                        // A new LiveData is installed before the request, so the observer below
                        // reads this upload's response.
                        final MutableLiveData<SyncOfflineCalculateCostHistoryResponse> syncOfflineCalculateCostHistoryResponse = new MutableLiveData<>();
                        bookingViewModel.syncOfflineCalculateCostHistoryResponse = syncOfflineCalculateCostHistoryResponse;
                        try {
                            final SessionRepository bookingRepository = bookingViewModel.bookingRepository;
                            bookingRepository.getClass();
                            // The upload runs asynchronously and its callback puts the result into
                            // the LiveData. Exceptions thrown while building or enqueuing the call
                            // are swallowed.
                            bookingRepository.apiService.saveCalculateCostHistory(calculateCostHistory2).enqueue(new SyncOfflineCalculateCostHistoryCallback(syncOfflineCalculateCostHistoryResponse));
                            bookingViewModel.syncOfflineCalculateCostHistoryResponse = syncOfflineCalculateCostHistoryResponse;
                        } catch (Exception ignored2) {}
                    }
                    // The response goes to SyncOfflineHistoryCallback, wrapped by
                    // ConsumerObserverForwarder. It is bound to the fragment's view lifecycle, so
                    // it is not delivered once that view is destroyed.
                    self.getDropOffViewModel().syncOfflineCalculateCostHistoryResponse.observe(self.getViewLifecycleOwner(), new ConsumerObserverForwarder(new SyncOfflineHistoryCallback(self), 6));
                    return;
                }
                self.submitDropOff();
                return;
            }
            case 22: {
                ChatActivity self = (ChatActivity) target;
                int i2 = ChatActivity.messageForwardActivityCode;
                self.hideReplyView();
                return;
            }
            case 23: {
                final EditProfileActivity self = (EditProfileActivity) target;
                // The avatar is disabled first so repeated taps cannot start a second picker; it
                // is not re-enabled in this branch.
                self.avatarImageView.setEnabled(false);
                // When the chat SDK provides a profile-pictures handler, its activity is opened
                // for the current user's entity id. Otherwise a circular-crop photo picker is
                // used.
                if (ChatSDK.profilePictures() != null) {
                    ChatSDK.profilePictures().startProfilePicturesActivity(self, self.currentUser.getEntityID());
                } else {
                    DisposableMap dispose = self.dm;
                    ImagePickerUploader imagePickerUploader = new ImagePickerUploader(MediaSelector.CropType.Circle);
                    // The subscription is kept in the activity's DisposableMap, and the activity
                    // itself is passed as the error consumer.
                    dispose.add(imagePickerUploader.choosePhoto(self, false).subscribe(new PhotoChosenHandler(6, self), self));
                }
                return;
            }
            case 24: {
                EditThreadActivity self = (EditThreadActivity) target;
                // Disabled before saving to block a repeated tap on the save button.
                self.fab.setEnabled(false);
                self.didClickOnSaveButton();
                return;
            }
            case 25: {
                final SearchActivity self = (SearchActivity) target;
                // Disabled first to block repeated taps while the lookup is pending.
                self.addUserButton.setEnabled(false);
                DisposableMap dm = self.dm;
                // Looks up a user by the entity id typed into the search text. The result is
                // mapped through ChatSdkDelegate(22), then DispatchRunnable(3, self) handles
                // success and ErrorConsumer handles failure, and the subscription is held in dm.
                SingleResult user = ChatSDK.core().getUserForEntityID(self.text);
                user.getClass();
                ChatSdkDelegate target3 = new ChatSdkDelegate(22);
                DispatchRunnable onSuccess = new DispatchRunnable(3, self);
                ErrorConsumer onError = new ErrorConsumer(self, 1);
                dm.add(new TransformedSingle<>(user, target3).subscribe(onSuccess, onError));
                return;
            }
            // Every other action value ends up here and passes the original view on to the chat
            // action bar's own click handling.
            default: ((ChatActionBar) target).onClick(view); return;
        }
    }
}
