/*
 * A parcelable credential made of an email, a token and a verified flag, written as tagged fields
 * that CredentialCreator reads back.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;
import parcel.PackedParcelable;
import writer.ParcelWriter;

public final class SignInCredential implements PackedParcelable {
    public final String email;
    public final String token;
    public final boolean verified;

    public static final Parcelable.Creator<SignInCredential> CREATOR = new CredentialCreator();

    /**
     * Carries only the verified flag, leaving email and token null.
     */
    public SignInCredential(boolean verified) {
        this.verified = verified;
        this.token = null;
        this.email = null;
    }

    /**
     * Both email and token must be non-empty, and the token is also run through
     * ClaimsUtil.parseJson before the object is finished.
     */
    public SignInCredential(String email, String token, boolean verified) {
        Checks.notEmpty(email);
        Checks.notEmpty(token);
        this.email = email;
        this.token = token;
        ClaimsUtil.parseJson(token);
        this.verified = verified;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1, 2 and 3 must stay in step with the cases in CredentialCreator. finishHeader
        // comes last so that the header covers all three fields.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.email);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.writeBoolean(parcel, 3, this.verified);
        ParcelWriter.finishHeader(parcel, header);
    }
}
