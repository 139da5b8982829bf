package com.mm.mti.driver.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mm.mti.driver.R

/** Shows an outcome; OK closes it and then its close listener, if it has one. */
class StatusDialog : DialogFragment() {

    lateinit var item: StatusItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system re-creates has no item: it goes, and the host shows its kept outcome again.
        if (!::item.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(if (item.success) R.string.success else R.string.failed)
            .setMessage(item.message)
            .setPositiveButton(android.R.string.ok) { _, _ -> item.close?.close() }
            .create()
    }

    companion object {
        fun changePassword(item: StatusItem) = StatusDialog().also { it.item = item }
    }
}
