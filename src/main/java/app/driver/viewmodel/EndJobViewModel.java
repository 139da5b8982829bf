/*
 * Holds the TripRepository and the single endJobResponse LiveData that both EndJobJob.launch and
 * EndJobLattarJob.launch fill. The field is set once in the constructor, so an observer attached
 * once stays attached across requests. onCleared hands viewModelScope to ScopeUtils.cancelScope.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.endJob.EndJobResponse;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.ScopeUtils;
import app.network.callback.TripRepository;
import app.util.Checks;



public final class EndJobViewModel extends ViewModel {

  public final TripRepository repository;

  public MutableLiveData<EndJobResponse> endJobResponse;

  public EndJobViewModel(TripRepository endjobRespository) {
    Checks.checkNotNullParameter(endjobRespository, "endjobRespository");
    repository = endjobRespository;
    endJobResponse = new MutableLiveData();
    new MutableLiveData();
  }

  @Override
  public final void onCleared() {
    ScopeUtils.cancelScope(ViewModelKt.getViewModelScope(this));
  }

}
