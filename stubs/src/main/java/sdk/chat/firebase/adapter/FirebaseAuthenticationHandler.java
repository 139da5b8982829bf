// Stand-in for sdk.chat.firebase.adapter.FirebaseAuthenticationHandler (the chat SDK, not served
// here): the chat sign-in state.
package sdk.chat.firebase.adapter;

import sdk.chat.core.dao.User;

public class FirebaseAuthenticationHandler {
    public enum AuthState {
        Idle,
        Authenticating,
        Authenticated
    }

    public AuthState authState = AuthState.Idle;
    public User user;

    public void setAuthStateToIdle() {
        authState = AuthState.Idle;
    }

    public void completeAuthentication(User user) {
        this.user = user;
        authState = AuthState.Authenticated;
    }
}
