/*
 * Keeps emergency contact state: one LiveData each for the list answer, the add-or-update answer
 * and the delete answer, plus the DriverInfoApiHolder that list fetching reads. Every public
 * action replaces its LiveData with a fresh one and then launches a job in viewModelScope with the
 * empty context and default start. A screen must therefore observe the field after calling the
 * action. Add and update build the same AddEmergencyContactRequest for
 * AddEmergencyContactCoroutine.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.ScopeUtils;
import app.network.callback.DriverInfoApiHolder;
import app.util.Checks;
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactRequest;
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactRequest;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;



public final class EmergencyContactViewModel extends ViewModel {

  public final DriverInfoApiHolder repository;

  public MutableLiveData<EmergencyContactListResponse> emergencyContactListResponse;

  public MutableLiveData<AddEmergencyContactResponse> addEmergencyContactResponse;

  public MutableLiveData<DeleteEmergencyContactResponse> deleteEmergencyContactResponse;

  public EmergencyContactViewModel(DriverInfoApiHolder emergencyContactRepository) {
    Checks.checkNotNullParameter(emergencyContactRepository, "emergencyContactRepository");
    repository = emergencyContactRepository;
    emergencyContactListResponse = new MutableLiveData();
    addEmergencyContactResponse = new MutableLiveData();
    deleteEmergencyContactResponse = new MutableLiveData();
  }

  @Override
  public final void onCleared() {
    // Hands viewModelScope to ScopeUtils.cancelScope when the framework clears the view model.
    ScopeUtils.cancelScope(ViewModelKt.getViewModelScope(this));
  }

  public final void getEmergencyContactList(EmptyRequest request) {
    emergencyContactListResponse = new MutableLiveData();
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetEmergencyContactListJob(this, request, null));
  }

  public final void addEmergencyContact(Context context, String name, String phoneNo) {
    // Delegates to updateEmergencyContact with an empty id, so add and edit share one request
    // shape and one response LiveData.
    updateEmergencyContact(context, "", name, phoneNo);
  }

  /** Saves the contact under emergencyId; an empty id adds a new one. */
  public final void updateEmergencyContact(Context context, String emergencyId, String name, String phoneNo) {
    AddEmergencyContactRequest request = new AddEmergencyContactRequest();
    request.setEmergencyId(emergencyId);
    request.setName(name);
    request.setPhoneNo(phoneNo);
    // Replaced after the request is built but before launch, so the job reads this new instance.
    // Because add and edit share the field, a second call supersedes the first call's LiveData.
    addEmergencyContactResponse = new MutableLiveData();
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEmergencyContactCoroutine(this, request, null));
  }

  public final void deleteEmergencyContact(Context context, String emergencyId) {
    DeleteEmergencyContactRequest request = new DeleteEmergencyContactRequest();
    request.setEmergencyId(emergencyId);
    deleteEmergencyContactResponse = new MutableLiveData();
    // Delete answers go to their own LiveData, separate from add and update.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteEmergencyContactCoroutine(this, request, null));
  }
}
