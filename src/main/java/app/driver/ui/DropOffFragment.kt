/*
 * Shows the summary of a finished trip and lets the driver drop off and end the job. The summary
 * comes from bookingData when its bookingNo is set, or else from companion fields that setTripData
 * fills and that outlast any one fragment instance. submitDropOff sends a drop-off request through
 * dropOffViewModel and observes the result. On success it calls endJob, which sends an end-job
 * request through endJobViewModel, clears the job's preference entries and opens MainActivity. A
 * geocoder callback can set dropOffAddress, which replaces the drop-off location in the request
 * before it is sent.
 */
package app.driver.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.booking.BookingRouteDao
import app.booking.status.CallbackForwarder
import app.dialog.BaseDialogFragment
import app.dialog.MessageDialog
import app.driver.viewmodel.BookingDropOffCoroutine
import app.driver.viewmodel.BookingViewModel
import app.driver.viewmodel.DropOffBookingContinuation
import app.driver.viewmodel.EndJobJob
import app.driver.viewmodel.EndJobLattarJob
import app.driver.viewmodel.EndJobViewModel
import app.driver.viewmodel.EndJobViewModelFactory
import app.driver.viewmodel.bookingViewModelFactory
import app.listeners.DispatchingClickListener
import app.network.api.ApiClient
import app.network.callback.TripRepository
import prefs.AppPreferences
import app.BookingDropOffDataSource
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.LoginActivity
import com.mm.mti.driver.activity.MainActivity
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.booking.DropOffLattarRequest
import com.mm.mti.driver.data.model.booking.EndJobLattarRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest
import com.mm.mti.driver.data.model.endJob.EndJobRequest
import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.network.response.GeocoderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DropOffFragment : Fragment(), Callback<GeocoderResponse> {

    /**
     * Holds the booking and passenger ids from setTripData. When its bookingNo is non-empty,
     * onCreateView reads the summary from it instead of the companion fields. It is also passed to
     * MainActivity once the job ends.
     */
    @JvmField var bookingData = BookingDropOffDataModel()
    private var apiErrorDialog: MessageDialog? = null

    /**
     * Read from AppPreferences in onCreateView and read again in submitDropOff, so the request
     * sent is the one stored at submit time.
     */
    @JvmField var dropOffRequest: BookingDropOffRequest? = null
    /**
     * Chooses between the offline (lattar) and online request paths in both submitDropOff and
     * endJob.
     */
    @JvmField var isOffline = false
    /**
     * First formatted address from a successful geocoder response. It stays null until one
     * arrives, and then the requests keep their own location text.
     */
    @JvmField var dropOffAddress: String? = null

    /**
     * Cleared through !! before ending the job. On paths where the clear is wrapped in try, a null
     * here is caught instead of crashing.
     */
    @JvmField var dropOffSync: BookingRouteDao? = null

    /**
     * Id sent in end-job requests. It comes from bookingData, or from savedBookingId when the
     * companion fields feed the summary.
     */
    private var bookingId: Int = 0

    /**
     * Closed only through dismissLoading, which checks isAdded first.
     */
    @JvmField var loadingDialog = BaseDialogFragment()

    /**
     * Maps a view id to the view found in the current hierarchy. onDestroyView empties it so views
     * from a destroyed hierarchy are never returned.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * The factory gets a TripRepository built from ApiClient's driverApi. The trailing !! throws
     * if the client has no API or no repository is produced.
     */
    private val endJobViewModel: EndJobViewModel by viewModels {
        requireActivity().applicationContext
        EndJobViewModelFactory(
            ApiClient.getInstance()!!.driverApi?.let { TripRepository.getInstance(it) }!!)
    }

    val dropOffViewModel: BookingViewModel by viewModels { bookingViewModelFactory(requireContext()) }

    /**
     * These fields are static, so values stored by setTripData stay readable after a new fragment
     * instance is created. Empty strings here make onCreateView hide the tip and promotion rows.
     */
    companion object {
        @JvmField var savedBookingId: Int = 0
        private var bookingNo = ""
        private var startLocation = ""
        private var endLocation = ""
        private var actualAmount = ""
        private var tipAmount = ""
        private var promotionAmount = ""
        private var rewardAmount = ""
        private var actualTotalAmount = ""
        private var peakRateAmount = ""
        private var driverIncome = ""
        private var tripCompleteDate = ""
        private var totalTripComplete = ""

        /**
         * Blank messages show nothing. A dialog left under the same tag is removed in the same
         * transaction that shows the new one, so only one error dialog is on screen. The
         * transaction goes on the back stack, so Back pops it.
         */
        @JvmStatic fun showApiError(fragment: DropOffFragment, error_message: String) {
            if (error_message.isNotBlank()) {
                fragment.apiErrorDialog = MessageDialog.Builder.create(
                        fragment.getString(2131952388),
                        error_message,
                        fragment.getString(2131952386),
                        2
                )
                val ft = fragment.childFragmentManager.beginTransaction()
                val oldDialog = fragment.childFragmentManager.findFragmentByTag("api_error_dialog")
                if (oldDialog != null) ft.remove(oldDialog)
                ft.addToBackStack(null)

                fragment.apiErrorDialog?.show(ft, "api_error_dialog")
            }
        }

        /**
         * Called only when response.error is non-null. Every token whose code is 1001 clears the
         * route table and starts LoginActivity. The first token's message is then toasted either
         * way.
         */
        private fun handleErrorTokens(fragment: DropOffFragment, errorTokens: List<ErrorToken>?) {
            for (token in errorTokens!!) {
                // Error code 1001 signs the driver out
                if (token.fieldErrorCode == "1001") {
                    val context = fragment.requireContext()
                    val db = AppDatabase.getInstance(context)
                    db!!.routeDao().clear()
                    fragment.startActivity(LoginActivity.IntentFactory.createIntent(fragment.requireContext(), ""))
                }
            }
            Toast.makeText(fragment.requireContext(), errorTokens[0].errorMessage, Toast.LENGTH_SHORT).show()
        }

        /**
         * Any exception thrown while dismissing is swallowed, so a response that arrives late
         * cannot crash the observer.
         */
        @JvmStatic fun dismissLoading(fragment: DropOffFragment) {
            try {
                if (fragment.loadingDialog.isAdded) {
                    fragment.loadingDialog.dismiss()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Must run before onCreateView for the companion path to show this trip. Display strings go to
     * the companion, the ids go to bookingData, and is_offline selects the request path.
     */
    fun setTripData(
        bookingId: Int, passengerId: Int,
        preBookingNo: String,
        preStartLocation: String,
        preEndLocation: String,
        preActualAmount: String,
        preTipAmount: String,
        prePromotionAmount: String,
        preRewardAmount: String,
        preActualTotalAmount: String,
        preDriverIncome: String,
        preTripCompleteDate: String,
        preTotalTripComplete: String,
        peakRateAmount: String,
        is_offline: Boolean
    ) {
        savedBookingId = bookingId
        bookingNo = preBookingNo
        startLocation = preStartLocation
        endLocation = preEndLocation
        actualAmount = preActualAmount
        tipAmount = preTipAmount
        promotionAmount = prePromotionAmount
        rewardAmount = preRewardAmount
        actualTotalAmount = preActualTotalAmount
        driverIncome = preDriverIncome
        tripCompleteDate = preTripCompleteDate
        totalTripComplete = preTotalTripComplete
        // Qualified with the class name because the parameter shadows the companion field of the
        // same name.
        DropOffFragment.peakRateAmount = peakRateAmount

        bookingData.bookingId = bookingId
        bookingData.passengerId = passengerId

        isOffline = is_offline
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558569, container, false)
        // Default source for the id. The else branch overrides it with savedBookingId.
        bookingId = bookingData.bookingId
        val id = bookingData.passengerId
        if (bookingData.bookingNo.isNotEmpty()) {
            val tripCount = bookingData.totalTripComplete
            var builder = StringBuilder()
            builder.append(getString(R.string.congrats_finish1))
            builder.append(' ')
            builder.append(tripCount)
            builder.append(' ')
            builder.append(getString(R.string.congrats_finish2))
            val spannableString = SpannableString(builder.toString())
            val beforeTextLength = getString(R.string.congrats_finish1).length
            val afterTextLength = tripCount.length
            // The span enlarges the trip count and the space after it. With a 5-character
            // congrats_finish1 and a tripCount of "12", it runs from 6 to 6+2+1=9, covering "12"
            // and the following space.
            spannableString.setSpan(RelativeSizeSpan(1.5f), beforeTextLength + 1, (beforeTextLength + 1) + afterTextLength + 1, 0)
            val btn_trip: TextView = view.findViewById(R.id.tv_trip_completed)
            btn_trip.text = spannableString
            view.findViewById<TextView>(R.id.txt_orderNo).text = bookingData.bookingNo
            val bookingDestination = bookingData.bookingDestination
            if (bookingDestination != null) {
                // The first destination is the pickup point. The drop point is set only when the
                // list has a second entry with non-empty text.
                if (bookingDestination[0].location.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_pick_point).text = bookingDestination.get(0).location
                }
                if (bookingDestination.size > 1 && bookingDestination.get(1).location.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_drop_point).text = bookingDestination.get(1).location
                }
            }
            view.findViewById<TextView>(R.id.tv_cost).text = bookingData.actualAmountText
            view.findViewById<TextView>(R.id.tv_peak_cost).text = bookingData.peakLocationChargesText
            view.findViewById<TextView>(R.id.tv_tip).text = bookingData.tipAmountText
            // An empty tip text hides both the tip row and its divider. The same rule applies to
            // the promotion row below.
            if (bookingData.tipAmountText.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.tipContainer).visibility = View.GONE
                view.findViewById<View>(R.id.tipDivider).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_promotion).text = bookingData.promotionAmountText
            view.findViewById<TextView>(R.id.tv_reward).text = bookingData.rewardAmountText
            if (bookingData.promotionAmountText.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.promoContainer).visibility = View.GONE
                view.findViewById<View>(R.id.promotDivider).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_total_cost).text = bookingData.actualTotalAmountText
            // The notice line is a label string followed by the driver's income, joined by a
            // space.
            view.findViewById<TextView>(R.id.tv_notice).text = "${resources.getString(2131952368)} ${bookingData.driverIncomeText}"
            view.findViewById<TextView>(R.id.tv_date).text = bookingData.tripCompleteDate

        } else {
            // Without a bookingNo, every value comes from the companion fields set by setTripData.
            bookingId = savedBookingId
            var builder = StringBuilder()
            builder.append(getString(R.string.congrats_finish1))
            builder.append(' ')
            builder.append(totalTripComplete)
            builder.append(' ')
            builder.append(getString(R.string.congrats_finish2))
            val spannableString = SpannableString(builder.toString())

            val afterTextLength = totalTripComplete.length
            // Uses a fixed start index of 16, so the span covers the count only when
            // congrats_finish1 is 15 characters long. With a count of "7", it spans 16 to 17.
            if (spannableString.length > 17) {
                spannableString.setSpan(
                    RelativeSizeSpan(1.5f),
                    16,
                    afterTextLength + 16,
                    0
                )
            }

            view.findViewById<TextView>(R.id.tv_trip_completed).text = spannableString
            view.findViewById<TextView>(R.id.txt_orderNo).text = bookingNo
            view.findViewById<TextView>(R.id.tv_pick_point).text = startLocation
            view.findViewById<TextView>(R.id.tv_drop_point).text = endLocation
            view.findViewById<TextView>(R.id.tv_cost).text = actualAmount
            view.findViewById<TextView>(R.id.tv_tip).text = tipAmount
            if (tipAmount.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.tipContainer).visibility = View.GONE
                view.findViewById<View>(R.id.tipDivider).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_promotion).text = promotionAmount
            view.findViewById<TextView>(R.id.tv_reward).text = rewardAmount
            if (promotionAmount.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.promoContainer).visibility = View.GONE
                view.findViewById<View>(R.id.promotDivider).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_total_cost).text = actualTotalAmount
            view.findViewById<TextView>(R.id.tv_peak_cost).text = peakRateAmount
            view.findViewById<TextView>(R.id.tv_notice).text = "${resources.getString(2131952368)} ${driverIncome}"
            view.findViewById<TextView>(R.id.tv_date).text = tripCompleteDate

        }
        // Clicks on the end-job button go to DispatchingClickListener with code 21 and this
        // fragment.
        view.findViewById<MaterialButton>(R.id.end_job).setOnClickListener(
            DispatchingClickListener(21, this)
        )

        dropOffRequest = AppPreferences.bookingDropOffRequest
        val pref = BookingDropOffDataSource(requireContext())
        // The forwarder is registered against viewLifecycleOwner, so the observation is tied to
        // this view's lifetime rather than the fragment's.
        pref.observe(viewLifecycleOwner, CallbackForwarder(DropOffGeocodeCallback(this), 8))

        return view
    }

    /**
     * Only a successful response with a non-null body and at least one result changes anything.
     * The first result's address is stored and put on the drop-point label. The ?. chain skips the
     * label when the view or TextView is gone.
     */
    override fun onResponse(call: Call<GeocoderResponse>, response: Response<GeocoderResponse>) {
        if (response.isSuccessful) {
            val geocoderResponse = response.body()
            if (geocoderResponse != null) {
                val results = geocoderResponse.results
                if (results.isNotEmpty()) {
                    dropOffAddress = results[0].formatted_address
                    (findViewCached(R.id.tv_drop_point) as TextView?)?.text = dropOffAddress
                }
            }
        }
    }

    /**
     * Offline, it sends the lattar request stored as JSON in preferences. Online, it sends the
     * stored BookingDropOffRequest. With no stored request on either path, it clears dropOffSync
     * and the lattar preference, then goes straight to endJob.
     */
    fun submitDropOff() {
        if (isOffline) {
            // A drop-off made while offline is kept as JSON in the preferences
            val lattar: String? = AppPreferences.prefs.getString("DROP_OFF_LATTER_OFFLINE", "")
            // A missing key or an empty string yields a null request and leads to the direct
            // endJob branch below.
            val request = if (lattar != "") Gson().fromJson(lattar, DropOffLattarRequest::class.java) else null

            if (request == null) {
                try {
                    dropOffSync!!.clear()
                    AppPreferences.dropOffLattar = null
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                endJob()
            } else {
                // The placeholder "Unknown Location" is replaced only when a geocoded address has
                // already arrived.
                if (request.endLocation == "Unknown Location" && dropOffAddress != null) {
                    request.endLocation = dropOffAddress!!
                }
                // A new LiveData is made before launching so the observer below gets this
                // request's result. LiveData hands its latest value to an observer that attaches
                // after it was set.
                dropOffViewModel.dropOffResponse = MutableLiveData()

                BookingDropOffCoroutine.launch(dropOffViewModel, request)

                dropOffViewModel.dropOffResponse.observe(viewLifecycleOwner) { response ->
                    when (response.responseCode) {
                        1 -> {
                            try {
                                dropOffSync!!.clear()
                                AppPreferences.dropOffLattar = null
                                AppPreferences.offlineDropOff = null
                            } catch (_: Exception) {
                                dismissLoading(this)
                            }
                            endJob()
                        }
                        1000 -> {
                            dismissLoading(this)
                            if (response.error != null) {
                                handleErrorTokens(this, response.error)
                            } else {
                                showApiError(this, response.responseMessage)
                            }
                        }
                        else -> {
                            dismissLoading(this)
                            if (response.responseMessage == "Booking is already dropped off.") {
                                endJob()
                            } else {
                                showApiError(this, response.responseMessage)
                            }
                        }
                    }
                }
            }
        } else {
            // Online path: this re-reads the stored request rather than using the one read in
            // onCreateView.
            dropOffRequest = AppPreferences.bookingDropOffRequest

            if (dropOffRequest != null) {
                if (dropOffAddress != null) {
                    // A geocoded address, when present, overrides the request's drop-off address.
                    dropOffRequest!!.dropOffLocationAddress = dropOffAddress!!
                }
                dropOffViewModel.dropOffResponse = MutableLiveData()

                DropOffBookingContinuation.launch(dropOffViewModel, dropOffRequest!!)
            } else {
                try {
                    dropOffSync!!.clear()
                    AppPreferences.dropOffLattar = null
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                endJob()
            }

            // Unlike the offline path, failures here are shown as toasts rather than the error
            // dialog. This observer is also attached after the no-request branch has already
            // called endJob.
            dropOffViewModel.dropOffResponse.observe(viewLifecycleOwner) { response ->
                when (response.responseCode) {
                    // Success clears the lattar and drop-off preferences. Unlike the offline path,
                    // it leaves dropOffSync and offlineDropOff untouched.
                    1 -> {
                        try {
                            AppPreferences.dropOffLattar = null
                            AppPreferences.dropOff = null
                        } catch (e: Exception) {
                            dismissLoading(this)
                        }
                        endJob()
                    }
                    1000 -> {
                        dismissLoading(this)
                        if (response.error != null) {
                            handleErrorTokens(this, response.error)
                        } else {
                            Toast.makeText(requireContext(), response.responseMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                        dismissLoading(this)
                        if (response.responseMessage == "Booking is already dropped off.") {
                            endJob()
                        } else {
                            Toast.makeText(requireContext(), response.responseMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables the end-job button until a response arrives so repeated taps do not send repeated
     * requests. Offline sends EndJobLattarRequest with the id as a Long; online sends
     * EndJobRequest.
     */
    fun endJob() {
        view?.findViewById<MaterialButton>(R.id.end_job)?.isEnabled = false
        val request = EndJobRequest().apply {
            this.bookingId = this@DropOffFragment.bookingId
        }
        val lattarRequest = EndJobLattarRequest(bookingId.toLong())
        if (isOffline) {
            // Each call replaces the LiveData before launching, for the same reason as in
            // submitDropOff.
            endJobViewModel.endJobResponse = MutableLiveData()
            EndJobLattarJob.launch(endJobViewModel, lattarRequest)
        } else {
            endJobViewModel.endJobResponse = MutableLiveData()
            EndJobJob.launch(endJobViewModel, request)
        }
        // On code 1, the current job and all drop-off and end-job preference entries are cleared.
        // MainActivity is then started with !isOffline, bookingData and the response data. Any
        // other code re-enables the button and shows the error dialog.
        endJobViewModel.endJobResponse.observe(viewLifecycleOwner) { response ->
            dismissLoading(this)
            if (response.responseCode == 1) {
                try {
                    AppPreferences.currentJob = null
                    AppPreferences.dropOff = null
                    AppPreferences.endJob = null
                    AppPreferences.offlineDropOff = null
                    AppPreferences.dropOffLattar = null
                } catch (_: Exception) {
                }
                view?.findViewById<MaterialButton>(R.id.end_job)?.isEnabled = true
                startActivity(
                    MainActivity.createIntent(
                        requireActivity().applicationContext,
                        !isOffline,
                        bookingData,
                        response.data
                    )
                )
            } else {
                view?.findViewById<MaterialButton>(R.id.end_job)?.isEnabled = true
                showApiError(this, response.responseMessage)
            }
        }
    }

    /**
     * A failed geocoder call only toasts its message; dropOffAddress stays as it was.
     */
    override fun onFailure(call: Call<GeocoderResponse>, t: Throwable) {
        Toast.makeText(requireContext(), t.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The first lookup of an id searches the view and caches a non-null result; later lookups
     * return the cached view. A null result is not cached, so it is searched again next time.
     */
    fun findViewCached(resId: Int): View? {
        return viewCache[resId] ?: view?.findViewById<View>(resId)?.also { viewCache[resId] = it }
    }

}
