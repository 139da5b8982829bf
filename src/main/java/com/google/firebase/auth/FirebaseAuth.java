/*
 * Holds the signed-in user and tenant for one app and turns sign-in, account creation, linking,
 * reauthentication, token refresh and password-reset requests into Operation objects run by the
 * API client e. The constructor restores the persisted user and its token response from the
 * UserStore preferences. It then replays any sign-in, recaptcha or error result left in the
 * process-death preferences into the ProcessDeathState. The static m is where a new user and token
 * response are applied: it merges or replaces f, optionally persists both as JSON, notifies
 * listeners through the executor q and schedules the next token refresh. Sign-out in j and h
 * clears that state and cancels pending refreshes.
 */
package com.google.firebase.auth;

import session.AuthSessionState;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import authapi.AuthApiClient;
import auth.operation.AuthOperation;
import authapi.AuthRuntimeException;
import authapi.BaseApiClient;
import authapi.CredentialLinkOperation;
import authapi.CredentialOperation;
import authapi.EmailAccountOperation;
import authapi.EmailPasswordOperation;
import authapi.ExceptionMapper;
import auth.operation.Operation;
import authapi.PhoneCredentialOperation;
import authapi.PhoneLinkOperation;
import authapi.PhoneSessionStore;
import authapi.PlayServicesCheck;
import authapi.SendEmailOperation;
import authapi.TokenResponse;
import authapi.VerifyAssertionRequest;

import com.google.android.gms.common.api.Status;

import app.AppContextProvider;

import availability.ApiAvailability;

import broadcast.LocalBroadcasts;

import check.Checks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.TokenListener;

import logging.Logger;

import multifactor.MultiFactorList;

import parcel.SafeParcelableBase;

import provider.ComponentProvider;

import signin.SignInProvider;

import authmodel.ActionLink;
import authmodel.AssertionCredential;
import authmodel.Credential;
import authmodel.EmailActionSettings;
import authmodel.EmailCredential;
import authmodel.FirebaseUserHolder;
import authmodel.MultiFactorEntry;
import authmodel.PhoneCredential;
import authmodel.SignInCallback;
import authmodel.TokenRefreshCallback;
import authmodel.UserUpdateCallback;

import app.auth.AuthReceiverState;
import authinternal.DefaultUser;
import authinternal.MainExecutor;
import authinternal.ProcessDeathState;
import authinternal.ProviderUserInfo;
import authinternal.RefreshScheduler;
import authinternal.RetryPolicy;
import authinternal.SignInIntentManager;
import authinternal.SignInResultReceiver;
import authinternal.TokenProvider;
import authinternal.TokenRefresher;
import app.auth.TokenResultFactory;
import app.auth.UserCredentialBundle;
import authinternal.UserMetadata;
import authinternal.UserStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import task.PendingTask;
import task.TaskFactory;
import task.TaskSource;

import token.TokenResult;

/**
 * Abstract entry point for authentication. It implements TokenProvider through a, which registers
 * refresh listeners, and b, which returns the current ID token or refreshes it.
 */
public abstract class FirebaseAuth implements TokenProvider {
    // Language code applied to e-mail action settings in d().
    public String i;
    // Created lazily on first use.
    public TokenRefresher p;
    public final CopyOnWriteArrayList b;
    // Listeners counted by the token refresher.
    public final CopyOnWriteArrayList c;
    public CopyOnWriteArrayList d;
    public final Object h;
    // Guards the tenant id in k.
    public final Object j;
    /**
     * Executor used by k and l to post listener notifications instead of running them on the
     * caller's thread.
     */
    public MainExecutor q;
    public AppContextProvider a;
    /**
     * Client that executes every Operation built below and returns its PendingTask.
     */
    public AuthApiClient e;
    /**
     * Preference-backed store holding the user JSON and the per-uid token responses.
     */
    public final UserStore l;
    public AuthSessionState g;
    /**
     * Source of the ProcessDeathState read by the constructor and of the receiver state used by i.
     */
    public final SignInIntentManager m;
    public final RetryPolicy n;
    public final ComponentProvider o;
    // The signed-in user, or null.
    public FirebaseUserHolder f;
    // Tenant id passed along with requests.
    public String k;

    /**
     * Builds the dependencies, loads the saved user and its token, then replays an interrupted
     * flow. Because it calls f, o and p, replaying a saved assertion starts a network operation
     * during construction.
     */
    public FirebaseAuth(AppContextProvider appContext, ComponentProvider componentProvider) {
        AuthApiClient apiClient = new AuthApiClient(appContext);
        appContext.checkNotDeleted();
        Context context = appContext.context;
        String persistenceKey = appContext.getPersistenceKey();
        UserStore userStore = new UserStore(context, persistenceKey);
        SignInIntentManager intentManager = SignInIntentManager.INSTANCE;
        RetryPolicy retryPolicy = RetryPolicy.INSTANCE;
        this.b = new CopyOnWriteArrayList<>();
        this.c = new CopyOnWriteArrayList<>();
        this.d = new CopyOnWriteArrayList<>();
        this.h = new Object();
        this.j = new Object();
        this.q = MainExecutor.INSTANCE;
        this.a = appContext;
        this.e = apiClient;
        this.l = userStore;
        this.g = new AuthSessionState();
        Checks.notNull(intentManager);
        this.m = intentManager;
        Checks.notNull(retryPolicy);
        this.n = retryPolicy;
        this.o = componentProvider;
        // The saved user is only accepted when its JSON has a type equal to the default user class
        // name. Malformed JSON or a parse failure is swallowed, which leaves the user null.
        String json = this.l.prefs.getString("com.google.firebase.auth.FIREBASE_USER", (String) null);
        DefaultUser storedUser = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("type") && "com.google.firebase.auth.internal.DefaultFirebaseUser".equalsIgnoreCase(jsonObject.optString("type"))) {
                    storedUser = this.l.parseUser(jsonObject);
                }
            } catch (Exception e) {
            }
        }
        this.f = storedUser;
        // Reused below as the match flag for the recaptcha operation name. It stays 0 on a match
        // and becomes -1 otherwise.
        int i = 0;
        if (storedUser != null) {
            UserStore store = this.l;
            // Token responses are stored under a key ending in the user's uid. For uid "u1" the
            // key is com.google.firebase.auth.GET_TOKEN_RESPONSE.u1. j removes the same key, and m
            // writes it.
            String tokenKey = String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", new Object[]{storedUser.defaultInfo.uid});
            TokenResponse tokenResponse = null;
            String tokenJson = store.prefs.getString(tokenKey, (String) null);
            if (tokenJson != null) {
                tokenResponse = TokenResponse.fromJson(tokenJson);
            }
            if (tokenResponse != null) {
                // f already holds storedUser, so m takes the same-uid path with persist false. It
                // updates the holder in place, writes nothing back and sets the refresh time from
                // the loaded token.
                m(this, this.f, tokenResponse, false, false);
            }
        }
        // Resume a sign-in flow that was interrupted when the process died.
        ProcessDeathState processDeathState = this.m.processDeathState;
        AppContextProvider app = this.a;
        app.checkNotDeleted();
        // The process-death record is stored per device. It is acted on only when its
        // firebaseAppName equals this app's name, so another app's pending flow is left untouched.
        SharedPreferences sharedPreferences = app.context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        String appName = sharedPreferences.getString("firebaseAppName", "");
        this.a.checkNotDeleted();
        if (this.a.name.equals(appName)) {
            // Three kinds of record are checked in this order: a saved assertion request, a
            // recaptcha token and a failure status. Only the first one present is handled.
            if (sharedPreferences.contains("verifyAssertionRequest")) {
                String encodedRequest = sharedPreferences.getString("verifyAssertionRequest", "");
                Parcelable.Creator<VerifyAssertionRequest> creator = VerifyAssertionRequest.CREATOR;
                // The request was stored as a Base64 parcel. The bytes are unmarshalled into a
                // Parcel, rewound with setDataPosition(0) so the creator reads from the start, and
                // the parcel is recycled after use.
                byte[] decode = encodedRequest == null ? null : Base64.decode(encodedRequest, 10);
                Checks.notNull(creator);
                Parcel obtain = Parcel.obtain();
                obtain.unmarshall(decode, 0, decode.length);
                obtain.setDataPosition(0);
                SafeParcelableBase parcelable = creator.createFromParcel(obtain);
                obtain.recycle();
                VerifyAssertionRequest request = (VerifyAssertionRequest) parcelable;
                String operation = sharedPreferences.getString("operation", "");
                String tenantId = sharedPreferences.getString("tenantId", (String) null);
                String userUid = sharedPreferences.getString("firebaseUserUid", "");
                processDeathState.timestamp = sharedPreferences.getLong("timestamp", 0);
                // A saved tenant id is restored both into k, under the j lock, and into the
                // request, so the replayed call uses the same tenant as the original.
                if (tenantId != null) {
                    Checks.notEmpty(tenantId);
                    synchronized (this.j) {
                        this.k = tenantId;
                    }
                    request.tenantId = tenantId;
                }
                // 65535 is char -1, the no-match value. The stored operation name is compared by
                // hash and then by equals to choose sign-in (0), link (1) or reauthenticate (2).
                char c = 65535;
                int hashCode = operation.hashCode();
                if (hashCode != -98509410) {
                    if (hashCode != 175006864) {
                        if (hashCode == 1450464913 && operation.equals("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN")) {
                            c = 0;
                        }
                    } else if (operation.equals("com.google.firebase.auth.internal.NONGMSCORE_LINK")) {
                        c = 1;
                    }
                } else if (operation.equals("com.google.firebase.auth.internal.NONGMSCORE_REAUTHENTICATE")) {
                    c = 2;
                }
                // Sign-in is replayed through f. Link and reauthenticate are replayed through o
                // and p only when the saved uid equals the current user's uid. Any other case
                // leaves pendingResult null.
                if (c == 0) {
                    processDeathState.pendingResult = f(AssertionCredential.fromRequest(request));
                } else if (c != 1) {
                    if (c != 2 || !this.f.getUid().equals(userUid)) {
                        processDeathState.pendingResult = null;
                    } else {
                        processDeathState.pendingResult = p(this.f, AssertionCredential.fromRequest(request));
                    }
                } else if (!this.f.getUid().equals(userUid)) {
                    processDeathState.pendingResult = null;
                } else {
                    processDeathState.pendingResult = o(this.f, AssertionCredential.fromRequest(request));
                }
            } else if (sharedPreferences.contains("recaptchaToken")) {
                String recaptchaToken = sharedPreferences.getString("recaptchaToken", "");
                String operation = sharedPreferences.getString("operation", "");
                processDeathState.timestamp = sharedPreferences.getLong("timestamp", 0);
                // Only the ACTION_SHOW_RECAPTCHA operation keeps i at 0. That turns the saved
                // token into a completed task, and any other operation name yields a null
                // pendingRecaptcha.
                if (operation.hashCode() != -214796028 || !operation.equals("com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA")) {
                    i = -1;
                }
                if (i != 0) {
                    processDeathState.pendingRecaptcha = null;
                } else {
                    processDeathState.pendingRecaptcha = TaskFactory.forResult(recaptchaToken);
                }
            } else {
                // A saved failure status is rebuilt into a failed task. The record is cleared
                // before returning, and when none of the three keys exists the method returns
                // without clearing anything.
                if (sharedPreferences.contains("statusCode")) {
                    int statusCode = sharedPreferences.getInt("statusCode", 17062);
                    String statusMessage = sharedPreferences.getString("statusMessage", "");
                    Status status = new Status(statusCode, statusMessage);
                    processDeathState.timestamp = sharedPreferences.getLong("timestamp", 0);
                    ProcessDeathState.clear(sharedPreferences);
                    processDeathState.pendingResult = TaskFactory.forFailure(ExceptionMapper.toException(status));
                }
                return;
            }
            // Clearing after the assertion or recaptcha branch consumes the record, so a later
            // construction does not replay it again.
            ProcessDeathState.clear(sharedPreferences);
        }
    }

    /**
     * Applies a user and token response. sameUserOnly limits the update to a user whose uid equals
     * the current one, and persist writes both to the store. Traced cases: no current user marks
     * both user and token changed. The same uid with an equal access token changes neither. The
     * same uid with a new access token changes only the token. A different uid changes both,
     * unless sameUserOnly is set, in which case nothing happens.
     */
    public static void m(FirebaseAuth auth, FirebaseUserHolder user, TokenResponse tokenResponse, boolean persist, boolean sameUserOnly) {
        Checks.notNull(user);
        Checks.notNull(tokenResponse);
        FirebaseUserHolder currentUser = auth.f;
        boolean sameUser = currentUser != null && user.getUid().equals(auth.f.getUid());
        if (sameUser || !sameUserOnly) {
            boolean userChanged = false;
            boolean tokenChanged = false;
            FirebaseUserHolder previousUser = auth.f;
            if (previousUser == null) {
                tokenChanged = true;
                userChanged = true;
            } else {
                // Access tokens are compared by value. Only a different token string counts as a
                // token change for the same user.
                boolean newToken = !previousUser.getTokenResponse().accessToken.equals(tokenResponse.accessToken);
                boolean otherUser = sameUser ^ true;
                if (!sameUser || newToken) {
                    tokenChanged = true;
                }
                userChanged = otherUser;
            }
            // An existing holder with the same uid is kept and updated in place with the incoming
            // provider data and multi-factor entries. It is marked non-anonymous once the incoming
            // user is not anonymous, and never set back.
            FirebaseUserHolder targetUser = auth.f;
            if (targetUser == null || !sameUser) {
                auth.f = user;
            } else {
                targetUser.setProviderData(user.getProviderData());
                if (!user.isAnonymous()) {
                    auth.f.markNotAnonymous();
                }
                auth.f.setMultiFactorInfo(user.getMultiFactor().getEntries());
            }
            // The user is written before listeners are notified, so a listener reading the store
            // sees the new user.
            if (persist) {
                UserStore store = auth.l;
                FirebaseUserHolder storedUser = auth.f;
                Checks.notNull(storedUser);
                JSONObject jsonObject = new JSONObject();
                String userJson = null;
                // Only DefaultUser instances are serialized. For any other holder, userJson stays
                // null and the stored user is left as it was.
                if (DefaultUser.class.isAssignableFrom(storedUser.getClass())) {
                    DefaultUser defaultUser = (DefaultUser) storedUser;
                    try {
                        jsonObject.put("cachedTokenState", defaultUser.getCachedTokenState());
                        AppContextProvider userApp = defaultUser.getApp();
                        userApp.checkNotDeleted();
                        jsonObject.put("applicationName", userApp.name);
                        jsonObject.put("type", "com.google.firebase.auth.internal.DefaultFirebaseUser");
                        if (defaultUser.providerInfos != null) {
                            JSONArray infoArray = new JSONArray();
                            List infos = defaultUser.providerInfos;
                            int size = infos.size();
                            // Provider infos are capped at 30 entries. With 35 infos, a warning
                            // logs 30 and 35, and the first 30 are written.
                            if (infos.size() > 30) {
                                store.logger.warn("Provider user info list size larger than max size, truncating list to %d. Actual list size: %d", 30, infos.size());
                                size = 30;
                            }
                            for (int index = 0; index < size; index++) {
                                infoArray.put(((ProviderUserInfo) infos.get(index)).toJson());
                            }
                            jsonObject.put("userInfos", infoArray);
                        }
                        jsonObject.put("anonymous", defaultUser.isAnonymous());
                        // The stored format tag. The constructor's parseUser reads this JSON back.
                        jsonObject.put("version", "2");
                        UserMetadata metadata = defaultUser.metadata;
                        if (metadata != null) {
                            JSONObject metadataJson = new JSONObject();
                            try {
                                metadataJson.put("lastSignInTimestamp", metadata.lastSignInTimestamp);
                                metadataJson.put("creationTimestamp", metadata.creationTimestamp);
                            } catch (JSONException e) {
                            }
                            jsonObject.put("userMetadata", metadataJson);
                        }
                        List entries = new MultiFactorList(defaultUser).getEntries();
                        if (!entries.isEmpty()) {
                            JSONArray entryArray = new JSONArray();
                            for (int index = 0; index < entries.size(); index++) {
                                entryArray.put(((MultiFactorEntry) entries.get(index)).toJson());
                            }
                            jsonObject.put("userMultiFactorInfo", entryArray);
                        }
                        userJson = jsonObject.toString();
                    } catch (Exception e) {
                        Logger logger = store.logger;
                        Object[] args = new Object[0];
                        Log.wtf(logger.tag, logger.format("Failed to turn object into JSON", args), e);
                        throw new AuthRuntimeException(e);
                    }
                }
                if (!TextUtils.isEmpty(userJson)) {
                    store.prefs.edit().putString("com.google.firebase.auth.FIREBASE_USER", userJson).apply();
                }
            }
            // The ID-token listeners are told through l after the new token is set on f. The
            // auth-state listeners are told through k only when the uid changed.
            if (tokenChanged) {
                FirebaseUserHolder updatedUser = auth.f;
                if (updatedUser != null) {
                    updatedUser.setTokenResponse(tokenResponse);
                }
                l(auth, auth.f);
            }
            if (userChanged) {
                k(auth, auth.f);
            }
            // The token response is keyed by the incoming user's uid. This matches the key the
            // constructor reads on the next start.
            if (persist) {
                UserStore store = auth.l;
                store.prefs.edit().putString(String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", new Object[]{user.getUid()}), tokenResponse.toJson()).apply();
            }
            FirebaseUserHolder signedInUser = auth.f;
            if (signedInUser != null) {
                // The refresher is created here as well as in a, so a refresh time is kept even
                // before any listener registers.
                if (auth.p == null) {
                    AppContextProvider app = auth.a;
                    Checks.notNull(app);
                    auth.p = new TokenRefresher(app);
                }
                TokenRefresher refresher = auth.p;
                TokenResponse currentToken = signedInUser.getTokenResponse();
                if (currentToken != null) {
                    Long expiresIn = currentToken.expiresIn;
                    long seconds = expiresIn == null ? 0 : expiresIn.longValue();
                    // Fall back to one hour when no positive lifetime is known.
                    if (seconds <= 0) {
                        seconds = 3600;
                    }
                    RefreshScheduler scheduler = refresher.scheduler;
                    scheduler.nextRefreshMillis = (seconds * 1000) + currentToken.issuedAt;
                    // Resetting backoff to -1 drops any retry delay left from a failed earlier
                    // refresh.
                    scheduler.backoffMillis = -1;
                    // A refresh is only scheduled while listeners are counted and the app is not
                    // backgrounded. Otherwise only the time is stored.
                    if (refresher.listenerCount > 0 && !refresher.backgrounded) {
                        refresher.scheduler.schedule();
                    }
                }
            }
        }
    }

    @Override
    public final void a(TokenListener listener) {
        this.c.add(listener);
        TokenRefresher refresher;
        synchronized (this) {
            if (this.p == null) {
                AppContextProvider app = this.a;
                Checks.notNull(app);
                this.p = new TokenRefresher(app);
            }
            refresher = this.p;
        }
        // The count moves from zero to positive only on the first registration, which is when the
        // schedule starts. A size of zero with a nonzero count cancels the pending refresh task.
        int size = this.c.size();
        if (size > 0 && refresher.listenerCount == 0) {
            refresher.listenerCount = size;
            if (refresher.listenerCount > 0 && !refresher.backgrounded) {
                refresher.scheduler.schedule();
            }
        } else if (size == 0 && refresher.listenerCount != 0) {
            RefreshScheduler scheduler = refresher.scheduler;
            scheduler.handler.removeCallbacks(scheduler.refreshTask);
        }
        refresher.listenerCount = size;
    }

    @Override
    public final PendingTask b(boolean forceRefresh) {
        PendingTask task;
        FirebaseUserHolder user = this.f;
        if (user == null) {
            task = TaskFactory.forFailure(ExceptionMapper.toException(new Status(17495, (String) null)));
        } else {
            TokenResponse tokenResponse = user.getTokenResponse();
            if (tokenResponse.isValid() && !forceRefresh) {
                task = TaskFactory.forResult(TokenResultFactory.parseTokenResult(tokenResponse.accessToken));
            } else {
                BaseApiClient client = this.e;
                AppContextProvider app = this.a;
                TokenRefreshCallback callback = new TokenRefreshCallback(this);
                Operation operation = new AuthOperation(tokenResponse.refreshToken, 1);
                operation.setApp(app);
                operation.setUser(user);
                operation.setCallback(callback);
                operation.userCallback = callback;
                task = client.execute(operation);
            }
        }
        return task;
    }

    /**
     * Sends a password-reset e-mail for the given address with the current tenant id. A null
     * settings object is replaced by one built from an empty builder.
     */
    public final PendingTask d(String email, EmailActionSettings settings) {
        Checks.notEmpty(email);
        if (settings == null) {
            settings = new EmailActionSettings(new EmailActionSettings.Builder());
        }
        String languageCode = this.i;
        // The language code in i overrides any language set on the supplied settings.
        if (languageCode != null) {
            settings.languageCode = languageCode;
        }
        settings.requestType = 1;
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        String tenantId = this.k;
        settings.requestType = 1;
        Operation operation = new SendEmailOperation(email, settings, tenantId, "sendPasswordResetEmail");
        operation.setApp(app);
        return client.execute(operation);
    }

    /**
     * Anonymous sign-in. When the current user is already anonymous it is returned at once with
     * newUser false and no request is made. Otherwise an operation carrying the tenant id is run
     * with SignInCallback.
     */
    public final PendingTask e() {
        FirebaseUserHolder user = this.f;
        if (user != null && user.isAnonymous()) {
            DefaultUser defaultUser = (DefaultUser) this.f;
            defaultUser.newUser = false;
            return TaskFactory.forResult(new UserCredentialBundle(defaultUser));
        }
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        SignInCallback callback = new SignInCallback(this);
        String tenantId = this.k;
        Operation operation = new AuthOperation(tenantId, 3);
        operation.setApp(app);
        operation.setCallback(callback);
        return client.execute(operation);
    }

    /**
     * Signs in with any credential after unwrapping it, and picks the operation by credential
     * type. Email with a password, email with a sign-in link and phone credentials each have a
     * path. Every other type uses CredentialOperation with the current tenant id.
     */
    public final PendingTask f(Credential credential) {
        Checks.notNull(credential);
        Credential unwrapped = credential.unwrap();
        if (unwrapped instanceof EmailCredential) {
            EmailCredential emailCredential = (EmailCredential) unwrapped;
            // The double negation equals isEmpty. An email credential without a sign-in link takes
            // the password path, and an empty password is then rejected by Checks.notEmpty.
            if (!!TextUtils.isEmpty(emailCredential.signInLink)) {
                BaseApiClient client = this.e;
                AppContextProvider app = this.a;
                String email = emailCredential.email;
                String password = emailCredential.password;
                Checks.notEmpty(password);
                String tenantId = this.k;
                SignInCallback callback = new SignInCallback(this);
                Operation operation = new EmailPasswordOperation(1, email, password, tenantId);
                operation.setApp(app);
                operation.setCallback(callback);
                return client.execute(operation);
            }
            String signInLink = emailCredential.signInLink;
            Checks.notEmpty(signInLink);
            Map operations = ActionLink.operations;
            Checks.notEmpty(signInLink);
            ActionLink actionLink = null;
            // A link that cannot be parsed leaves actionLink null. That skips the tenant check,
            // and the link is still sent.
            try {
                actionLink = new ActionLink(signInLink);
            } catch (IllegalArgumentException e) {
            }
            // A link issued for another tenant is rejected.
            if (actionLink != null && !TextUtils.equals(this.k, actionLink.tenantId)) {
                return TaskFactory.forFailure(ExceptionMapper.toException(new Status(17072, (String) null)));
            }
            BaseApiClient client = this.e;
            AppContextProvider app = this.a;
            SignInCallback callback = new SignInCallback(this);
            Operation operation = new AuthOperation(emailCredential, 4);
            operation.setApp(app);
            operation.setCallback(callback);
            return client.execute(operation);
        }
        if (unwrapped instanceof PhoneCredential) {
            PhoneCredential phoneCredential = (PhoneCredential) unwrapped;
            BaseApiClient client = this.e;
            AppContextProvider app = this.a;
            String tenantId = this.k;
            SignInCallback callback = new SignInCallback(this);
            // Stored phone sessions are cleared before each phone sign-in. A session from an
            // earlier attempt is therefore not reused.
            PhoneSessionStore.sessions.clear();
            Operation operation = new PhoneCredentialOperation(phoneCredential, tenantId, 1);
            operation.setApp(app);
            operation.setCallback(callback);
            return client.execute(operation);
        }
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        String tenantId = this.k;
        SignInCallback callback = new SignInCallback(this);
        Operation operation = new CredentialOperation(unwrapped, tenantId, 1);
        operation.setApp(app);
        operation.setCallback(callback);
        return client.execute(operation);
    }

    /**
     * Signs out: j clears the user and notifies listeners, and any scheduled token refresh is then
     * removed from the refresher's handler.
     */
    public final void h() {
        j();
        TokenRefresher refresher = this.p;
        if (refresher != null) {
            RefreshScheduler scheduler = refresher.scheduler;
            scheduler.handler.removeCallbacks(scheduler.refreshTask);
        }
    }

    /**
     * Starts a provider sign-in in the given activity. The result arrives through the
     * SignInResultReceiver, which completes taskSource.
     */
    public final PendingTask i(Activity activity, SignInProvider provider) {
        boolean registered;
        Checks.notNull(activity);
        TaskSource taskSource = new TaskSource<>();
        AuthReceiverState receiverState = this.m.receiverState;
        // Only one receiver can be registered at a time. While one is registered, a second call
        // fails with status 17057 and does not start the provider.
        if (!receiverState.registered) {
            SignInResultReceiver receiver = new SignInResultReceiver(receiverState, activity, taskSource, this, null);
            receiverState.receiver = receiver;
            LocalBroadcasts.getInstance(activity).register(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
            registered = true;
            receiverState.registered = true;
        } else {
            registered = false;
        }
        if (!registered) {
            return TaskFactory.forFailure(ExceptionMapper.toException(new Status(17057, (String) null)));
        }
        Context applicationContext = activity.getApplicationContext();
        // State is saved before provider.start so it is already in place when the provider flow
        // begins.
        SignInIntentManager.saveState(applicationContext, this);
        provider.start(activity);
        return taskSource.task;
    }

    /**
     * Removes the current user's token response and the stored user, clears f and notifies both
     * listener sets with null.
     */
    public final void j() {
        Checks.notNull(this.l);
        FirebaseUserHolder user = this.f;
        if (user != null) {
            UserStore store = this.l;
            String tokenKey = String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", new Object[]{user.getUid()});
            store.prefs.edit().remove(tokenKey).apply();
            this.f = null;
        }
        // The stored user is removed even when no user is held in memory.
        this.l.prefs.edit().remove("com.google.firebase.auth.FIREBASE_USER").apply();
        l(this, null);
        k(this, null);
    }

    /**
     * Reports whether the platform's API availability check passes.
     */
    public final boolean n() {
        AppContextProvider app = this.a;
        app.checkNotDeleted();
        Context context = app.context;
        // The availability result is computed once and cached.
        if (PlayServicesCheck.available == null) {
            int result = ApiAvailability.instance.check(context, 12451000);
            // Result codes 0 and 2 both count as available. The answer is kept in a static field,
            // so every later call and every instance share it.
            PlayServicesCheck.available = result == 0 || result == 2;
        }
        return PlayServicesCheck.available;
    }

    /**
     * Links a credential to the given user using UserUpdateCallback. A provider that is already in
     * the user's linked list fails with status 17015 and no request is made.
     */
    public final PendingTask o(FirebaseUserHolder user, Credential credential) {
        Checks.notNull(credential);
        Checks.notNull(user);
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        Credential unwrapped = credential.unwrap();
        UserUpdateCallback callback = new UserUpdateCallback(this);
        Checks.notNull(app);
        Checks.notNull(unwrapped);
        List linkedProviders = user.getLinkedProviders();
        Operation operation = null;
        if (linkedProviders == null || !linkedProviders.contains(unwrapped.getProvider())) {
            if (unwrapped instanceof EmailCredential) {
                EmailCredential emailCredential = (EmailCredential) unwrapped;
                // As in f, an empty sign-in link selects the password operation. A link instead
                // selects an AuthOperation with mode 2.
                if (!!TextUtils.isEmpty(emailCredential.signInLink)) {
                    operation = new EmailAccountOperation(emailCredential);
                } else {
                    operation = new AuthOperation(emailCredential, 2);
                }
            } else if (unwrapped instanceof PhoneCredential) {
                PhoneCredential phoneCredential = (PhoneCredential) unwrapped;
                PhoneSessionStore.sessions.clear();
                operation = new PhoneLinkOperation(phoneCredential);
            } else {
                operation = new CredentialLinkOperation(unwrapped);
            }
            operation.setApp(app);
            operation.setUser(user);
            operation.setCallback(callback);
            operation.userCallback = callback;
            return client.execute(operation);
        }
        return TaskFactory.forFailure(ExceptionMapper.toException(new Status(17015, (String) null)));
    }

    /**
     * Reauthenticates the user with the credential, again choosing the operation by credential
     * type. The password and generic paths take the tenant id from the user. The phone path and
     * the link tenant check use this instance's k.
     */
    public final PendingTask p(FirebaseUserHolder user, AssertionCredential assertionCredential) {
        Checks.notNull(user);
        Credential unwrapped = assertionCredential.unwrap();
        if (unwrapped instanceof EmailCredential) {
            EmailCredential emailCredential = (EmailCredential) unwrapped;
            // The inner ternary picks "password" when the password is non-empty, so only a
            // non-empty password takes this branch. An empty one falls through to the sign-in-link
            // path.
            if ("password".equals(!TextUtils.isEmpty(emailCredential.password) ? "password" : "emailLink")) {
                BaseApiClient client = this.e;
                AppContextProvider app = this.a;
                String email = emailCredential.email;
                String password = emailCredential.password;
                Checks.notEmpty(password);
                String tenantId = user.getTenantId();
                UserUpdateCallback callback = new UserUpdateCallback(this);
                Operation operation = new EmailPasswordOperation(0, email, password, tenantId);
                operation.setApp(app);
                operation.setUser(user);
                operation.setCallback(callback);
                operation.userCallback = callback;
                return client.execute(operation);
            }
            String signInLink = emailCredential.signInLink;
            Checks.notEmpty(signInLink);
            Map operations = ActionLink.operations;
            Checks.notEmpty(signInLink);
            ActionLink actionLink = null;
            try {
                actionLink = new ActionLink(signInLink);
            } catch (IllegalArgumentException e) {
            }
            // A link issued for another tenant is rejected.
            if (actionLink != null && !TextUtils.equals(this.k, actionLink.tenantId)) {
                return TaskFactory.forFailure(ExceptionMapper.toException(new Status(17072, (String) null)));
            }
            BaseApiClient client = this.e;
            AppContextProvider app = this.a;
            UserUpdateCallback callback = new UserUpdateCallback(this);
            Operation operation = new CredentialLinkOperation(emailCredential);
            operation.setApp(app);
            operation.setUser(user);
            operation.setCallback(callback);
            operation.userCallback = callback;
            return client.execute(operation);
        }
        if (unwrapped instanceof PhoneCredential) {
            BaseApiClient client = this.e;
            AppContextProvider app = this.a;
            PhoneCredential phoneCredential = (PhoneCredential) unwrapped;
            String tenantId = this.k;
            UserUpdateCallback callback = new UserUpdateCallback(this);
            PhoneSessionStore.sessions.clear();
            Operation operation = new PhoneCredentialOperation(phoneCredential, tenantId, 0);
            operation.setApp(app);
            operation.setUser(user);
            operation.setCallback(callback);
            operation.userCallback = callback;
            return client.execute(operation);
        }
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        String tenantId = user.getTenantId();
        UserUpdateCallback callback = new UserUpdateCallback(this);
        Operation operation = new CredentialOperation(unwrapped, tenantId, 0);
        operation.setApp(app);
        operation.setUser(user);
        operation.setCallback(callback);
        operation.userCallback = callback;
        return client.execute(operation);
    }

    @Keep
    public static FirebaseAuth getInstance() {
        // Looks up the instance registered for the default app through its component container.
        return AppContextProvider.getDefault().get(FirebaseAuth.class);
    }

    @Keep
    public static FirebaseAuth getInstance(AppContextProvider appContextProvider) {
        return appContextProvider.get(FirebaseAuth.class);
    }

    /**
     * Logs the event and posts a c_2 task for this instance on the executor q. It is called with a
     * null user on sign-out.
     */
    public static void k(FirebaseAuth auth, FirebaseUserHolder user) {
        Log.d("FirebaseAuth", user != null ? "Notifying auth state listeners about user ( " + user.getUid() + " )." : "Notifying auth state listeners about a sign-out event.");
        auth.q.execute(new c_2(auth));
    }

    /**
     * Builds a TokenResult from the user's ID token, or from null on sign-out, and posts it with a
     * b_2 task on q.
     */
    public static void l(FirebaseAuth auth, FirebaseUserHolder user) {
        String idToken;
        Log.d("FirebaseAuth", user != null ? "Notifying id token listeners about user ( " + user.getUid() + " )." : "Notifying id token listeners about a sign-out event.");
        if (user != null) {
            idToken = user.getIdToken();
        } else {
            idToken = null;
        }
        TokenResult tokenResult = new TokenResult(idToken);
        auth.q.execute(new com.google.firebase.auth.b_2(auth, tokenResult));
    }

    /**
     * Creates an email-and-password account under the current tenant id. Both values must be
     * non-empty, and the result goes to SignInCallback.
     */
    public final PendingTask c(String email, String password) {
        Checks.notEmpty(email);
        Checks.notEmpty(password);
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        String tenantId = this.k;
        SignInCallback callback = new SignInCallback(this);
        Operation operation = new EmailAccountOperation(email, password, tenantId);
        operation.setApp(app);
        operation.setCallback(callback);
        return client.execute(operation);
    }

    /**
     * Password sign-in with the same operation that f builds for an email credential without a
     * sign-in link.
     */
    public final PendingTask g(String email, String password) {
        Checks.notEmpty(email);
        Checks.notEmpty(password);
        BaseApiClient client = this.e;
        AppContextProvider app = this.a;
        String tenantId = this.k;
        SignInCallback callback = new SignInCallback(this);
        Operation operation = new EmailPasswordOperation(1, email, password, tenantId);
        operation.setApp(app);
        operation.setCallback(callback);
        return client.execute(operation);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(FirebaseAuth auth);
    }
}
