/*
 * Copies timer settings from a TimerPreloadResponse into static fields of AppState, as a shared
 * one-argument function. A null response or null data leaves AppState unchanged, so the earlier
 * values stay in effect. Since the values are static, every reader of AppState sees them after
 * this runs.
 */
package app.booking.status;

import com.mm.mti.driver.data.vos.TimerPreloadVO;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.TimerPreloadResponse;

import app.state.AppState;
import hi.Unit;
import ti.Function1;
import ui.Lambda;

public final class TimerPreloadHandler extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the handler keeps no state of its own.
    */
   public static final TimerPreloadHandler INSTANCE = new TimerPreloadHandler();

   @Override
   public final Object invoke(Object o) {
      // A payload of a type other than TimerPreloadResponse throws ClassCastException here.
      // getData() must likewise return a TimerPreloadVO.
      BaseObjectResponse response = (TimerPreloadResponse) o;
      if (response != null) {
         TimerPreloadVO data = (TimerPreloadVO) response.getData();
         if (data != null) {
            AppState.bookingNotiListTimer = data.getBookingNotiListTimer();
            AppState.checkCancelByPassengerTimer = data.getCheckCancelByPassengerTimer();
            AppState.checkChangeDestinationTimer = data.getCheckChangeDestinationTimer();
            AppState.checkLattTarDestinationTimer = data.getCheckLattTarDestinationTimer();
            AppState.checkLattTarDestinationTimer = data.getCheckLattTarDestinationTimer();
            data.getCalculateTravelCostTimer();
            AppState.updateLocationForeground = data.getUpdateLocationForeground();
            AppState.updateLocationBackground = data.getUpdateLocationBackground();
         }
      }
      return Unit.INSTANCE;
   }

   public TimerPreloadHandler() {
      super(1);
   }
}
