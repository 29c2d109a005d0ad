/*
 * Dismiss handler for a mobile-order error dialog: it cancels finishing the mobile order, then
 * dismisses the captured dialog rather than the argument.
 */
package de.dradatec.miasanmia.payment

import com.afollestad.materialdialogs.MaterialDialog

internal class FragmentPayMoErrorDismissListener(private val pay: FragmentPay, private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        pay.cancelFinishMobileOrder()
        dialog.dismiss()
    }
}
