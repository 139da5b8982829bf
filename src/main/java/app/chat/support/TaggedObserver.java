package app.chat.support;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.driver.ui.VehicleDataObserver;
import app.driver.ui.VehicleInfoFragment2;
import app.taskdispatch.TaskDispatcher;

import io.reactivex.functions.Consumer;

import sdk.chat.core.dao.User;
import sdk.chat.ui.activities.ProfileActivity;

/**
 * Merged callback: kind says which screen's observer or consumer this is. As an Rx consumer:
 * 6 keeps the chat user ProfileActivity loaded; 13 shows the error of a failed request on the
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
            case 6:
                ((ProfileActivity) this.target).user = (User) obj;
                break;
            default:
                Toast.makeText((Activity) this.target, ((Throwable) obj).getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 7:
                // The add-contact screen's delete reply, as its add reply.
                new TaskDispatcher(7, this.target).onChanged(obj);
                break;
            case 13:
                // The vehicle tab's retry: the preload reply, as the tab's own preload observer.
                new VehicleDataObserver((VehicleInfoFragment2) this.target, 0).onChanged(obj);
                break;
            default:
                break;
        }
    }
}
