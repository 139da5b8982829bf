/*
 * Rebuilds a UserCredentialBundle from a parcel by reading tagged fields up to the header's end
 * position. Each nested object is decoded with its own CREATOR.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import account.ProviderCredential;
import parcel.ParcelReader;

public final class UserCredentialBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = ParcelReader.readHeader(parcel);

        AuthUser user = null;
        SignInCredential signInCredential = null;
        ProviderCredential providerCredential = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as its id, and ids other
            // than 1 to 3 are skipped.
            switch ((char) readInt) {
                case 1:
                    user = (AuthUser) ParcelReader.readParcelable(parcel, readInt, AuthUser.CREATOR);
                    break;
                case 2:
                    signInCredential = (SignInCredential) ParcelReader.readParcelable(parcel, readInt, SignInCredential.CREATOR);
                    break;
                case 3:
                    providerCredential = (ProviderCredential) ParcelReader.readParcelable(parcel, readInt, ProviderCredential.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, s);
        // Fields absent from the parcel stay null and are passed on unchanged, because this
        // constructor does no checks.
        return new UserCredentialBundle(user, signInCredential, providerCredential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserCredentialBundle[size];
    }
}
