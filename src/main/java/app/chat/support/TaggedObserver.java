/*
 * Sends one callback object to many screens: kind picks the branch, and target holds that branch's
 * receiver, both fixed at construction. accept serves RxJava subscriptions and onChanged serves
 * LiveData, each switching on kind. Each branch casts obj and target to the types its kind
 * expects, so a wrong pairing throws ClassCastException. In accept, the default branch treats obj
 * as a Throwable and target as an Activity, so every kind there other than 1, 16 and 6 must be an
 * error path on an activity. In onChanged, kinds without a case do nothing.
 */
package app.chat.support;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.driver.ui.CommitmentFragment;
import app.driver.ui.VehicleDataObserver;
import app.driver.ui.VehicleInfoFragment2;
import android.view.View;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.AddEmergencyContactActivity;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import com.mm.mti.driver.data.model.register.TNCResponse;

import io.reactivex.functions.Consumer;

import sdk.chat.core.dao.User;
import sdk.chat.ui.activities.ProfileActivity;

/**
 * Merged callback: kind says which screen's observer or consumer this is. As an Rx consumer:
 * 1 keeps the chat's remote settings, 16 an upload's progress; 6 keeps the chat user ProfileActivity loaded; 13 shows the error of a failed request on the
 * activity. As a LiveData observer the screens add their kinds (7, 8, 12, 13, 14).
 */
public final class TaggedObserver implements Observer, Consumer {
    public final int kind;
    public final Object target;

    public TaggedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                // The chat's remote settings: the stored values are kept, then the fetch is done.
                sdk.guru.realtime.DocumentChange change = (sdk.guru.realtime.DocumentChange) obj;
                // The map is merged only when the document exists and its value is a map, but the
                // emitter completes either way, so a missing document does not stall the waiting
                // task.
                if (change.getSnapshot().exists() && change.getSnapshot().value instanceof java.util.Map) {
                    // putAll overwrites keys already present and keeps keys the document lacks.
                    sdk.chat.core.session.ChatSDK.config().remoteConfig.putAll((java.util.Map<String, Object>) change.getSnapshot().value);
                }
                ((emitters.CompletionTask.Emitter) this.target).complete();
                break;
            }
            // Each emission overwrites the message's upload-progress value, so the message holds
            // only the latest progress.
            case 16: {
                // An upload's progress goes on the message being sent.
                sdk.chat.core.types.FileUploadResult result = (sdk.chat.core.types.FileUploadResult) obj;
                ((sdk.chat.core.rigs.MessageSendRig) this.target).message.setValueForKey(result.progress, "upload-progress");
                break;
            }
            // Stores the emitted user in the activity's field, and nothing here redraws the
            // screen.
            case 6:
                ((ProfileActivity) this.target).user = (User) obj;
                break;
            default:
                // getLocalizedMessage returns getMessage unless a subclass overrides it.
                Toast.makeText((Activity) this.target, ((Throwable) obj).getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // The LiveData side runs on the main thread, so the branches may touch views directly.
        switch (this.kind) {
            case 7: {
                // The contact screen's delete reply: 1 closes the screen, 1000 shows the error list.
                AddEmergencyContactActivity activity = (AddEmergencyContactActivity) this.target;
                DeleteEmergencyContactResponse response = (DeleteEmergencyContactResponse) obj;
                // This path stops before the loading view is hidden or any toast is shown.
                // Example: 1000 with errors goes to showErrors; 1000 with a null list falls
                // through to the toast; 1 toasts and closes; any other code toasts and stays.
                if (response.getResponseCode() == 1000 && response.getError() != null) {
                    activity.showErrors(response.getError(), Boolean.TRUE);
                    break;
                }
                activity._$_findCachedViewById(R.id.vpLoading).setVisibility(View.GONE);
                Toast.makeText(activity, response.getResponseMessage(), Toast.LENGTH_SHORT).show();
                if (response.getResponseCode() == 1) {
                    activity.onBackPressed();
                }
                break;
            }
            case 12: {
                // The commitment tab's save reply, as the driver tab's (MappedObserver 6).
                CommitmentFragment fragment = (CommitmentFragment) this.target;
                TNCResponse response = (TNCResponse) obj;
                // Both tabs share showReply, so changing it changes how both react.
                MappedObserver.showReply(fragment, fragment.findCachedView(R.id.vpLoading), response.getResponseCode(),
                        response.getResponseMessage(), response.getError());
                break;
            }
            case 13:
                // The vehicle tab's retry: the preload reply, as the tab's own preload observer.
                new VehicleDataObserver((VehicleInfoFragment2) this.target, 0).onChanged(obj);
                break;
            default:
                // Kinds with no case here are dropped without any effect.
                break;
        }
    }
}
