/*
 * Applies one result of the mobile-order query to the landing fragment. A success with no order
 * shows a single error dialog. A success with an order becomes one card, and the wallet button is
 * shown. Any other status changes nothing.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.wallet.TicketManager

internal suspend fun handleMobileOrderResult(
    landing: FragmentWalletAddItemLanding,
    result: ApolloResult<MOUserOrderQuery.Data?>,
) {
    when (result.status) {
        ApolloStatus.LOADING -> {
            // wait for next event
        }

        ApolloStatus.SUCCESS -> {
            // A success must carry data, because this non-null cast throws on null.
            val data = result.data as MOUserOrderQuery.Data
            if (data.mobileOrder == null) {
                landing.enableModuleProgressbar(true, landing.binding.vLottieWaitWalletAdd)
                val sMsg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_error)

                // A new dialog is created only when none exists or the last one was dismissed, so
                // repeated results never stack dialogs. OK pops the back stack.
                if (landing.wronguserDialog == null || landing.wronguserDialog?.isShowing == false) {
                    landing.wronguserDialog = showAppDefaultDialog(
                        landing.requireActivity(),
                        text = sMsg,
                        cancelable = true,
                        dismissOk = { landing.findNavController().popBackStack() },
                        dismissCancel = {},
                    )
                }
                return
            }

            // The order becomes one card with an UNKNOWN pickup lane, passed to refreshCards as a
            // one-element list.
            val MOWalletCardList = TicketManager.assembleMO(data, MOPickupLane.UNKNOWN)
            landing.refreshCards(listOf(MOWalletCardList))
            landing.binding.btnWallet.visibleOrGone(true, false)
        }

        else -> {
            // do nothing
        }
    }
}
