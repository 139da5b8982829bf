/*
 * A ViewModelProvider factory that builds one of four view models, chosen by which constructor
 * created it. Each constructor stores a holder and a matching factoryType. create switches on that
 * type and casts the stored holder back to the type that constructor accepted, so the cast always
 * matches. The class passed to create is not examined.
 */
package app.driver.viewmodel;

import app.network.callback.BookingApiHolder;
import app.network.callback.DriverInfoApiHolder;
import app.network.callback.SessionProvider;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.viewmodels.PaymentListViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    // Chosen by the constructor; selects which view model a() creates.
    public final int factoryType;
    /**
     * Typed as Object because the four constructors store different holders; create casts it
     * according to factoryType.
     */
    public final Object repository;

    /**
     * factoryType 0 leads create to the BookingViewModel return after the switch.
     */
    public ViewModelFactory2(SessionRepository sessionRepository) {
        super();
        factoryType = 0;
        repository = sessionRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (factoryType) {
            // Breaks out of the switch to the final return instead of returning here.
            case 0:
                break;
            case 1:
                return new EmergencyContactViewModel((DriverInfoApiHolder) repository);
            case 2:
                return new HomeViewModel((SessionProvider) repository);
            // Reached only with factoryType 3, which only the BookingApiHolder constructor sets.
            default:
                return new PaymentListViewModel((BookingApiHolder) repository);
        }
        // For example, new ViewModelFactory2(sessionRepository) sets factoryType 0, so create ends
        // here and returns a BookingViewModel over that repository.
        return new BookingViewModel((SessionRepository) repository);
    }

    public ViewModelFactory2(DriverInfoApiHolder driverInfoApiHolder) {
        super();
        factoryType = 1;
        repository = driverInfoApiHolder;
    }

    public ViewModelFactory2(SessionProvider sessionProvider) {
        super();
        factoryType = 2;
        repository = sessionProvider;
    }

    public ViewModelFactory2(BookingApiHolder bookingApiHolder) {
        super();
        factoryType = 3;
        repository = bookingApiHolder;
    }
}
