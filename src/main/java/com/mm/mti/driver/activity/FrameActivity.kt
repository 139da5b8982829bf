/*
 * Shows the trip drop-off summary by putting one DropOffFragment into R.id.layout, fed from one of
 * two intent extras. Each extra holds a Bundle that stores a Serializable response under the same
 * key as the extra. A BookingDropOffResponse is handed to the fragment whole through its
 * properties. A CheckBookingStatusResponse is flattened into separate values and passed through
 * setTripData. With neither extra, or with null check-status data, no fragment is added and the
 * layout stays empty.
 */
package com.mm.mti.driver.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import app.driver.ui.DropOffFragment

class FrameActivity : DriverBaseActivity() {
    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        // Both branches use this flag: it becomes true only when the booking's bookingType is 2,
        // and every other value leaves it false.
        var isOfflineBooking = false

        if (intent.hasExtra("booking_dropoff_data")) {
            val bundleData = intent.getBundleExtra("booking_dropoff_data")

            // The extra must hold a Bundle carrying a BookingDropOffResponse with non-null data
            // under the same key, otherwise the cast or the !! on the next line throws and the
            // activity fails to start.
            val dropOffModel :BookingDropOffResponse = bundleData?.getSerializable("booking_dropoff_data") as BookingDropOffResponse
            val data = dropOffModel.data!!
            if (data.bookingType == 2) {
                isOfflineBooking = true
            }
            val dropOffFragment: DropOffFragment = DropOffFragment()
            val bookingData = dropOffModel.data
            if (bookingData != null) {
                // The fragment's properties are set before the transaction, so they are already in
                // place when the fragment is attached.
                dropOffFragment.isOffline =isOfflineBooking
                dropOffFragment.bookingData = bookingData
            }
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // replace removes any fragment already in R.id.layout, and commit applies the change
            // asynchronously after onCreate returns.
            fragmentTransaction.replace(R.id.layout, dropOffFragment, null)
            fragmentTransaction.commit()
        } else if (intent.hasExtra("booking_check_dropOff_data")) {
            val bundleData = intent.getBundleExtra("booking_check_dropOff_data")
            // The cast throws unless the Bundle holds a CheckBookingStatusResponse under this key,
            // so the check below catches only a response whose data is null.
            val dropOffModel :CheckBookingStatusResponse?= bundleData?.getSerializable("booking_check_dropOff_data") as CheckBookingStatusResponse
            if (dropOffModel?.data==null) {
                // Returning here leaves the layout empty, and back navigation is blocked on this
                // screen.
                return
            } else {
                val dropOfData = dropOffModel.data!!
                val dropOffFragment: DropOffFragment = DropOffFragment()
                if (dropOfData.bookingType == 2) {
                    isOfflineBooking = true
                }
                // These defaults are overwritten in both branches, except passengerId, which stays
                // -1 when there is no passengerDto.
                var passengerId:Int = -1
                var bookingId = -1
                var bookingNo = ""
                var bookingDestinationLocation = ""
                var bookingDestinationLongLat = ""
                var totalTripComplete = ""
                var baseTripPrice :String= ""
                var tipsPrice :String?= ""
                var voucharPrice :String= ""
                var rewardPrice :String= ""
                var totalWithPromoPrice :String?= ""
                var totalDriverIncomePrice :String?= ""
                var paidDate :String?= ""
                var peakFees :String?= ""
                // The two branches differ only in whether passengerId is read from passengerDto.
                if (dropOfData.passengerDto!=null) {
                    bookingId = dropOfData.bookingId
                    passengerId = dropOfData.passengerDto!!.passengerId
                    bookingNo = dropOfData.bookingNo
                    // bookingDestination must be non-null with at least two entries: entry 0's
                    // location becomes the destination, and entry 1's location fills the long/lat
                    // argument.
                    bookingDestinationLocation = dropOfData.bookingDestination!![0].location
                    bookingDestinationLongLat= dropOfData.bookingDestination!![1].location
                    totalTripComplete= dropOfData.totalTripComplete.toString()
                    baseTripPrice = dropOfData.actualAmountText
                    tipsPrice = dropOfData.tipAmountText
                    voucharPrice = dropOfData.promoCodeAmountText
                    rewardPrice = dropOfData.rewardAmountText
                    totalWithPromoPrice = dropOfData.actualTotalAmountText
                    totalDriverIncomePrice = dropOfData.driverIncomeText
                    paidDate = dropOfData.tripCompleteDate
                    peakFees = dropOfData.peakLocationChargesText
                } else {
                    bookingId = dropOfData.bookingId
                    bookingNo = dropOfData.bookingNo
                    bookingDestinationLocation = dropOfData.bookingDestination!![0].location
                    bookingDestinationLongLat= dropOfData.bookingDestination!![1].location
                    totalTripComplete= dropOfData.totalTripComplete.toString()
                    baseTripPrice = dropOfData.actualAmountText
                    tipsPrice = dropOfData.tipAmountText
                    voucharPrice = dropOfData.promoCodeAmountText
                    rewardPrice = dropOfData.rewardAmountText
                    totalWithPromoPrice = dropOfData.actualTotalAmountText
                    totalDriverIncomePrice = dropOfData.driverIncomeText
                    paidDate = dropOfData.tripCompleteDate
                    peakFees = dropOfData.peakLocationChargesText
                }
                // The arguments are positional, so their order must match
                // DropOffFragment.setTripData: bookingId comes before passengerId, and
                // totalTripComplete comes after paidDate.
                dropOffFragment.setTripData(
                    bookingId,
                    passengerId,
                    bookingNo,
                    bookingDestinationLocation,
                    bookingDestinationLongLat,
                    baseTripPrice,
                    tipsPrice,
                    voucharPrice,
                    rewardPrice,
                    totalWithPromoPrice,
                    totalDriverIncomePrice,
                    paidDate,
                    totalTripComplete,peakFees, isOfflineBooking
                )
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.layout, dropOffFragment, null)
                fragmentTransaction.commit()
            }
        }

    }
}
