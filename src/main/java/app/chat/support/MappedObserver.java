/*
 * Shows the outcome of saving the driver's profile. onChanged takes the response code, message and
 * error list from the reply and passes them, together with the form's loading view, to showReply.
 * The commitment tab's observer also calls showReply, so both tabs react to a save in the same
 * way: the loading view is hidden first, then the reply either goes to the form's error routine or
 * is shown as a toast.
 */
package app.chat.support;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.ArrayList;
import java.util.List;

import app.driver.ui.ErrorAwareFragment;
import app.driver.ui.ProfileFragment2;
import kotlin.jvm.internal.Ref;

/**
 * The profile form's reply to saving the driver's information (kind 6): the loading view goes,
 * the server's message is shown, and the error list (with the token error that logs out) goes to
 * the form's error routine. The holder carries the stored driver rows read before the save.
 */
public final class MappedObserver implements Observer<DriverInfoResponse> {
    public final int kind;
    public final ProfileFragment2 fragment;
    public final Ref.ObjectRef holder;

    public MappedObserver(int kind, ProfileFragment2 fragment, Ref.ObjectRef holder) {
        this.kind = kind;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onChanged(DriverInfoResponse response) {
        showReply(fragment, fragment.findCachedView(R.id.vpLoading), response.getResponseCode(),
                response.getResponseMessage(), response.getError());
    }

    /**
     * A form's save reply (also the commitment tab's, TaggedObserver 12): the loading view goes,
     * then the error list goes to the form's error routine, or the server's message is shown.
     */
    public static void showReply(ErrorAwareFragment fragment, View loading, int responseCode, String message,
                                 List<ErrorToken> errors) {
        // The loading view may not be found in the form's cache, so it is hidden only when
        // present.
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        // Example: code 1 always toasts, even with errors; code 1000 with two tokens goes to the
        // error routine with no toast; code 1000 with a null or empty list toasts the message.
        if (responseCode != 1 && errors != null && !errors.isEmpty()) {
            // A copy is passed, so the form always receives an ArrayList whatever list type the
            // reply used.
            fragment.handleErrorTokens(new ArrayList<>(errors));
            return;
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the reply arrives.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
