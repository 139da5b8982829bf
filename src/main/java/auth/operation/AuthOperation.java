/*
 * Wraps one of six auth backend calls in a single operation, chosen by the numeric kind set in the
 * constructor: action-code check (0), access-token refresh (1), email-credential linking (2),
 * anonymous sign-in (3), sign-in-link email (4) and profile update (any other value, 5 from its
 * constructor). Each constructor fixes the kind, the queue priority and the request object. run
 * then casts that request to the type its kind expects and sends it through the client's handler
 * with a logging-wrapped callback. handleResult later reads the response fields the callback
 * filled and turns them into the task result, usually after pushing the new token to the token
 * listener.
 */
package auth.operation;

import android.text.TextUtils;
import auth.AuthUser;
import auth.EmailCredential;
import auth.ProfileUpdate;
import app.auth.ActionCodeState;
import app.auth.TokenResultFactory;
import authinternal.TokenUpdateListener;
import app.auth.UserCredentialBundle;
import authinternal.UserRecord;
import common.Preconditions;
import logging.AuthLogger;
import safeparcel.AbstractSafeParcelable;
import tasks.TaskSource;

public final class AuthOperation extends Operation {
  /**
   * Priority passed to the base constructor for token refreshes; every other kind uses the
   * optional priority, except action-code checks, which pass 4 directly.
   */
  private static final int PRIORITY_GET_ACCESS_TOKEN = 1;

  private static final int PRIORITY_OPTIONAL = 2;

  /**
   * Selects the branch in getOperationName, run and handleResult, so it must match the runtime
   * type of request.
   */
  public final int kind;
  /**
   * Held as the base parcelable type; run casts it back to CodeRequest, RefreshTokenRequest,
   * EmailCredential, AnonymousSignInRequest, EmailLinkRequest or ProfileUpdate according to kind.
   */
  public final AbstractSafeParcelable request;

  public AuthOperation(ProfileUpdate request) {
    super(PRIORITY_OPTIONAL);
    kind = 5;
    this.request = request;
  }

  /**
   * Only kind 4 wraps the credential in an EmailLinkRequest; kind 2 keeps the raw EmailCredential,
   * because run casts it to EmailCredential and sets its token and linking fields.
   */
  public AuthOperation(EmailCredential request, int kind) {
    super(PRIORITY_OPTIONAL);
    this.kind = kind;
    if (kind != 4) {
      this.request = request;
    } else {//send Sign In Link To Email
      this.request = new EmailLinkRequest(request);
    }
  }

  /**
   * One constructor serves two kinds: kind 3 treats the string as the anonymous sign-in argument
   * with optional priority, and any other kind treats it as a refresh token with the access-token
   * priority.
   */
  public AuthOperation(String param, int kind) {
    super(kind == 3 ? PRIORITY_OPTIONAL : PRIORITY_GET_ACCESS_TOKEN);
    this.kind = kind;
    // Only the refresh-token path rejects an empty string; the anonymous argument is stored
    // unchecked.
    if (kind != 3) {
      Preconditions.checkNotEmptyWithMessage("refresh token cannot be null", param);
      this.request = new RefreshTokenRequest(param);
    } else {//signInAnonymously
      this.request = new AnonymousSignInRequest(param);
    }
  }

  /**
   * Always builds an action-code check (kind 0) and fails at once if the code is null or empty.
   */
  public AuthOperation(String code, String androidKeyStoreToken) {
    super(4);
    this.kind = 0;//0:checkActionCode
    Preconditions.checkNotEmptyWithMessage("code cannot be null or empty", code);
    this.request = new CodeRequest(code, androidKeyStoreToken);
  }

  @Override
  public final String getOperationName() {
    switch (kind) {
      case 0:
        return "checkActionCode";
      case 1:
        return "getAccessToken";
      case 2:
        return "linkEmailAuthCredential";
      case 3:
        return "signInAnonymously";
      case 4:
        return "sendSignInLinkToEmail";
      default:
        return "updateProfile";
    }
  }

  @Override
  public final void run(TaskSource taskSource, AuthApiClient apiClient) {
    switch (kind) {
      case 0: {
        // Each branch installs a fresh listener tied to the given task source before sending, so
        // the reply can complete that task.
        listener = new OperationListener(this, taskSource);
        CodeRequest codeRequest = (CodeRequest) request;
        ApiCallback callback = this.callback;
        Preconditions.checkNotNull(codeRequest);
        Preconditions.checkNotEmpty(codeRequest.code);
        Preconditions.checkNotNull(callback);
        RequestHandler handler = apiClient.handler;
        String code = codeRequest.code;
        String androidKeyStoreToken = codeRequest.androidKeyStoreToken;
        AuthLogger logger = AuthApiClient.logger;
        LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
        Preconditions.checkNotEmpty(code);
        CheckActionCodeRequest checkRequest = new CheckActionCodeRequest(code, androidKeyStoreToken);
        ((AuthService) handler.service).checkActionCode(checkRequest, new ServiceCallback(loggingCallback, 0));
        break;
      }
      case 1: {
        listener = new OperationListener(this, taskSource);
        RefreshTokenRequest refreshRequest = (RefreshTokenRequest) request;
        ApiCallback callback = this.callback;
        Preconditions.checkNotNull(refreshRequest);
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotEmpty(refreshRequest.refreshToken);
        RequestHandler handler = apiClient.handler;
        String refreshToken = refreshRequest.refreshToken;
        AuthLogger logger = AuthApiClient.logger;
        LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
        Preconditions.checkNotEmpty(refreshToken);
        AccessTokenRequest tokenRequest = new AccessTokenRequest(refreshToken);
        ((AuthService) handler.service).getAccessToken(tokenRequest, new RequestHandler(loggingCallback));
        break;
      }
      case 2: {
        listener = new OperationListener(this, taskSource);
        EmailCredential credential = (EmailCredential) request;
        AuthUser currentUser = this.user;
        // Requires that user was set before run; the stored credential is modified in place to
        // carry the user's token and the linking flag, then re-wrapped as an email link request.
        credential.userToken = currentUser.getTokenString();
        credential.linking = true;
        apiClient.sendEmailLinkRequest(new EmailLinkRequest(credential), this.callback);
        break;
      }
      case 3: {//signInAnonymously
        listener = new OperationListener(this, taskSource);
        AnonymousSignInRequest anonymousRequest = (AnonymousSignInRequest) request;
        ApiCallback callback = this.callback;
        Preconditions.checkNotNull(anonymousRequest);
        Preconditions.checkNotNull(callback);
        RequestHandler handler = apiClient.handler;
        String argument = anonymousRequest.argument;
        AuthLogger logger = AuthApiClient.logger;
        LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
        SignUpRequest signUpRequest = new SignUpRequest(argument);
        ((AuthService) handler.service).signInAnonymously(signUpRequest, new HandlerCallback(handler, loggingCallback, 2));
        break;
      }
      case 4:
        listener = new OperationListener(this, taskSource);
        apiClient.sendEmailLinkRequest((EmailLinkRequest) request, callback);
        break;
      default: {
        listener = new OperationListener(this, taskSource);
        ProfileUpdate profileUpdate = (ProfileUpdate) request;
        String token = this.user.getTokenString();
        UpdateProfileRequest updateRequest = new UpdateProfileRequest(profileUpdate, token);
        ApiCallback callback = this.callback;
        Preconditions.checkNotEmpty(updateRequest.idToken);
        Preconditions.checkNotNull(updateRequest.profileUpdate);
        Preconditions.checkNotNull(callback);
        RequestHandler handler = apiClient.handler;
        String idToken = updateRequest.idToken;
        ProfileUpdate update = updateRequest.profileUpdate;
        AuthLogger logger = AuthApiClient.logger;
        LoggingCallback loggingCallback = new LoggingCallback(callback, logger);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotNull(update);
        // Profile updates take two steps: the account is first fetched with the ID token, and
        // ProfileUpdateCallback then applies the update with the same handler and callback.
        handler.fetchAccountInfo(idToken, new ProfileUpdateCallback(handler, update, loggingCallback));
        break;
      }
    }
  }

  @Override
  public final void handleResult() {
    // Runs after the service callback has filled the matching response field (actionCodeResult,
    // tokenResponse or accountInfo) for this kind.
    switch (kind) {
      case 0:
        //checkActionCode
        setResult(new ActionCodeState(actionCodeResult));
        break;
      case 1:
        // If the refresh reply has no refresh token, the one that was sent is copied in, so the
        // listener always receives a token response that still has a refresh token.
        if (TextUtils.isEmpty(tokenResponse.refreshToken)) {
          TokenResponse response = tokenResponse;
          String refreshToken = ((RefreshTokenRequest) request).refreshToken;
          Preconditions.checkNotEmpty(refreshToken);
          response.refreshToken = refreshToken;
        }
        ((TokenUpdateListener) tokenListener).onTokenUpdate(tokenResponse, user);
        // The task result is built only from the access-token string, after the listener has
        // stored the full response.
        setResult(TokenResultFactory.parseTokenResult(tokenResponse.accessToken));
        break;
      case 2: {
        // Kinds 2, 3 and 4 all build a user from the returned account info, notify the listener
        // with it, and resolve with a credential bundle for that user.
        UserRecord createdUser = UserFactory.createUser(app, accountInfo);
        ((TokenUpdateListener) tokenListener).onTokenUpdate(tokenResponse, createdUser);
        setResult(new UserCredentialBundle(createdUser));
        break;
      }
      case 3: {//signInAnonymously
        UserRecord createdUser = UserFactory.createUser(app, accountInfo);
        ((TokenUpdateListener) tokenListener).onTokenUpdate(tokenResponse, createdUser);
        setResult(new UserCredentialBundle(createdUser));
        break;
      }
      case 4: {
        UserRecord createdUser = UserFactory.createUser(app, accountInfo);
        ((TokenUpdateListener) tokenListener).onTokenUpdate(tokenResponse, createdUser);
        setResult(new UserCredentialBundle(createdUser));
        break;
      }
      default:
        ((TokenUpdateListener) tokenListener).onTokenUpdate(tokenResponse, UserFactory.createUser(app, accountInfo));
        // A profile update still refreshes the listener's user and token, but the task itself
        // resolves with null.
        setResult(null);
        break;
    }
  }
}
