/*
 * Handles two kinds of main-screen clicks: kind 0 opens the settings bottom sheet and gives it the
 * credit income, any other kind sends a go-offline request built from the stored driver profile.
 * That path replaces the view model's result LiveData, launches the request in its coroutine
 * scope, then observes the result.
 */
package app.booking.status;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.driver.ui.SettingsBottomSheet;
import app.driver.viewmodel.GoOfflineStatusContinuation;
import app.driver.viewmodel.GoOfflineViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.MainActivityGoOfflineCallback;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.goOffline.GoOfflineRequest;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

import java.util.List;

public final class MainClickHandler implements View.OnClickListener {
	// variable
	public final int kind;
	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				// show the bottom sheet and hand it the credit income
				androidx.fragment.app.Fragment bottomFragment = this.activity.mBottomFragment;
				// A null mBottomFragment ends in throw null, raising NullPointerException; the
				// same check guards each later use.
				if (bottomFragment == null) {
					ui.i_2.m("mBottomFragment");
					throw null;
				}
				// If the sheet is already added, nothing is shown and the credit income is not
				// passed again.
				if (!bottomFragment.isAdded()) {
					androidx.fragment.app.DialogFragment dialogFragment = this.activity.mBottomFragment;
					if (dialogFragment == null) {
						ui.i_2.m("mBottomFragment");
						throw null;
					}
					dialogFragment.show(this.activity.getSupportFragmentManager(), "BottomSheetFragment");
					CreditIncomeVO creditIncome = this.activity.creditIncome;
					if (creditIncome != null) {
						SettingsBottomSheet bottomSheet = this.activity.mBottomFragment;
						if (bottomSheet == null) {
							ui.i_2.m("mBottomFragment");
							throw null;
						}
						bottomSheet.creditIncome = creditIncome;
					}
				}
				break;
			}
			default: {
				// go offline button
				((ExtendedFloatingActionButton) this.activity._$_findCachedViewById(R.id.btn_goOffline)).setEnabled(false);
				GoOfflineRequest request = new GoOfflineRequest();
				AppDatabase database = this.activity.database;
				ui.i_2.c(database);
				DriverDao driverDao = database.routeDao();
				this.activity.driverDao = driverDao;
				ui.i_2.c(driverDao);
				// get(0) below needs at least one stored profile, else IndexOutOfBoundsException.
				// A vehicleTypeId of 2 sends status 1; any other value sends 2.
				List driverList = driverDao.getAll();
				// request the opposite of the stored status
				if (((DriverProfile) driverList.get(0)).vehicleTypeId == 2) {
					request.setOfflineStatus(1);
				} else {
					request.setOfflineStatus(2);
				}
				GoOfflineViewModel viewModel = (GoOfflineViewModel) this.activity.goOfflineViewModel.getValue();
				// A fresh LiveData is set before launch, so the observer added below gets no
				// result left from an earlier request.
				viewModel.goOfflineResponse = new androidx.lifecycle.MutableLiveData<>();
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoOfflineStatusContinuation(viewModel, request, null));
				LiveData goOfflineResult = ((GoOfflineViewModel) this.activity.goOfflineViewModel.getValue()).goOfflineResponse;
				MainActivityGoOfflineCallback responseHandler = new MainActivityGoOfflineCallback(this.activity, request, driverList);
				// With the activity as lifecycle owner, the result arrives only while it is
				// active; the callback also receives the request and driver list.
				goOfflineResult.observe(this.activity, new ConsumerObserverForwarder(responseHandler, 1));
				break;
			}
		}
	}

	public MainClickHandler(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
