/*
 * Builds one of four view models from the repository handed to its constructor. Each constructor
 * stores the repository as an Object and records in kind which view model it pairs with. create
 * switches on kind and casts repository back to the matching type.
 */
package app.driver.viewmodel;

import app.network.callback.InstanceHolder;
import app.network.callback.TripRepository;
import com.mm.mti.driver.viewmodels.CashOutViewModel;
import com.mm.mti.driver.viewmodels.PaymentViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.network.callback.SessionRepository;
import repository.DriverRepository;

public final class ViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3, each paired with the repository type that
     * create later casts to.
     */
    public final int kind;
    public final Object repository;

    public ViewModelFactory3(SessionRepository repository) {
        this.kind = 0;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new CashOutViewModel((SessionRepository) this.repository);
            case 1:
                return new EndJobViewModel((TripRepository) this.repository);
            case 2:
                return new LostAndFoundViewModel((DriverRepository) this.repository);
            default:
                return new PaymentViewModel((InstanceHolder) this.repository);
        }
    }

    public ViewModelFactory3(TripRepository repository) {
        this.kind = 1;
        this.repository = repository;
    }

    public ViewModelFactory3(DriverRepository repository) {
        this.kind = 2;
        this.repository = repository;
    }

    public ViewModelFactory3(InstanceHolder repository) {
        this.kind = 3;
        this.repository = repository;
    }
}
