/*
 * Applies a credit-income response to MapActivity, choosing one of three outcomes by response
 * code: show the remaining-credit text, show the returned errors, or toast the response message.
 */
package app.booking.status;

import android.widget.TextView;
import android.widget.Toast;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditIncomeCallback extends Lambda implements Function1 {
    public final MapActivity mapActivity;

    public CreditIncomeCallback(MapActivity mapActivity) {
        super(1);
        this.mapActivity = mapActivity;
    }

    @Override
    public final Object invoke(Object o) {
        CreditIncomeResponse creditIncomeResponse = (CreditIncomeResponse) o;
        // Code 1 expects getData() to be present and writes its remaining-credit text into
        // tvCreditAmount.
        if (creditIncomeResponse.getResponseCode() == 1) {
            ((TextView) mapActivity._$_findCachedViewById(R.id.tvCreditAmount)).setText(creditIncomeResponse.getData().getMinRemainingCreditText());
        } else if (creditIncomeResponse.getResponseCode() == 1000 && creditIncomeResponse.getError() != null) {
            DriverBaseActivity.showErrorsWithDefaults(mapActivity, creditIncomeResponse.getError());
        } else {
            Toast.makeText(mapActivity, creditIncomeResponse.getResponseMessage(), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
