package app.booking.status;

import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.state.AppState;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.TokenRequest;

import java.util.List;

/**
 * Kind 0 handles the result of fetching the device token and registers the token. Any other kind
 * only logs whether the topic subscription succeeded.
 */
public final class TokenTaskListener<T> implements OnCompleteListener<T> {

	// variable
	public final int kind;
	public final MainActivity activity;

	@Override
	public final void onComplete(Task<T> task) {
		String token;
		Task task2;
		switch (this.kind) {
			case 0: {
				// The task variable is assigned to task2.
				task2 = task;

				ui.i_2.f(task2, "task");
				// Condition is true when receiving the token failed.
				if (!task2.isSuccessful()) {
					// If it fails, print in the error log.
					Log.w("Instancce", "getInstanceId failed", task.getException());
				} else {
					// Otherwise, the token is taken from the task.
					token = (String) task.getResult();
					// The token is stored globally before it is checked, so AppState.deviceToken
					// holds it even when it is empty.
					AppState.deviceToken = token;

					// Condition is true if the token is null or empty.
					if (AppState.deviceToken == null || ui.i_2.a(token, "")) {
						// Show the connection message.
						Toast.makeText(this.activity, "Please check internet connection", Toast.LENGTH_SHORT).show();
					} else {
						Class<AppDatabase> aClass = AppDatabase.class;
						// The outer check skips the lock once the instance exists. The inner check
						// stops a second thread from building another instance after it waited on
						// the lock.
						if (AppDatabase.instance == null) {
							// block gets the lock of the class.
							synchronized (aClass) {
								// Condition is true if AppDatabase instance is null..
								if (AppDatabase.instance == null) {
									// Builds the AppDatabase with the application context
									RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this.activity.getApplicationContext(), AppDatabase.class, "driver-db");
									builder.fallbackToDestructiveMigration();
									builder.allowMainThreadQueries();
									AppDatabase instance = builder.build();

									AppDatabase.instance = instance;
								}
							}
						}
						// Get AppDatabase instance.
						AppDatabase instance2 = AppDatabase.instance;
						ui.i_2.c(instance2);
						this.activity.database = instance2;
						TokenRequest tokenRequest = new TokenRequest();
						tokenRequest.setDeviceToken(String.valueOf(AppState.deviceToken));
						String androidId = Settings.Secure.getString(this.activity.getApplicationContext().getContentResolver(), "android_id");
						tokenRequest.setAndroidId(androidId);
						tokenRequest.setDeviceType(1);
						String deviceToken = AppState.deviceToken;
						ui.i_2.c(deviceToken);
						Log.d("updateToken:", deviceToken);
						AppDatabase database = this.activity.database;
						ui.i_2.c(database);
						DriverDao driverDao = database.routeDao();
						this.activity.driverDao = driverDao;
						ui.i_2.c(driverDao);
						List driverList = driverDao.getAll();
						// The driver and session ids are copied only when a stored driver row
						// exists and is enabled. Otherwise the earlier AppState values stay.
						if (!driverList.isEmpty() && ((DriverProfile) driverList.get(0)).enabled) {
							AppState.driverId = ((DriverProfile) driverList.get(0)).getDriverId();
							AppState.sessionId = ((DriverProfile) driverList.get(0)).getSessionId();
						}
						// The token is sent whether or not an enabled driver row exists.
						this.activity.getLocationViewModel().updateToken(tokenRequest);
						LiveData tokenResponse = this.activity.getLocationViewModel().tokenResponse;

						TokenResponseHandler responseHandler = new TokenResponseHandler(this.activity);
						tokenResponse.observe
								(
										this.activity,
										new ConsumerObserverForwarder
												(
														responseHandler,
														2
												)
								);
					}
					// Get and print the token
					token = (String) task.getResult();
					Log.d("newtoken:", token);
				}
				break;
			}
			default: {
				// The task variable is assigned to task2.
				task2 = task;

				ui.i_2.f(task2, "task");
				// The message variable is assigned to string msg_subscribed.
				String msg_subscribed = this.activity.getString(R.string.msg_subscribed);
				ui.i_2.e(msg_subscribed, "getString(R.string.msg_subscribed)");

				// Condition is true when subscription is not successful.
				if (!task2.isSuccessful()) {
					// The msg variable is assigned to string msg_subscribe_failed.
					msg_subscribed = this.activity.getString(R.string.msg_subscribe_failed);
					ui.i_2.e(msg_subscribed, "getString(R.string.msg_subscribe_failed)");
				}
				// The subscription result is printed to the log.
				Log.d("TOPIC_FCM", msg_subscribed);
				break;
			}
		}
	}

	public TokenTaskListener(MainActivity activity, int i) {
		// The parameter of the class is assigned to the class property.
		this.kind = i;
		this.activity = activity;
	}
}
