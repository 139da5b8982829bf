/*
 * Reacts to the home toolbar's menu: only the booking item is handled, and it opens the peak
 * locations dialog over the activity.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.data.model.home.PeakLocationModel;

import app.dialog.PeakLocationsDialog;

/**
 * The home screen's bottom bar menu (kind 10): its booking item lists the peak locations the
 * screen loaded, in PeakLocationsDialog, whose Start begins a booking from the driver's place.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.menu_booking) {
            // Other items are left unconsumed, so the toolbar's other handling still sees them.
            return false;
        }
        MainActivity activity = (MainActivity) target;
        PeakLocationModel peakLocation = activity.peakLocation;
        // The list goes into the dialog's shared companion state before show; with no data loaded,
        // the dialog keeps whatever list that state already holds.
        if (peakLocation != null) {
            PeakLocationsDialog.Companion.setPeakLocations(peakLocation.getPeakLocationList());
        }
        new PeakLocationsDialog().show(activity.getSupportFragmentManager(), "peak_locations");
        return true;
    }
}
