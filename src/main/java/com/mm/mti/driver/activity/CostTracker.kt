/*
 * Keeps a running distance and fare for one booking, both in memory and in the route table.
 * DriverBaseActivity calls start when a booking's status is known, reset when the ride begins, and
 * onLocation on every fix. onLocation does nothing unless start last saw status 3. Rates and peak
 * hours come from the OfflineCalculationModel passed to start; without one, every step costs 0.
 */
package com.mm.mti.driver.activity

import android.location.Location
import app.booking.BookingRoute
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.offline.OfflineCalculationModel
import zf.TrackingView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The trip's meter. While a booking is on its way (status 3) each location fix adds the distance
 * from the previous point, priced at the booking rate of the distance reached (the peak rate
 * inside a peak hour); the step is stored as a BookingRoute row and the cost and distance go to
 * the screen's TrackingView. A restart resumes from the booking's newest stored row.
 */
internal class CostTracker(private val activity: DriverBaseActivity) {
    private var bookingId = 0
    private var bookingStatus = 0
    private var startLat = 0.0
    private var startLng = 0.0
    private var offline: OfflineCalculationModel? = null
    private var previous: Location? = null
    private var totalDistance = 0.0
    private var totalCost = 0.0

    private val dao get() = AppDatabase.getInstance(activity.applicationContext)!!.bookingDao()
    /**
     * Null when the activity is not a TrackingView, and then the screen updates are skipped.
     */
    private val view get() = activity as? TrackingView

    fun start(bookingId: Int, bookingStatus: Int, startLat: Double, startLng: Double, offline: OfflineCalculationModel?) {
        this.bookingStatus = bookingStatus
        // Any other status stops onLocation and drops the last point; the totals stay until reset
        // or the next start at status 3.
        if (bookingStatus != ON_TRIP) {
            previous = null
            return
        }
        // A different booking drops the old rates; the same booking keeps them when offline is
        // null.
        if (bookingId != this.bookingId) {
            this.offline = null
        }
        this.bookingId = bookingId
        this.startLat = startLat
        this.startLng = startLng
        if (offline != null) {
            this.offline = offline
        }
        // Resumes from the first row the DAO returns for this booking; with no rows, the totals
        // are 0 and the next step is measured from the start point.
        val last = dao.getByBookingId(bookingId).firstOrNull()
        totalDistance = last?.totalDistance ?: 0.0
        totalCost = last?.totalCost ?: 0.0
        previous = point(last?.currentLatitude, last?.currentLongitude) ?: point(startLat.toString(), startLng.toString())
        view?.updateTravelCostOnly(totalCost, costText(totalCost))
        view?.updateDistanceTextOnly(totalDistance, distanceText(totalDistance))
    }

    /** A new ride starts from nothing. */
    fun reset() {
        previous = null
        totalDistance = 0.0
        totalCost = 0.0
    }

    fun onLocation(location: Location) {
        if (bookingStatus != ON_TRIP) return
        val from = previous ?: point(startLat.toString(), startLng.toString())!!
        previous = location
        // distanceTo gives metres, so the totals are in metres and are divided by 1000 to get km.
        val step = from.distanceTo(location).toDouble()
        totalDistance += step
        val peak = isPeakHour()
        // Takes the band that holds the running total: 2500 m is 2.5 km, which falls inside fromKm
        // 2 to toKm 5. Past every band, the band with the largest toKm applies.
        val rate = offline?.bookingRateList
            ?.let { rates -> rates.firstOrNull { totalDistance / 1000 >= it.fromKm && totalDistance / 1000 < it.toKm } ?: rates.maxByOrNull { it.toKm } }
        // The step in km times the per-km rate: 200 m at a rate of 500 adds 100.
        val costDiff = step / 1000 * ((if (peak) rate?.peakRate else rate?.rate) ?: 0)
        totalCost += costDiff
        dao.insert(
            BookingRoute(
                bookingId, startLat.toString(), startLng.toString(),
                from.latitude.toString(), from.longitude.toString(),
                location.latitude.toString(), location.longitude.toString(),
                step, totalDistance, costDiff, totalCost, if (peak) PEAK_RATE else NORMAL_RATE, 0
            )
        )
        view?.updateTravelCost(costText(totalCost), totalCost, location)
        view?.updateDistanceText(totalDistance, distanceText(totalDistance))
    }

    private fun isPeakHour(): Boolean {
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        return offline?.peakHourList?.any { hour ->
            val from = minutes(hour.fromTime)
            val to = minutes(hour.toTime)
            // An end before the start crosses midnight, so 22:00 to 02:00 covers both 23:30 and
            // 01:00; equal ends cover no minute.
            from != null && to != null && if (from <= to) now in from until to else now >= from || now < to
        } ?: false
    }

    private fun minutes(time: String): Int? {
        // The patterns are tried in turn with strict parsing; a time that none accepts gives null,
        // so that window never matches.
        for (pattern in listOf("HH:mm:ss", "HH:mm", "hh:mm a")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(time) ?: continue
                return Calendar.getInstance().apply { this.time = date }.let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun point(latitude: String?, longitude: String?): Location? {
        val lat = latitude?.toDoubleOrNull() ?: return null
        val lng = longitude?.toDoubleOrNull() ?: return null
        return Location("gps").apply { this.latitude = lat; this.longitude = lng }
    }

    /**
     * Rounded to whole units, so 1234.4 shows as 1234 MMK.
     */
    private fun costText(cost: Double) = "${cost.roundToInt()} MMK"

    /**
     * Kilometres to two places, so 1234.5 m shows as 1.23.
     */
    private fun distanceText(metres: Double) = String.format(Locale.US, "%.2f", metres / 1000)

    companion object {
        const val ON_TRIP = 3
        const val NORMAL_RATE = 1
        const val PEAK_RATE = 2
    }
}
