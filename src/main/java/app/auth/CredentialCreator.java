/*
 * Rebuilds a SignInCredential from a Parcel by reading a header that gives the end position, then
 * reading tagged fields until the read position reaches it. Tags 1, 2 and 3 fill the email, token
 * and verified flag, and any other tag is skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String token = null;
        int s = ParcelReader.readHeader(parcel);

        boolean verified = false;

        String email = null;

        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the tag int pick the field, but the full int is passed on to
            // each reader helper.
            switch ((char) readInt) {
                case 1:
                    email = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    token = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    verified = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Skipping unknown tags lets parcels carrying extra fields still be read.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, s);
        // A credential made with only the flag carries no email or token.
        return email == null && token == null ? new SignInCredential(verified) : new SignInCredential(email, token, verified);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInCredential[size];
    }
}
