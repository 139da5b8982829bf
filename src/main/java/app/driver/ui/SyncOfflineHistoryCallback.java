/*
 * Called with the sync reply. It dismisses loading first for every outcome, so no path leaves the
 * loading view shown. Only a response code of exactly 1 counts as success; any other code,
 * including null, passes the response message to showApiError. On success submitDropOff runs only
 * if the fragment's dropOffSync DAO reports a count above zero.
 */
package app.driver.ui;

import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.SyncOfflineCalculateCostHistoryResponse;

import app.booking.BookingRouteDao;
import functions.Function1;
import internal.Checks;
import internal.Lambda;
import lang.Unit;

/**
 * Handles the offline cost history sync response: shows the error message on failure,
 * otherwise submits the drop-off while the {@link BookingRouteDao} still holds entries.
 */
public final class SyncOfflineHistoryCallback extends Lambda implements Function1 {
    public final DropOffFragment fragment;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        BaseObjectResponse baseObjectResponse = (SyncOfflineCalculateCostHistoryResponse) obj;
        DropOffFragment.dismissLoading(this.fragment);
        Integer responseCode = baseObjectResponse.getResponseCode();
        if (responseCode == null || responseCode.intValue() != 1) {
            DropOffFragment dropOffFragment = this.fragment;
            DropOffFragment.showApiError(dropOffFragment, String.valueOf(baseObjectResponse.getResponseMessage()));
        } else {
            BookingRouteDao bookingRouteDao = this.fragment.dropOffSync;
            Checks.checkNotNull(bookingRouteDao);
            // dropOffSync must be set before the reply arrives. With zero rows the success path
            // does nothing further.
            if (bookingRouteDao.count() > 0) {
                this.fragment.submitDropOff();
            }
        }
        return Unit.INSTANCE;
    }

    public SyncOfflineHistoryCallback(DropOffFragment dropOffFragment) {
        super(1);
        this.fragment = dropOffFragment;
    }
}
