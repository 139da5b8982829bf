package app.chat.support;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;

import java.util.ArrayList;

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
        View loading = fragment.findCachedView(R.id.vpLoading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (response.getResponseCode() != 1 && response.getError() != null && !response.getError().isEmpty()) {
            fragment.handleErrorTokens(new ArrayList<>(response.getError()));
            return;
        }
        Toast.makeText(fragment.requireContext(), response.getResponseMessage(), Toast.LENGTH_SHORT).show();
    }
}
