package app.driver.viewmodel;

import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.ScopeUtils;
import app.network.callback.DriverInfoApiHolder;
import app.util.Checks;

/**
 * Holds one LiveData per emergency contact call. Jobs post results into these fields.
 */
public final class EmergencyContactViewModel extends ViewModel {

  public final DriverInfoApiHolder repository;

  public MutableLiveData<EmergencyContactListResponse> emergencyContactListResponse;

  public MutableLiveData<AddEmergencyContactResponse> addEmergencyContactResponse;

  public MutableLiveData<DeleteEmergencyContactResponse> deleteEmergencyContactResponse;

  public EmergencyContactViewModel(DriverInfoApiHolder emergencyContactRepository) {
    // Rejects a null repository at construction, so jobs can read it without a check.
    Checks.checkNotNullParameter(emergencyContactRepository, "emergencyContactRepository");
    repository = emergencyContactRepository;
    // Each LiveData is created once here. Jobs write into these instances and store the same ones
    // back.
    emergencyContactListResponse = new MutableLiveData();
    addEmergencyContactResponse = new MutableLiveData();
    deleteEmergencyContactResponse = new MutableLiveData();
  }

  @Override
  public final void onCleared() {
    // Cancels coroutines still running in this model's scope.
    ScopeUtils.cancelScope(ViewModelKt.getViewModelScope(this));
  }

}
