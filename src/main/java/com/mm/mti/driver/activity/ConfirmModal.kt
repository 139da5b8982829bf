/*
 * A yes/no dialog whose question and yes action come from item, which must be set before the
 * dialog is created; cashout does that. Both buttons close the dialog, and no runs nothing.
 */
package com.mm.mti.driver.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks the item's question; yes runs its action, no just closes. */
class ConfirmModal : DialogFragment() {

    lateinit var item: DialogItem

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(item.text)
            .setPositiveButton(android.R.string.yes) { _, _ -> item.action() }
            .setNegativeButton(android.R.string.no, null)
            .create()

    companion object {
        fun cashout(item: DialogItem) = ConfirmModal().also { it.item = item }
    }
}
