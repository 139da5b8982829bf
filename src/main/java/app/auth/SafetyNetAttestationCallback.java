/*
 * Handles a successful SafetyNet attestation task. The reply's JWS is parsed into claims and
 * reduced to a verdict, and the attestation passes only when basicIntegrity is true and advice is
 * empty. On a pass, the shared task source is completed with a HomeViewModel built from the JWS.
 * On any failure, including a missing reply, the sign-in helper's fallback is started with the
 * same auth, flow parameters, activity and task source.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import common.IntegrityVerdict;
import integrity.AttestationPayload;
import integrity.AttestationReply;
import tasks.SuccessListener;
import tasks.TaskSource;

public final class SafetyNetAttestationCallback implements SuccessListener {
    public final Activity activity;
    public final FirebaseAuth auth;
    public final FlowParams flowParams;
    public final TaskSource resultCallback;
    public final SignInHelper signInHelper;

    public SafetyNetAttestationCallback(Activity activity, TaskSource taskCompletionSource, FirebaseAuth firebaseAuth, FlowParams flowParams, SignInHelper signInHelper) {
        this.signInHelper = signInHelper;
        this.resultCallback = taskCompletionSource;
        this.auth = firebaseAuth;
        this.flowParams = flowParams;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        AttestationReply reply = (AttestationReply) obj;
        int checkState = AttestationCheck.state;
        boolean passed = false;
        // A null reply or an empty JWS skips parsing and is logged as absent.
        if (reply != null && !TextUtils.isEmpty(((AttestationPayload) reply.result).getJws())) {
            String jws = ((AttestationPayload) reply.result).getJws();
            IntegrityVerdict verdict;
            if (!TextUtils.isEmpty(jws)) {
                Map<String, Object> claims = ClaimsUtil.parseTokenClaims(jws);
                try {
                    verdict = new IntegrityVerdict();
                    // A missing basicIntegrity claim counts as false and a missing advice as
                    // empty. A claim of the wrong type throws ClassCastException and is treated as
                    // an unparseable response.
                    Object basicIntegrity = claims.get("basicIntegrity");
                    verdict.basicIntegrity = basicIntegrity != null && (Boolean) basicIntegrity;
                    String advice = (String) claims.get("advice");
                    verdict.advice = advice == null ? "" : advice;
                } catch (ClassCastException e) {
                    verdict = null;
                }
            } else {
                verdict = null;
            }
            if (verdict == null) {
                Log.e("c0", "Unable to parse SafetyNet AttestationResponse");
            } else if (!verdict.basicIntegrity) {
                Log.e("c0", "SafetyNet Attestation fails basic integrity.");
            } else if (TextUtils.isEmpty(verdict.advice)) {
                passed = true;
            } else {
                Log.e("c0", "SafetyNet Attestation has advice: \n".concat(String.valueOf(verdict.advice)));
            }
        } else {
            Log.e("c0", "No SafetyNet AttestationResponse passed.");
        }
        // passed is set only when the reply and its JWS are present. The return keeps the fallback
        // from also running.
        if (passed) {
            this.resultCallback.setResult(new HomeViewModel(((AttestationPayload) reply.result).getJws(), null));
            return;
        }
        SignInHelper.startFallback(this.auth, this.flowParams, this.activity, this.resultCallback);
    }
}
