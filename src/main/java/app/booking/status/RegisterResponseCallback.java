package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.RegisterActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.RegisterResponse;
import com.mm.mti.driver.data.model.register.RequestOTPRequest;
import com.mm.mti.driver.data.model.register.TokenRequest;
import com.mm.mti.driver.data.model.register.UserModel;

import java.util.List;

import sdk.chat.core.base.AbstractThreadHandler;
import sdk.chat.core.interfaces.ThreadType;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.listener.DialogListener;
import app.chat.support.TaggedObserver;
import app.dialog.MessageDialog;
import app.state.AppState;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class RegisterResponseCallback implements Observer, SingleOnSubscribe<Integer> {

    public final boolean registering;
    public final Object owner;

    public RegisterResponseCallback(Object owner, boolean registering) {
        this.owner = owner;
        this.registering = registering;
    }

    @Override
    public final void onChanged(Object o) {
        LoginActivity activity = (LoginActivity) this.owner;
        boolean registering = this.registering;
        RegisterResponse registerResponse = (RegisterResponse) o;
        String dialogMessage = LoginActivity.dialogMessage;
        Log.d("registerResponse----", registerResponse.toString());
        final int btnLogin = R.id.btnLogin;
        ((MaterialButton) activity._$_findCachedViewById(btnLogin)).setEnabled(true);
        int responseCode = registerResponse.getResponseCode();
        Integer dialogType = 2;
        if (responseCode == 1) {
            ((MaterialButton) activity._$_findCachedViewById(btnLogin)).setEnabled(true);
            if (registering) {
                new RegisterResponse();
                new UserModel();
                final UserModel data = registerResponse.getData();
                data.getSessionId();
                data.getDriverId();
                String.valueOf(registerResponse.getData().getDriverId());
                registerResponse.getData().getSessionId();
                registerResponse.getData().getName();
                registerResponse.getData().getPhoneNo();
                registerResponse.getData().getEmail();
                Integer.parseInt(registerResponse.getData().getRegistrationStep());
                final String driverId = String.valueOf(registerResponse.getData().getDriverId());
                final String sessionId = registerResponse.getData().getSessionId();
                final String name = registerResponse.getData().getName();
                final String phoneNo = registerResponse.getData().getPhoneNo();
                final String email = registerResponse.getData().getEmail();
                final String nrc = registerResponse.getData().getNrc();
                final String address = registerResponse.getData().getAddress();
                final int registrationStep = Integer.parseInt(registerResponse.getData().getRegistrationStep());
                final int activateStatus = registerResponse.getData().getActivateStatus();
                final int approveStatus = registerResponse.getData().getApproveStatus();
                final String profilePhoto = registerResponse.getData().getProfilePhoto();
                final String averageRating = registerResponse.getData().getAverageRating();
                final int income = Integer.parseInt(registerResponse.getData().getIncome());
                final String remainingCredit = registerResponse.getData().getRemainingCredit();
                final DriverProfile profile = new DriverProfile(name, phoneNo, email, nrc, address, driverId, profilePhoto, averageRating, remainingCredit, income, sessionId, approveStatus, activateStatus, 2, registrationStep, 979329792);
                final AppDatabase database = activity.database;
                final DriverDao dao = database.driverDao();
                activity.userDao = dao;
                dao.clear();
                activity.userDao.insert(profile);
                final DriverDao userDao = activity.userDao;
                final Integer offline = registerResponse.getData().isOffline();
                userDao.updateStatus(String.valueOf(registerResponse.getData().getDriverId()), offline);
                if (AppState.deviceToken != null) {
                    final String userDriverId = String.valueOf(data.getDriverId());
                    final String userSessionId = data.getSessionId();
                    final String deviceToken = AppState.deviceToken;
                    final TokenRequest tokenRequest = new TokenRequest();
                    tokenRequest.setDeviceToken(deviceToken);
                    tokenRequest.setDeviceType(1);
                    AppState.driverId = userDriverId;
                    AppState.sessionId = userSessionId;
                    activity.getViewModel().fetchToken(tokenRequest);
                    activity.getViewModel().tokenResponse.observe(activity, new TaggedObserver(8, activity));
                }
                ((MaterialButton) activity._$_findCachedViewById(btnLogin)).setEnabled(true);
                final Context applicationContext = activity.getApplicationContext();
                final int nextStep = Integer.parseInt(registerResponse.getData().getRegistrationStep());
                final Intent intent = new Intent(applicationContext, RegisterActivity.class);
                RegisterActivity.documentType = nextStep;
                activity.startActivity(intent);
                activity.finish();
            }
            else {
                final Ref.ObjectRef<String> phoneNumber = new Ref.ObjectRef<>();
                phoneNumber.element = String.valueOf(((AppCompatEditText) activity._$_findCachedViewById(R.id.ph_edt)).getText());
                String formatted;
                if (Intrinsics.areEqual(phoneNumber.element, "000000")) {
                    formatted = phoneNumber.element;
                }
                else {
                    // Numbers are sent in international form; a leading 0 is dropped
                    StringBuilder builder;
                    String rest;
                    if (StringsKt.startsWith(phoneNumber.element, "0", false)) {
                        builder = new StringBuilder("+959");
                        rest = phoneNumber.element.substring(1);
                    }
                    else {
                        builder = new StringBuilder("+959");
                        rest = phoneNumber.element;
                    }
                    formatted = builder.append(rest).toString();
                }
                phoneNumber.element = formatted;
                if (Intrinsics.areEqual(formatted, "000000")) {
                    activity.register();
                }
                else {
                    activity.getViewModel().requestOtp(new RequestOTPRequest(phoneNumber.element));
                }
                final LiveData otpResponse = activity.getViewModel().requestOtpResponse;
                final OtpResponseCallback callback = new OtpResponseCallback(activity, phoneNumber);
                otpResponse.observe(activity, new CallbackForwarder(callback, 0));
            }
        }
        else {
            final int errorResponseCode = registerResponse.getResponseCode();
            ((MaterialButton) activity._$_findCachedViewById(btnLogin)).setEnabled(true);
            final List<ErrorToken> error = registerResponse.getError();
            if (errorResponseCode == 1000) {
                if (error != null) {
                    for (ErrorToken token : registerResponse.getError()) {
                        if (Intrinsics.areEqual(token.getFieldErrorCode(), "1077")) {
                            if (!activity.dialogHelper.isAdded()) {
                                DialogListener listener = MessageDialog.listener;
                                activity.dialogHelper = MessageDialog.Builder.create("Check Approve Status", token.getErrorMessage(), "OK", dialogType);
                                final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                activity.dialogHelper.setCancelable(false);
                                activity.dialogHelper.show(transaction, "dialog");
                            }
                            continue;
                        }
                        Toast.makeText(activity, token.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
            else if (error != null) {
                for (ErrorToken token : registerResponse.getError()) {
                    if (Intrinsics.areEqual(token.getFieldErrorCode(), "1077")) {
                        if (!activity.dialogHelper.isAdded()) {
                            DialogListener listener = MessageDialog.listener;
                            activity.dialogHelper = MessageDialog.Builder.create("Check Approve Status", token.getErrorMessage(), "OK", dialogType);
                            final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            activity.dialogHelper.setCancelable(false);
                            activity.dialogHelper.show(transaction, "dialog");
                        }
                        continue;
                    }
                    Toast.makeText(activity, registerResponse.getResponseMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            Toast.makeText(activity, registerResponse.getResponseMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public final void subscribe(SingleEmitter<Integer> emitter) {
        AbstractThreadHandler handler = (AbstractThreadHandler) this.owner;
        boolean registering = this.registering;
        int type = ThreadType.Private;
        int n = 0;
        // Counts unread threads when the flag is set, otherwise unread messages
        for (final sdk.chat.core.dao.Thread thread : handler.getThreads(type, false)) {
            if (registering) {
                if (!thread.isLastMessageWasRead()) {
                    n++;
                }
                continue;
            }
            n += thread.getUnreadMessagesCount();
        }
        emitter.onSuccess(n);
    }
}
