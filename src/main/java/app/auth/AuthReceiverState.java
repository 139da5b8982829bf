/*
 * Keeps the registration state of a broadcast receiver in a shared static instance. It also
 * decodes a verify-assertion request, carried as marshalled parcel bytes in an Intent, into a
 * ProviderCredential.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import account.ProviderCredential;
import auth.operation.AssertionRequest;
import broadcast.LocalBroadcaster;
import common.Checks;

public final class AuthReceiverState
{

    public boolean registered = false;

    public BroadcastReceiver receiver;

    public static AuthReceiverState instance;

    /**
     * Requires instance to be assigned already. The flag is cleared first, the receiver is
     * unregistered only if one is held, and the reference is then dropped so a later call does
     * nothing further.
     */
    public static void unregisterReceiver(Context context) {
        instance.registered = false;
        if (instance.receiver != null) {
            LocalBroadcaster.getInstance(context).unregister(instance.receiver);
        }
        instance.receiver = null;
    }

    public static final ProviderCredential parseVerifyAssertion(Intent intent) {
        Checks.notNull(intent);
        Parcelable.Creator<AssertionRequest> creator = AssertionRequest.CREATOR;
        // A missing extra yields null rather than an error.
        byte[] bytes = intent.getByteArrayExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST");
        AssertionRequest vare;
        if (bytes == null) {
            return null;
        } else {
            Checks.notNull(creator);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data, so it is reset before the
            // creator reads.
            parcel.setDataPosition(0);
            vare = creator.createFromParcel(parcel);
            parcel.recycle();
        }
        // Marks the request as coming from an intent before it is converted.
        vare.fromIntent = true;
        return ProviderCredential.fromRequest(vare);
    }
}
