package app.driver.viewmodel;

import app.network.callback.CashOutRepository;
import app.network.callback.InstanceHolder;
import app.network.callback.InstanceHolder2;
import app.network.callback.TripRepository;
import com.mm.mti.driver.viewmodels.CashOutViewModel;
import com.mm.mti.driver.viewmodels.PaymentViewModel;

/**
 * Each constructor sets kind together with a matching repository type, so the casts in a always
 * match.
 */
public final class ViewModelFactory3 extends androidx.lifecycle.j0_2.c_2 {
    public final int kind;
    public final Object repository;

    public ViewModelFactory3(CashOutRepository repository) {
        this.kind = 0;
        this.repository = repository;
    }

    @Override
    public final androidx.lifecycle.g0_2 a(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new CashOutViewModel((CashOutRepository) this.repository);
            case 1:
                return new EndJobViewModel((TripRepository) this.repository);
            case 2:
                return new LostAndFoundViewModel((InstanceHolder2) this.repository);
            default:
                return new PaymentViewModel((InstanceHolder) this.repository);
        }
    }

    public ViewModelFactory3(TripRepository repository) {
        this.kind = 1;
        this.repository = repository;
    }

    public ViewModelFactory3(InstanceHolder2 repository) {
        this.kind = 2;
        this.repository = repository;
    }

    public ViewModelFactory3(InstanceHolder repository) {
        this.kind = 3;
        this.repository = repository;
    }
}
