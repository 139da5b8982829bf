package app.network

import app.driver.viewmodel.BookingViewModel
import app.driver.viewmodel.DropOffBookingContinuation
import app.driver.viewmodel.EndJobJob
import app.driver.viewmodel.EndJobViewModel
import app.driver.viewmodel.HomeViewModel
import app.network.api.ApiClient
import app.network.callback.SessionProvider
import app.network.callback.SessionRepository
import app.network.callback.TripRepository
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest
import com.mm.mti.driver.data.model.endJob.EndJobRequest
import com.mm.mti.driver.data.model.home.CreditIncomeRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripTest {
    @get:Rule
    val backends = Backends()

    @Test
    fun acceptedBookingIsDrivenToTheEndAndItsCommissionLeavesTheCredit() {
        backends.signIn("+959420000001")
        val api = ApiClient.getInstance().api
        val booking = BookingViewModel(SessionRepository(api))

        booking.acceptBooking(BookingAcceptRequest().apply { bookingId = 101 })
        assertEquals("Aye Aye", backends.await { booking.bookingAcceptResponse.value }.data!!.passengerName)

        booking.bookingPickup(BookingPickupRequest().apply { bookingId = 101 })
        assertEquals("WELCOME", backends.await { booking.bookingPickupResponse.value }.data!!.promoCode)

        // Rate bands 0-2 km at 1,000 a km and 2-10 km at 500: 3 km cost 2,500.
        booking.calculateTravelledCost(CalculateTravelledCostRequest().apply { bookingId = 101; travelledDistance = 3.0 })
        assertEquals("2500", backends.await { booking.calculateTravelledCostResponse.value }.data!!.travelledCost)

        DropOffBookingContinuation.launch(booking, BookingDropOffRequest().apply {
            bookingId = 101; bookingType = 1; actualDistance = 3.0; actualAmount = 2500.0; tipAmount = 500.0
            promoCodeAmount = 500.0; offlineAmount = 2500.0
        })
        assertEquals("3,000 MMK", backends.await { booking.dropOffResponse.value }.data!!.driverIncomeText)

        val endJob = EndJobViewModel(TripRepository(api))
        EndJobJob.launch(endJob, EndJobRequest().apply { bookingId = 101 })
        assertEquals(1, backends.await { endJob.endJobResponse.value }.responseCode)

        // 10 % of the 2,500 metered fare comes off the 8,000 credit.
        val home = HomeViewModel(SessionProvider(api))
        home.getCreditIncome(CreditIncomeRequest())
        assertEquals(7750.0, backends.await { home.creditIncomeResponse.value }.data!!.remainingCredit, 0.0)
    }
}
