/*
 * Shows the driver's QR image. onCreateView inflates the QR layout and has Glide load whatever
 * `driverQRImage` holds on the shared `getDriverInformation` field into the `ivQr` view. That
 * field lives in the companion object, so other code must set it before this fragment's view is
 * created.
 */
package app.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.driver.viewmodel.DriverInformationViewModel
import app.driver.viewmodel.RegisterViewModel
import com.bumptech.glide.Glide
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation

class DriverQrFragment : ErrorAwareFragment() {

    private val viewCache2 = mutableMapOf<Any, Any>()
    private val driverInformationViewModel: DriverInformationViewModel by viewModels {
        DriverInformationViewModel.provideDriverInformationViewModelFactory(this.activity!!.applicationContext)
    }

    private val viewModel: RegisterViewModel by viewModels {
        RegisterViewModel.provideRegisterViewModelFactory(this.activity!!.applicationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_qr, container, false)
        // The image is read only here, so a later change to `getDriverInformation` shows up only
        // after the view is recreated.
        Glide.with(requireContext())
            .load((getDriverInformation?.driverQRImage))
            .into(view.findViewById<ImageView?>(R.id.ivQr))


        return view
    }

    companion object {
        @JvmField
        var getDriverInformation: DriverInformation? = null
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The cache is cleared only after the superclass has torn the view down.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache2.clear()
    }
}
