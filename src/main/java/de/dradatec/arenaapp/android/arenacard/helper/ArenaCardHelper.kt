/*
 * Converts three integer amounts (divided by 100) into two-decimal euro strings and writes them
 * into a balance layout. It shows either one combined total or the credit and the pending sum
 * separately.
 */
package de.dradatec.arenaapp.android.arenacard.helper

import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.LayoutArenacardBalanceBinding

object ArenaCardHelper {

    fun refreshBalanceView(layout: LayoutArenacardBalanceBinding, balance: Int, openTrans: Int, openWebTrans: Int, showCreditSplitted: Boolean) {
        val bigBalance = balance / 100f
        val bigOpenTras = openTrans / 100f
        val bigOpenWebTras = openWebTrans / 100f

        val credit = String.format("%.2f €", bigBalance)
        val pending = String.format("%.2f €", bigOpenTras + bigOpenWebTras )
        // The combined total adds credit and pending. For example, 1250, 300 and 0 give "12.50 €"
        // credit, "3.00 €" pending and "15.50 €" total. String.format uses the default locale, so
        // the decimal separator can differ.
        val balance = String.format("%.2f €", bigBalance + bigOpenTras + bigOpenWebTras)

        // The pending row is visible only in split mode.
        layout.layoutPending.visibleOrGone(showCreditSplitted, false)

        if (!showCreditSplitted) {
            layout.tvBalance.text = balance
        } else {
            layout.tvBalance.text = credit
            layout.tvBalanceTrans.text = pending
        }
    }
}
