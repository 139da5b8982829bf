/*
 * Bundles an authenticated user with a sign-in credential and a provider credential as a
 * parcelable sign-in result. They are written as tagged fields 1 to 3, which
 * UserCredentialBundleCreator reads back.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import account.ProviderCredential;
import account.SignInResult;
import writer.ParcelWriter;

public final class UserCredentialBundle implements SignInResult {

    public AuthUser user;

    public SignInCredential credential;

    public ProviderCredential tokenResult;

    /**
     * Requires a user with a non-null list of user infos.
     */
    public UserCredentialBundle(AuthUser authUser){
        user = authUser;
        List<? extends UserInfoEntry> infos = user.userInfos;
        SignInCredential csl = null;
        // The loop does not stop at a match, so the last entry with a non-empty token wins. For
        // entries with tokens x, none and y, the credential uses the third entry's email and y.
        for (int i = 0; i < infos.size(); i++) {
            if (!TextUtils.isEmpty(((UserInfoEntry) infos.get(i)).token)) {
                csl = new SignInCredential(((UserInfoEntry) infos.get(i)).email, ((UserInfoEntry) infos.get(i)).token, authUser.verified);
            }
        }
        // With no token anywhere, the credential still carries the user's verified flag.
        if (csl == null) {
            csl = new SignInCredential(authUser.verified);
        }
        credential = csl;
        // The provider credential is taken from the user itself.
        tokenResult = user.credential;
    }

    /**
     * Takes the parts as given, with no checks, so any of them may be null when read from a
     * parcel.
     */
    public UserCredentialBundle(AuthUser authUser, SignInCredential signInCredential, ProviderCredential providerCredential) {
        user = authUser;
        credential = signInCredential;
        tokenResult = providerCredential;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        // Field order and ids must match the cases in UserCredentialBundleCreator.
        ParcelWriter.writeParcelable(dest, 1, user, flags);
        ParcelWriter.writeParcelable(dest, 2, credential, flags);
        ParcelWriter.writeParcelable(dest, 3, tokenResult, flags);
        ParcelWriter.finishHeader(dest, header);
    }

    @Override
    public final SignInCredential getSignInCredential() {
        return credential;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final AuthUser getUser() {
        return user;
    }

    @Override
    public final ProviderCredential getProviderCredential() {
        return tokenResult;
    }

    public static final Parcelable.Creator<UserCredentialBundle> CREATOR = new UserCredentialBundleCreator();
}
