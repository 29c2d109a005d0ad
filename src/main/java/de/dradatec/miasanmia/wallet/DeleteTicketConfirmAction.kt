/*
 * Confirm handler for a single-ticket delete dialog: deletes the ticket through deleteWalletItem,
 * then reports true and dismisses the stored dialog.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.wallet.model.WalletCard

private class DeleteTicketConfirmAction(
    private val activity: Activity,
    private val ticket: WalletCard,
    private val completion: (Boolean) -> Unit,
    private val thisShow: MaterialDialog
) : Function1<MaterialDialog, kotlin.Unit> {
    override fun invoke(it: MaterialDialog) {
        // The callback fires only after deleteWalletItem returns.
        deleteWalletItem(activity, ticket)
        completion(true)
        thisShow.dismiss()
    }
}
