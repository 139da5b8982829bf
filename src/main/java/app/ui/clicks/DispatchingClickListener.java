/*
 * Routes a view click to one of many screen-specific handlers. The constructor stores an integer
 * action code and a target object, and onClick switches on the code, casts the target to the class
 * that code expects, and runs that screen's step. The code and target must match, because a
 * mismatched pair fails with a ClassCastException only when the view is clicked. The steps include
 * clearing or unmasking text fields, opening activities, pickers and dialogs, and building network
 * requests whose results come back through LiveData observers or Retrofit-style enqueue callbacks.
 * Any code without its own case, including 0 and negatives, takes the default branch and treats
 * the target as a ProfileFragment.
 */
package app.ui.clicks;

import androidx.lifecycle.MutableLiveData;
import app.dialog.CancelBookingDialog;
import app.dialog.ConfirmationDialog;
import app.dialog.MessageDialog2;
import app.dialog.PermissionDialogFragment;
import app.driver.ui.ProfileFragment2;
import app.driver.ui.RegisterFragment;
import app.driver.viewmodel.AddEmergencyContactCoroutine;
import app.driver.viewmodel.EmergencyContactViewModel;
import app.driver.viewmodel.RegisterViewModel;
import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.TopUpBalanceCallback;
import app.network.callback.TopupCreditCallback;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddEmergencyContactActivity;
import com.mm.mti.driver.activity.AddLostAndFoundActivity;
import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.NotificationActivity;
import com.mm.mti.driver.activity.NotificationDetailActivity;
import com.mm.mti.driver.activity.PaymentActivity;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.activity.RegisterActivity;
import com.mm.mti.driver.activity.TopUpActivity;
import com.mm.mti.driver.activity.VerifyOTPActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactRequest;
import com.mm.mti.driver.data.model.register.RequestOTPRequest;
import com.mm.mti.driver.network.requests.TopUpBalanceRequest;
import com.mm.mti.driver.network.requests.TopupCreditFromWalletRequest;
import com.mm.mti.driver.network.response.TopUpBalanceResponse;
import com.mm.mti.driver.network.response.TopupCreditFromWalletResponse;
import com.mm.mti.driver.viewmodels.CashOutViewModel;
import com.mm.mti.driver.viewmodels.PaymentViewModel;

import consumers.IndexedConsumer;
import consumers.SwitchConsumer;

import coroutines.CoroutineLauncher;

import endicon.ClearTextIconHandler;
import endicon.PasswordToggleIconHandler;

import text.StringUtils;

import java.util.ArrayList;

import imagepicker.ResultExtras;

import app.callback.ResultDispatcher;
import app.taskdispatch.TaskDispatcher;

import ru.slybeaver.slycalendarview.a_2;

import scopes.ViewModelScopes;

import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.activities.EditProfileActivity;
import sdk.chat.ui.activities.EditThreadActivity;
import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.fragments.ProfileFragment;
import sdk.chat.ui.utils.ImagePickerUploader;

/**
 * Click listener shared by several screens: {@code action} selects which
 * handler runs, {@code target} is the screen or dialog it acts on.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 1 to 22 have their own cases, and every other value runs the
     * default branch.
     */
    public final int action;
    /**
     * The screen, dialog or icon handler that the chosen branch casts to its own class. Nothing is
     * checked here, so a wrong class surfaces only as a cast failure at click time.
     */
    public final Object target;

    public DispatchingClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The default label is written first, but Java takes it only when no case label matches,
        // wherever it sits in the switch.
        switch (action) {
            default: {
                ProfileFragment target = (ProfileFragment)this.target;
                // The edit button is disabled before the edit screen opens, so a second tap does
                // not reach this listener while the first is being handled.
                target.editFab.setEnabled(false);
                target.showEditProfileScreen();
                break;
            }
            case 1: {
                ClearTextIconHandler fveditTextx = (ClearTextIconHandler)target;
                EditText editText = fveditTextx.editText;
                // If the handler has no field attached, the click does nothing. After the text is
                // cleared, refreshIconState is called so the icon matches the now empty field.
                if(editText!=null) {
                    Editable text = editText.getText();
                    if(text!=null)text.clear();
                    fveditTextx.refreshIconState();
                }
                break;
            }
            case 2: {
                PasswordToggleIconHandler Tvpassword = (PasswordToggleIconHandler)target;
                TextView textView = Tvpassword.editText;
                if(textView!=null) {
                    // The caret position is saved before the transformation method is swapped and
                    // restored afterwards. A value of -1 means there was no selection, and then
                    // nothing is restored.
                    int cursor = textView.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is masked. So toggle being
                    // true switches to plain text by passing null, and false masks the text again.
                    boolean toggle = Tvpassword.editText!=null && Tvpassword.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    Tvpassword.editText.setTransformationMethod(toggle ? null : PasswordTransformationMethod.getInstance());
                    if(cursor>=0) {
                        Tvpassword.editText.setSelection(cursor);
                    }
                    Tvpassword.refreshIconState();
                }
                break;
            }
            case 3: {
                AddEmergencyContactActivity addContactActivity = (AddEmergencyContactActivity)target;
                addContactActivity
                        ._$_findCachedViewById(R.id.vpLoading)
                        .setVisibility(View.VISIBLE);
                // The request is filled from the activity's emergencyId and the two fields.
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                AddEmergencyContactRequest addContactRequest = new AddEmergencyContactRequest();
                addContactRequest
                        .setEmergencyId(String.valueOf(addContactActivity.emergencyId));
                addContactRequest
                        .setName(String.valueOf(((TextInputEditText) addContactActivity
                                ._$_findCachedViewById(R.id.et_name))
                                .getText()));
                addContactRequest
                        .setPhoneNo(String.valueOf(((TextInputEditText) addContactActivity
                                ._$_findCachedViewById(R.id.et_phone))
                                .getText()));

                EmergencyContactViewModel viewModel = (EmergencyContactViewModel) addContactActivity.getViewModel();
                // A fresh, empty LiveData is installed before the coroutine starts. The observer
                // attached below watches this new instance, so it gets only what the launched work
                // posts to it.
                viewModel.addEmergencyContactResponse = new MutableLiveData<>();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel),
                        new AddEmergencyContactCoroutine(viewModel, addContactRequest, null));
                ((EmergencyContactViewModel) addContactActivity.getViewModel())
                        .addEmergencyContactResponse
                        .observe(addContactActivity, new TaskDispatcher(7, addContactActivity));
                break;
            }
            case 4: {
                AddLostAndFoundActivity lostFoundActivity = (AddLostAndFoundActivity)target;
                // Two fields of the calendar dialog are set, one of them to the activity, before
                // it is shown under the tag TAG_SLYCALENDAR.
                a_2 calendar = new a_2();
                calendar.L0.f = false;
                calendar.M0 = lostFoundActivity;
                calendar.show(lostFoundActivity.getSupportFragmentManager(), "TAG_SLYCALENDAR");

                break;
            }
            case 5:
                // The back control on the cash-out list goes through the activity's static
                // superBackPress helper, which takes the activity as its argument.
                CashOutListActivity
                        .superBackPress((CashOutListActivity)target);
                break;

            case 6: {
                LoginActivity loginActivity = (LoginActivity) target;
                ((MaterialButton) loginActivity._$_findCachedViewById(R.id.btnLogin)).setEnabled(false);
                // The login button was disabled just above. It is re-enabled only on the
                // blank-phone path below; when registerPhone is called it stays disabled here.
                AppDatabase appDatabase = loginActivity.database;

                DriverDao userDao = appDatabase.driverDao();
                // The DAO is kept on the activity as well as used locally for the profile lookup.
                loginActivity.userDao = userDao;

                ArrayList profiles = userDao.getAll();
                // hasLocalUser is set only when at least one profile row exists, and then from the
                // first row: it is true unless that row's driver id equals "". With no rows, the
                // field keeps whatever value it already had.
                if (!profiles.isEmpty()) {
                    loginActivity.hasLocalUser = !"".equals(((DriverProfile) profiles.get(0)).getDriverId());
                }
                Editable phoneText = ((AppCompatEditText) loginActivity._$_findCachedViewById(R.id.ph_edt)).getText();
                // A null Editable counts as invalid before StringUtils.isBlank is consulted, so
                // the blank check never receives null.
                boolean isPhoneNotValid = phoneText == null || StringUtils.isBlank(phoneText);

                if (isPhoneNotValid) {
                    ((AppCompatEditText) loginActivity._$_findCachedViewById(R.id.ph_edt)).setError(loginActivity.getResources().getString(2131952146));
                    ((MaterialButton) loginActivity._$_findCachedViewById(R.id.btnLogin)).setEnabled(true);

                    // Leaves the error on the phone field and the button enabled again, so the
                    // user can correct the number and retry without registerPhone running.
                    return;
                }

                String phoneNumber = String.valueOf(((AppCompatEditText) loginActivity._$_findCachedViewById(R.id.ph_edt)).getText());

                // The field is read again as a String, and registerPhone receives it with false as
                // the second argument.
                loginActivity.registerPhone(phoneNumber, false);
                break;
            }
            case 7: {
                MainActivity mainactivity = (MainActivity)target;
                Context applicationContext = mainactivity.getApplicationContext();
                // The Intent is built from the application context but started from the activity
                // itself.
                Intent profileIntent = new Intent(applicationContext, ProfileActivity.class);
                mainactivity.startActivity(profileIntent);
                break;
            }
            case 8: {
                NotificationActivity notificationActivity = (NotificationActivity)target;
                notificationActivity.loadNotifications();
                break;
            }
            case 9:
                NotificationDetailActivity.invokeSuperOnBackPressed((NotificationDetailActivity)target);
                break;
            case 10: {
                PaymentActivity paymentActivity = (PaymentActivity)target;
                String amount = String.valueOf(((TextInputEditText)paymentActivity._$_findCachedViewById(R.id.etAmount)).getText());
                String remark = String.valueOf(((TextInputEditText)paymentActivity._$_findCachedViewById(R.id.etRemark)).getText());
                // PAYMENT_ID falls back to -1 when the launching intent lacks that extra, and the
                // -1 is passed into the request unchanged.
                int confirmationId = paymentActivity.getIntent().getIntExtra("PAYMENT_ID", -1);


                // Only emptiness is checked here; text such as "12a" or a number above
                // 9223372036854775807 is rejected by the parse below with an error on the field.
                if (amount.length() > 0) {
                    // If the response LiveData already holds a value, the tap is dropped with no
                    // error shown. A request is sent only while the value is null.
                    boolean noPendingResponse = paymentActivity.getViewModel().topUpBalanceResponse.getValue() == null;
                    if (!noPendingResponse) {
                        return;
                    }
                    long amountLong;
                    try {
                        amountLong = Long.parseLong(amount);
                    } catch (NumberFormatException e) {
                        ((TextInputEditText)paymentActivity._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                        return;
                    }
                    // For example, amount "500" with no PAYMENT_ID extra and remark "x" builds the
                    // request (500, -1, "x").
                    TopUpBalanceRequest request = new TopUpBalanceRequest(amountLong, confirmationId, remark);
                    View loadingView = paymentActivity._$_findCachedViewById(R.id.vpLoading);
                    // The loading view is looked up by id and may be absent from the layout, so it
                    // is shown only when found.
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    PaymentViewModel paymentViewModel = paymentActivity.getViewModel();
                    MutableLiveData topUpBalanceResponse = paymentViewModel.topUpBalanceResponse;
                    // The shared ApiClient is created on first use and stored in the static field,
                    // and later clicks in this case and in case 12 reuse it.
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient();
                    }
                    ApiClient apiClient = ApiClient.instance;
                    DriverApi api = apiClient.api;
                    // The callback holds the view model's LiveData, and the server result reaches
                    // observers through it after enqueue has returned.
                    api.topUpBalance(request).enqueue(new TopUpBalanceCallback(topUpBalanceResponse));
                    paymentViewModel.topUpBalanceResponse.setValue((TopUpBalanceResponse) topUpBalanceResponse.getValue());
                } else {
                    ((TextInputEditText)paymentActivity._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                }
                break;
            }
            case 11: {
                ProfileActivity profileActivity = (ProfileActivity)target;
                // The static index is set to 3 before the picker launches. Case 18 writes 2 to the
                // same field, so whichever case ran last decides the value read afterwards.
                ProfileActivity.licensePhotoIndex = 3;
                ResultExtras.Builder builder = new ResultExtras.Builder(profileActivity);
                // 1024 * 1024L is 1048576 bytes, the file size limit given to the picker builder.
                // The L keeps the product a long.
                builder.maxFileSize = 1024 * 1024L;
                builder.launch();
                break;
            }
            case 12: {
                TopUpActivity topUpActivity = (TopUpActivity)target;
                String amount = String.valueOf(((TextInputEditText)topUpActivity._$_findCachedViewById(R.id.etAmount)).getText());
                String remark = String.valueOf(((TextInputEditText)topUpActivity._$_findCachedViewById(R.id.etRemark)).getText());

                // Only emptiness is checked; Integer.parseInt below rejects non-digits or values
                // above 2147483647 with an error on the field, so "3000000000" fails.
                if (amount.length() > 0) {
                    // This follows the same rule as the payment case: a value already present in
                    // topupCreditFromWalletResponse makes the tap do nothing.
                    boolean noPendingResponse = topUpActivity.getViewModel().topupCreditFromWalletResponse.getValue() == null;
                    if (!noPendingResponse) {
                        return;
                    }

                    int amount_;
                    try {
                        amount_ = Integer.parseInt(amount);
                    } catch (NumberFormatException e) {
                        ((TextInputEditText)topUpActivity._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                        return;
                    }

                    // Remark comes first and amount second, the reverse of the payment request.
                    // For example, "250" with remark "x" gives ("x", 250).
                    TopupCreditFromWalletRequest request_ = new TopupCreditFromWalletRequest(remark, amount_);

                    View loadingView = topUpActivity._$_findCachedViewById(R.id.vpLoading);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    CashOutViewModel cashOutViewModel = topUpActivity.getViewModel();
                    MutableLiveData topUpCreditWallet = cashOutViewModel.topupCreditFromWalletResponse;
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient();
                    }
                    ApiClient apiClient = ApiClient.instance;
                    DriverApi api = apiClient.api;
                    // The callback writes the wallet top-up result into the view model's LiveData
                    // once the call completes.
                    api.topupCreditFromWallet(request_).enqueue(new TopupCreditCallback(topUpCreditWallet));
                    cashOutViewModel.topupCreditFromWalletResponse.setValue((TopupCreditFromWalletResponse) topUpCreditWallet.getValue());
                } else {
                    ((TextInputEditText)topUpActivity._$_findCachedViewById(R.id.etAmount)).setError("Invalid amount");
                }
                break;
            }
            case 13: {
                VerifyOTPActivity verifyActivity = (VerifyOTPActivity)target;
                // If the PHONE_NUMBER extra is missing, null goes into the OTP request.
                String phoneNumber = verifyActivity.getIntent().getStringExtra("PHONE_NUMBER");
                // otpViewModel is read through getValue twice, once to send the request and once
                // to observe its response. Each tap adds another ResultDispatcher observer with
                // code 19.
                RegisterViewModel registerViewModel = (RegisterViewModel)verifyActivity.otpViewModel.getValue();
                registerViewModel
                        .requestOtp(new RequestOTPRequest(phoneNumber));
                ((RegisterViewModel)verifyActivity.otpViewModel.getValue())
                        .requestOtpResponse
                        .observe(verifyActivity, new ResultDispatcher(19, verifyActivity));
                break;
            }
            case 14: {
                CancelBookingDialog loading = (CancelBookingDialog)target;
                // The cancellation uses the static listener and bookingId of CancelBookingDialog,
                // so it acts on whatever those hold at click time. The dialog is dismissed only
                // after the listener returns.
                CancelBookingDialog.listener.onCancelBooking(CancelBookingDialog.bookingId);
                loading.dismiss();
                break;
            }
            case 15: {
                ConfirmationDialog confirmationDialog = (ConfirmationDialog)target;
                // Dismisses the dialog and does nothing else.
                confirmationDialog.dismiss();
                break;
            }
            case 16: {
                PermissionDialogFragment permission = (PermissionDialogFragment)target;
                // The positive action is left entirely to the delegate, and this branch does not
                // dismiss the dialog itself.
                permission.delegate.onPositiveClick();
                break;
            }
            case 17: {
                MessageDialog2 messageDialog = (MessageDialog2)target;
                messageDialog.dismiss();
                // dismiss is called before the listener is told, so onDialogDismissed runs after
                // the dialog has been asked to close.
                messageDialog.listener.onDialogDismissed();

                break;
            }
            case 18: {
                ProfileFragment2 profilefragment = (ProfileFragment2)target;
                // Sets the same static index as case 11, but to 2, before the fragment opens its
                // image picker.
                ProfileActivity.licensePhotoIndex = 2;
                profilefragment.openImagePicker();
                break;
            }
            case 19: {
                RegisterFragment registerFragment = (RegisterFragment)target;
                // The static licenseSide on RegisterActivity is set to 2 before
                // configureImageCache runs.
                RegisterActivity.licenseSide = 2;
                registerFragment.configureImageCache();
                break;
            }
                //chat case
            case 20:{
                ChatActivity chatActivity = (ChatActivity) target;
                // The action bar is disabled before the thread details open, so it stops taking
                // clicks while the details screen is being opened.
                chatActivity.chatActionBar.setEnabled(false);
                chatActivity.openThreadDetailsActivity();
                break;
            }
            case 21: {
                EditProfileActivity editProfileActivity  = (EditProfileActivity) target;
                // The app bar is disabled before the photo chooser opens. CropType.None is passed
                // to a new uploader created for this tap.
                editProfileActivity.appbar.setEnabled(false);
                MediaSelector.CropType type = MediaSelector.CropType.None;
                ImagePickerUploader pickerUploader = new ImagePickerUploader(type);
                // The chain built from choosePhoto, its f call, a SwitchConsumer with code 3 and
                // the activity is added to the activity's dm.
                editProfileActivity.dm.add(pickerUploader.choosePhoto(editProfileActivity, false).f(new SwitchConsumer(3,editProfileActivity), editProfileActivity));
                break;
            }
            case 22: {
                EditThreadActivity editThreadActivity  = (EditThreadActivity) target;
                editThreadActivity.threadImageView.setEnabled(false);
                // Unlike case 21, this reuses the activity's own pickerUploader and passes an
                // IndexedConsumer with code 3. The threadImageView is disabled first.
                editThreadActivity.dm.add(editThreadActivity.pickerUploader.choosePhoto(editThreadActivity).f(new IndexedConsumer(3, editThreadActivity), editThreadActivity));
                break;
            }
        }
    }
}
