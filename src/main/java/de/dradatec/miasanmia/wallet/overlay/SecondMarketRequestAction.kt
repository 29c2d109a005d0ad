/*
 * No-argument callback that sends a second market change for one ticket through the fragment's
 * share view model with the current access token, then shows the loading animation.
 */
package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.wallet.model.SecondMarket
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class SecondMarketRequestAction(
            val addSecondMarket: Boolean,
            val ticketId: Long,
            val mobile: FragmentTicketOverlayMobile,
        ) : Lambda<Unit>(0), Function0<Unit> {
            override fun invoke() {
                // addSecondMarket true gives mode "SET", false gives "CLEAR"; the list holds only
                // this ticket, e.g. id 42 becomes [42].
                val entry = SecondMarket(
                    modifyMode = if (addSecondMarket) "SET" else "CLEAR",
                    ticketIdList = listOf(ticketId),
                )
                mobile.walletTicketShareViewModel.secondMarketAction(
                    LoginManager.getAccessToken(),
                    entry
                )
                mobile.startLoadingAnimation(true)
            }
        }
