/*
 * Adapts one Kotlin Function1 to two push-style interfaces, the androidx lifecycle Observer and
 * the RxJava Consumer, so the same callback can be attached to either kind of source. Both entry
 * points take the emitted value and hand it to callback, uncast and unchanged. The object holds no
 * mutable state: callback and caseIndex are fixed at construction and read on every delivery, so
 * one instance can serve any number of emissions.
 */
package app.booking.status;

import androidx.lifecycle.Observer;

import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.MapActivity;

import app.driver.ui.DropOffFragment;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

// Forwards observed values to a Kotlin callback; caseIndex tells the call sites apart
public final class CallbackForwarder implements Observer, Consumer {

    /**
     * Receives every delivered value; both entry points discard what it returns.
     */
    public final Function1 callback;
    /**
     * Set by the creator; onChanged recognizes 0 to 8 and accept 0 to 3. Any other value,
     * including a negative one, falls to the default branch, which still invokes callback.
     */
    public final int caseIndex;

    public CallbackForwarder(Function1 function1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function1;
    }

    @Override
    public void onChanged(Object subject) {
        switch (caseIndex) {
            case 0: {
                final Function1 callback1 = this.callback;
                String dialogMessage = LoginActivity.dialogMessage;
                callback1.invoke(subject);
                break;
            }
            case 1: {
                final Function1 callback1 = this.callback;
                MainActivity.MainActivityLauncher launcher = MainActivity.launcher;
                callback1.invoke(subject);
                break;
            }
            case 2: {
                final Function1 callback1 = this.callback;
                MainActivity.MainActivityLauncher launcher = MainActivity.launcher;
                callback1.invoke(subject);
                break;
            }
            case 3: {
                final Function1 callback1 = this.callback;
                MainActivity.MainActivityLauncher launcher = MainActivity.launcher;
                callback1.invoke(subject);
                break;
            }
            case 4: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 5: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 6: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 7: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 8: {
                final Function1 callback1 = this.callback;
                int savedBookingId = DropOffFragment.savedBookingId;
                callback1.invoke(subject);
                break;
            }
            // Covers caseIndex 9 and above as well as negatives; it needs no break because it is
            // the last branch.
            default: {
                final Function1 callback1 = this.callback;
                int savedBookingId = DropOffFragment.savedBookingId;
                callback1.invoke(subject);
            }
        }
    }

    @Override
    public void accept(Object subject) {
        switch (caseIndex) {
            case 0: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 1: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 2: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            case 3: {
                final Function1 callback1 = this.callback;
                String passengerName = MapActivity.passengerName;
                callback1.invoke(subject);
                break;
            }
            // Unlike the default in onChanged, this one reads no static field before calling back.
            default: {
                final Function1 callback1 = this.callback;
                callback1.invoke(subject);
            }
        }
    }
}
