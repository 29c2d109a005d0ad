/*
 * A stateless function object that dismisses whichever MaterialDialog it is given.
 */
package de.dradatec.miasanmia.wallet.overlay

import com.afollestad.materialdialogs.MaterialDialog

internal object DismissDialogAction : (MaterialDialog) -> Unit
{
    override operator fun invoke(dialog: MaterialDialog)
    {
        dialog.dismiss()
    }
}
