/*
 * Persists trip state as JSON strings in one SharedPreferences instance. Every setter goes through
 * put, every object getter through get, and one shared editor applies each write. The store is
 * taken from PrefsHolder.prefs when this object is first touched, so that field has to be set
 * before any access. Storing null writes an empty string, which get reads back as null, so
 * clearing a property is just assigning null.
 */
package prefs

import android.content.SharedPreferences
import app.reflect.PrefsHolder
import com.google.gson.Gson
import com.mm.mti.driver.data.model.booking.DropOffLattarRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.network.requests.SyncOfflineCalculateCostHistoryRequest

/**
 * The trip's state kept across restarts in the default preferences (PrefsHolder.prefs, set by
 * Application.onCreate), as JSON: the pending ride, the drop-off made on the phone and its
 * request, the cost history still to sync, and the notifications read.
 */
object AppPreferences {
    private const val END_JOB = "END_JOB_OFFLINE"
    private const val DROP_OFF_LATTAR = "DROP_OFF_LATTER_OFFLINE"
    private const val DROP_OFF = "DROP_OFF_OFFLINE"
    private const val OFFLINE_DROP_OFF = "OFFLINE_DROP_OFF"
    private const val CURRENT_JOB = "CURRENT_JOB"
    private const val COST_HISTORY = "CALCULATE_COST_HISTORY"
    private const val READ_LIST = "READ_LIST"

    @JvmField
    val prefs: SharedPreferences = PrefsHolder.prefs

    @JvmField
    val preferences: SharedPreferences = prefs

    @JvmField
    val editor: SharedPreferences.Editor = prefs.edit()

    private val gson = Gson()

    private fun put(key: String, value: Any?) {
        // Example: endJob = null stores "", and the next read of endJob returns null rather than
        // trying to parse.
        editor.putString(key, if (value == null) "" else gson.toJson(value)).apply()
    }

    private fun <T> get(key: String, type: Class<T>): T? {
        val json = prefs.getString(key, "")
        // A missing key and an empty string both give null; anything else must parse as the given
        // class, or Gson throws.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, type)
    }

    /** The drop-off summary of a trip whose end job is still to be sent. */
    var endJob: BookingDropOffResponse?
        get() = get(END_JOB, BookingDropOffResponse::class.java)
        set(value) = put(END_JOB, value)

    var dropOffLattar: DropOffLattarRequest?
        get() = get(DROP_OFF_LATTAR, DropOffLattarRequest::class.java)
        set(value) = put(DROP_OFF_LATTAR, value)

    var dropOff: BookingDropOffRequest?
        get() = get(DROP_OFF, BookingDropOffRequest::class.java)
        set(value) = put(DROP_OFF, value)

    @JvmStatic
    val bookingDropOffRequest: BookingDropOffRequest?
        get() = dropOff

    var offlineDropOff: String?
        get() = prefs.getString(OFFLINE_DROP_OFF, "")
        set(value) = put(OFFLINE_DROP_OFF, value)

    var currentJob: String?
        get() = prefs.getString(CURRENT_JOB, "")
        set(value) = put(CURRENT_JOB, value)

    @JvmStatic
    fun saveResponse(response: BookingDropOffResponse) {
        endJob = response
    }

    @JvmStatic
    fun saveRequest(request: BookingDropOffRequest) {
        dropOff = request
    }

    @JvmStatic
    fun saveLattarRequest(request: DropOffLattarRequest) {
        dropOffLattar = request
    }

    @JvmStatic
    fun savePendingRide(ride: String?) {
        currentJob = ride
    }

    @JvmStatic
    fun clearSession(ride: String?) {
        currentJob = ride
    }

    @JvmStatic
    fun save(request: SyncOfflineCalculateCostHistoryRequest) {
        put(COST_HISTORY, request)
    }

    @JvmStatic
    fun getCalculateCostHistory(): SyncOfflineCalculateCostHistoryRequest? =
        get(COST_HISTORY, SyncOfflineCalculateCostHistoryRequest::class.java)

    /** Ids of the notifications the driver has opened. */
    @JvmStatic
    fun getReadList(): MutableList<String> = prefs.getStringSet(READ_LIST, emptySet())!!.toMutableList()

    @JvmStatic
    fun notificationList(): List<String> = getReadList()
}
