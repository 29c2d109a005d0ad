/*
 * Confirm handler for a multi-ticket delete dialog: calls deleteWalletItem for each ticket in list
 * order, then reports true once and dismisses the stored dialog.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.wallet.model.WalletCard

private class DeleteTicketsConfirmAction(
    private val tickets: List<WalletCard>,
    private val completion: (Boolean) -> Unit,
    private val thisShow: MaterialDialog,
    private val activity: Activity,
) : Function1<MaterialDialog, kotlin.Unit> {
    override fun invoke(it: MaterialDialog) {
        // An empty list deletes nothing yet still reports true.
        tickets.forEach { deleteWalletItem(activity, it) }
        completion.invoke(true)
        thisShow.dismiss()
    }
}
