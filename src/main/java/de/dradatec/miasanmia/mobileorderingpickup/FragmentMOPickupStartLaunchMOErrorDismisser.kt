/*
 * Dialog callback that closes the stored error dialog, whichever dialog instance is passed in.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import com.afollestad.materialdialogs.MaterialDialog

private class FragmentMOPickupStartLaunchMOErrorDismisser(private val errorDialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) = errorDialog.dismiss()
}
