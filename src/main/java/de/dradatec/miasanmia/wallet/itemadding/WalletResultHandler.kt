/*
 * Applies one wallet-query result to the landing fragment, choosing the cards to show by landing
 * type. A non-null filtered list is shown with the wallet button. A null list stops the loading
 * animation, shows the type's error string and hides the button. Loading and other statuses change
 * nothing.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.Wallet2023Query

internal suspend fun handleWalletResult(
    landing: FragmentWalletAddItemLanding,
    viewModeResult: Pair<AddWalletItemHelper.LANDINGTYPE, String>,
    result: ApolloResult<Wallet2023Query.Data>,
) {
    when (result.status) {
        ApolloStatus.LOADING -> {
            // wait for next event
        }

        ApolloStatus.SUCCESS -> {
            // The state is set before filtering, so it is kept even when no card matches.
            landing.mWalletItemAdderState = viewModeResult.first
            landing.showErrorMsg(null, landing.binding.tvAddTicketError)

            val walletCardList = TicketManager.assembleTicketList(result.data)

            // Types not listed here map to null and take the error path below.
            val filteredCardList = when (viewModeResult.first) {
                AddWalletItemHelper.LANDINGTYPE.LT_TICKET -> {
                    // The second value holds comma-separated card ids compared as text. For
                    // example, "12,40" keeps cards 12 and 40, but "12, 40" yields " 40", which
                    // matches no id.
                    val filterList = viewModeResult.second.split(",")
                    walletCardList.filter { baseCard ->
                        filterList.contains(baseCard.id.toString())
                    }
                }

                // Only the first card is kept. An empty list gives null, which takes the error
                // path.
                AddWalletItemHelper.LANDINGTYPE.LT_MEMBERCARD -> walletCardList.firstOrNull()?.let { listOf(it) }

                AddWalletItemHelper.LANDINGTYPE.LT_MOBILE_ORDER_INVITATION,
                AddWalletItemHelper.LANDINGTYPE.LT_MOBILE_TICKET_INVITATION -> walletCardList

                else -> null
            }

            filteredCardList?.run {
                landing.refreshCards(this)
                landing.binding.btnWallet.visibleOrGone(true, false)

                // Only LT_TICKET treats an empty list as the wrong user. The empty list is still
                // shown, and a dialog appears unless one is already showing.
                if (viewModeResult.first == AddWalletItemHelper.LANDINGTYPE.LT_TICKET &&
                    this.isEmpty()) {
                    landing.enableModuleProgressbar(true, landing.binding.vLottieWaitWalletAdd)
                    val sMsg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_wrong_user_add2wallet)

                    if (landing.wronguserDialog == null || landing.wronguserDialog?.isShowing == false) {
                        landing.wronguserDialog = showAppDefaultDialog(
                            landing.requireActivity(),
                            text = sMsg,
                            cancelable = true,
                            dismissOk = { landing.findNavController().popBackStack() },
                            dismissCancel = {},
                        )
                    }
                }
                // Every non-null list, even an empty one, returns here and skips the error branch.
                return
            }

            landing.stopLoadingAnimation()

            // show error message if the landing type selects no cards
            landing.showErrorMsg(AddWalletItemHelper.getErrorString(viewModeResult.first), landing.binding.tvAddTicketError)
            landing.binding.btnWallet.visibleOrGone(false, false)
        }

        else -> {
            // do nothing
        }
    }
}
