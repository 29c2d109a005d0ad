/*
 * Dialog callback that asks the fragment to download the captured ticket as a PDF, then dismisses
 * the captured dialog.
 */
package de.dradatec.miasanmia.wallet.overlay

import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class DownloadPdfAndDismiss(
            private val mobile: FragmentTicketOverlayMobile,
            private val ticket: WalletCardMobileTicket,
            private val dialog: MaterialDialog,
        ) : Lambda<Unit>(1),  Function1<MaterialDialog, Unit> {
            override fun invoke(it: MaterialDialog) {
                // The PDF download is requested before closing, and the dialog passed to invoke is
                // not the one dismissed.
                mobile.startDownloadPDF(ticket)
                dialog.dismiss()
            }
        }
