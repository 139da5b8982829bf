/*
 * Lets the user give a rating by tapping one of five face icons, shows a profile photo, and wires
 * the submit, close and background taps to click listener classes that receive this fragment. The
 * drop-off data and the photo URL live in the companion object and are set before the dialog
 * opens. updateRatingIcons swaps each face's drawable so only the chosen face is highlighted and
 * stores a 1 to 5 score in selectedRating. The listeners read and write selectedRating and
 * canDismiss on this fragment. Views are looked up through a cache that onDestroyView empties.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.mm.mti.driver.R
import com.mm.mti.driver.model.BookingDropOffDataModel
import app.booking.status.ActivityClickListener
import app.booking.status.BookingClickListener
import app.booking.status.VehicleClickListener
import app.driver.viewmodel.RatingPassengerViewModel
import app.driver.viewmodel.ViewModelFactory4
import app.network.api.ApiClient
import app.network.callback.WalletRepository

open class RatingDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shared by all instances; dropOffData reads and writes this same object.
         */
        @JvmField
        var bookingModel: BookingDropOffDataModel = BookingDropOffDataModel()
        var profileImageUrl: String = ""

        /** The drop-off and the passenger's photo, under the names the home screen writes. */
        var dropOffData: BookingDropOffDataModel
            get() = bookingModel
            set(value) { bookingModel = value }
        /**
         * Alias for profileImageUrl; setting either one changes both.
         */
        var passengerProfile: String
            get() = profileImageUrl
            set(value) { profileImageUrl = value }
    }

    private var viewCache = mutableMapOf<Int, View>()
    /**
     * viewModels returns a lazy delegate, so the factory runs only on the first access of value.
     * That first access needs an attached activity and a non-null apiService.
     */
    val viewModel = viewModels<RatingPassengerViewModel> {
        ViewModelFactory4(
            ApiClient.getInstance(requireActivity().applicationContext).apiService?.let {
                WalletRepository.getInstance(it)
            }!!
        )
    }

    /**
     * 0 means no face has been chosen yet; updateRatingIcons sets it to a value from 1 to 5.
     */
    var selectedRating = 0
    @JvmField
    var canDismiss = false
    var feedbackText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rating_dialog, container, false)

        val btn_submit = view.findViewById<Button>(R.id.btnSubmit)
        val close = view.findViewById<ImageView>(R.id.close)

        btn_submit.setOnClickListener(BookingClickListener(3, this, view))
        close.setOnClickListener(VehicleClickListener(2, this, close))

        DropOffClickListener(this, 0).let {
            view.findViewById<LinearLayout>(R.id.second_container_dialog).setOnClickListener(it)
        }
        FeedbackClickListener(this, 0).let {
            view.findViewById<CardView>(R.id.container_dialog).setOnClickListener(it)
        }
        // Glide loads only when a URL was stored; otherwise the ivProfile image from the layout
        // stays.
        if (profileImageUrl != ""){
            activity!!.applicationContext.let {
                Glide.with(it)
                    .load(profileImageUrl).placeholder(R.drawable.placeholder_image)
                    .apply(n3.h_2.z())
                    .into(view.findViewById<ImageView>(R.id.ivProfile))
            }
        }

        return view
    }

    /**
     * Clearing the cache drops views of the destroyed layout, so findViewById searches the new
     * view after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        // Listeners for the five faces are attached on every resume, after onCreateView has
        // produced the view that findViewById searches, and they replace those set on the previous
        // resume. The satisfy face's FeedbackClickListener with action 1 calls
        // updateRatingIcons(3).
        super.onResume()
        (findViewById(R.id.verybad) as ImageView).setOnClickListener(VisibilityClickListener(this, 0))
        (findViewById(R.id.bad) as ImageView).setOnClickListener(ActivityClickListener(12, this))
        (findViewById(R.id.normal) as ImageView).setOnClickListener(DropOffClickListener(this, 1))
        (findViewById(R.id.satisfy) as ImageView).setOnClickListener(FeedbackClickListener(this, 1))
        (findViewById(R.id.verysatisfy) as ImageView).setOnClickListener(VisibilityClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the transparent background and full width are applied
        // to the visible window.
        dialog?.let {
            it.window!!.let { window ->
                window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent)))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * Looks up a view of the fragment by id, caching the result
     */
    fun findViewById(id: Int): View? {
        // A cache hit returns at once. On a miss the fragment's view is searched and only a view
        // that is found is stored, so a missing id is searched again next time, and null is
        // returned before the view exists.
        return viewCache[id] ?: run {
            view?.findViewById<View>(id)?.also {
                viewCache[id] = it
            }
        }
    }

    /**
     * Update rating icons and selection state
     */
    fun updateRatingIcons(rating: Int) {
        // Index 0 to 4 maps to the faces from very bad to very satisfied and to selectedRating 1
        // to 5. Each branch sets the chosen face's highlighted drawable and the plain drawables
        // for the others. For example, rating 3 gives satisfy ic_satisfy_2 and sets selectedRating
        // to 4. Any other value changes nothing.
        when (rating) {
            1 -> {
                // Bad
                (findViewById(R.id.verybad) as ImageView).setImageResource(R.drawable.ic_very_bad_deactive)
                (findViewById(R.id.bad) as ImageView).setImageResource(R.drawable.ic_bad_2)
                (findViewById(R.id.normal) as ImageView).setImageResource(R.drawable.ic_normal_1)
                (findViewById(R.id.satisfy) as ImageView).setImageResource(R.drawable.ic_satisfy)
                (findViewById(R.id.verysatisfy) as ImageView).setImageResource(R.drawable.ic_very_satisfy)
                selectedRating = 2
            }
            2 -> {
                // Normal
                (findViewById(R.id.verybad) as ImageView).setImageResource(R.drawable.ic_very_bad_deactive)
                (findViewById(R.id.bad) as ImageView).setImageResource(R.drawable.ic_bad)
                (findViewById(R.id.normal) as ImageView).setImageResource(R.drawable.ic_normal_2)
                (findViewById(R.id.satisfy) as ImageView).setImageResource(R.drawable.ic_satisfy)
                (findViewById(R.id.verysatisfy) as ImageView).setImageResource(R.drawable.ic_very_satisfy)
                selectedRating = 3
            }
            3 -> {
                // Satisfied
                (findViewById(R.id.verybad) as ImageView).setImageResource(R.drawable.ic_very_bad_deactive)
                (findViewById(R.id.bad) as ImageView).setImageResource(R.drawable.ic_bad)
                (findViewById(R.id.normal) as ImageView).setImageResource(R.drawable.ic_normal_1)
                (findViewById(R.id.satisfy) as ImageView).setImageResource(R.drawable.ic_satisfy_2)
                (findViewById(R.id.verysatisfy) as ImageView).setImageResource(R.drawable.ic_very_satisfy)
                selectedRating = 4
            }
            4 -> {
                // Very Satisfied
                (findViewById(R.id.verybad) as ImageView).setImageResource(R.drawable.ic_very_bad_deactive)
                (findViewById(R.id.bad) as ImageView).setImageResource(R.drawable.ic_bad)
                (findViewById(R.id.normal) as ImageView).setImageResource(R.drawable.ic_normal_1)
                (findViewById(R.id.satisfy) as ImageView).setImageResource(R.drawable.ic_satisfy)
                (findViewById(R.id.verysatisfy) as ImageView).setImageResource(R.drawable.ic_very_satisfy_2)
                selectedRating = 5
            }
            0 -> {
                // Very Bad
                (findViewById(R.id.verybad) as ImageView).setImageResource(R.drawable.ic_very_bad)
                (findViewById(R.id.bad) as ImageView).setImageResource(R.drawable.ic_bad)
                (findViewById(R.id.normal) as ImageView).setImageResource(R.drawable.ic_normal_1)
                (findViewById(R.id.satisfy) as ImageView).setImageResource(R.drawable.ic_satisfy)
                (findViewById(R.id.verysatisfy) as ImageView).setImageResource(R.drawable.ic_very_satisfy)
                selectedRating = 1
            }
        }
    }
}
