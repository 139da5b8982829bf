/*
 * Serves two buttons on the registration fragment, chosen by mode. Mode 0 opens the shared Room
 * database on first use, stores it and its DAO on the fragment, calls clear() on that DAO,
 * finishes the host activity and starts LoginActivity with an empty string argument. Any other
 * mode sets the static RegisterActivity.licenseSide to 1 and then calls the fragment's
 * configureImageCache().
 */
package app.driver.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.RegisterActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.network.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.booking.DriverDao;
import kotlin.Unit;
import ui.Checks;

public final class LoginClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    /**
     * Branch selector: 0 is the first branch, and every other value takes the default branch.
     */
    public final int mode;

    public LoginClickListener(RegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                RegisterFragment fragment = this.fragment;
                TextInputEditText frontLicenseField = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireActivity().getApplicationContext();
                // Double-checked lazy initialisation: the outer test skips the lock once the
                // singleton exists, and the inner test stops two threads that both passed the
                // outer test from each building a database.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            // Falls back to the application-wide instance when the fragment yields
                            // no context, so the builder always gets a context to use.
                            if (context == null) {
                                Application.Companion companion = Application.Companion;
                                context = Application.AppHolder.INSTANCE.getInstance();
                            }
                            Context applicationContext = context.getApplicationContext();
                            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "driver-db");
                            // When the schema version changes and no migration is given, Room
                            // drops and recreates the tables instead of failing.
                            // allowMainThreadQueries lets the clear() below run on the UI thread,
                            // where onClick is called.
                            databaseBuilder.fallbackToDestructiveMigration();
                            databaseBuilder.allowMainThreadQueries();
                            AppDatabase.instance = databaseBuilder.build();
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
                AppDatabase appDatabase = AppDatabase.instance;
                Checks.checkNotNull(appDatabase);
                // The database and DAO are stored on the fragment, so later code such as
                // RegisterObserver can read the fragment's database field.
                fragment.database = appDatabase;
                DriverDao profileDao = appDatabase.routeDao();
                fragment.profileDao = profileDao;
                Checks.checkNotNull(profileDao);
                profileDao.clear();
                // The activity is finished before the login screen starts; the intent is built
                // from the application context, which stays valid after finish().
                fragment.requireActivity().finish();
                String tag = LoginActivity.TAG;
                Context applicationContext2 = fragment.requireActivity().getApplicationContext();
                Checks.checkNotNullExpressionValue(applicationContext2, "this.requireActivity().applicationContext");
                fragment.startActivity(LoginActivity.IntentFactory.createIntent(applicationContext2, ""));
                return;
            default:
                RegisterFragment fragment2 = this.fragment;
                TextInputEditText frontLicenseField2 = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(fragment2, "this$0");
                // The static side value is written before configureImageCache() is called.
                RegisterActivity.licenseSide = 1;
                fragment2.configureImageCache();
                return;
        }
    }
}
