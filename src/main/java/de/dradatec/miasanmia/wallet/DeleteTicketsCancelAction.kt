/*
 * Cancel handler for a multi-ticket delete dialog: reports false without deleting anything, then
 * dismisses the stored dialog.
 */
package de.dradatec.miasanmia.wallet

import com.afollestad.materialdialogs.MaterialDialog

private class DeleteTicketsCancelAction(
    private val completion: (Boolean) -> Unit,
    private val thisShow: MaterialDialog,
) : Function1<MaterialDialog, kotlin.Unit> {
    override fun invoke(it: MaterialDialog) {
        completion.invoke(false)
        thisShow.dismiss()
    }
}
