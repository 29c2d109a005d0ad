/*
 * Wraps an AlertDialog builder so callers pass only the texts and two actions. The dialog cannot
 * be cancelled by back or an outside tap, so it closes only through one of its buttons.
 */
package de.dradatec.miasanmia.payment

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * Small UI helpers of the payment module.
 */
object CustomUtil {

    /**
     * Shows a two-button confirmation. okAction runs after a tap on ok, noAction gets the dialog
     * and the button on a tap on no. Without a context nothing is shown.
     */
    fun showPopUp(
        context: Context?,
        title: String,
        message: String,
        ok: String,
        no: String,
        okAction: () -> Unit,
        noAction: (DialogInterface, Int) -> Unit
    ) {
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before okAction runs, so the action can open another
                // dialog.
                okAction()
            }
            .setNegativeButton(no) { dialog, which ->
                noAction(dialog, which)
                // On no, the action still gets the open dialog, which is dismissed after the
                // action returns.
                dialog.dismiss()
            }
            .show()
    }
}
