package util

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ak.ViewModelHelper

/** The add-contact screen's view-model factory: the same one as the contact list's. */
object ViewModelOwners {
    @JvmStatic
    fun emergencyContactViewModelFactory(context: Context): ViewModelProvider.Factory =
        ViewModelHelper.emergencyContactViewModelFactory(context)
}
