/*
 * Renders the wallet's next-matchday section: an optional title and subtitle, then every card in
 * data stacked in a vertical column. Each card's type picks the card composable that draws it. All
 * card click handlers report back through the two callbacks, passing the card's position in data.
 * A pager state and a pending-page state are also held, along with an effect that animates that
 * pager state to a requested page and then clears the request.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

import timber.log.Timber

/**
 * Composable for displaying cards used in wallet24
 *
 * @param title Title text
 * @param subtitle Subtitle text
 * @param modifier Modifier
 * @param data List of models to consume data from
 * @param onCardClicked Called with the card's index in [data] and the card when it is clicked
 * @param onCardLongClicked Called with the card's index in [data] and the card when it is long clicked
 */

@Composable
fun WalletNextMatchdayTickets(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    data: List<WalletCard>,
    onCardClicked: (Int, WalletCard) -> Unit,
    onCardLongClicked: (Int, WalletCard) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Column {
            // An empty title skips both the title and its 8dp spacer, so no gap is left above the
            // subtitle or the cards.
            if (title.isNotEmpty()) {
                WalletTitle(modifier = Modifier.padding(horizontal = 16.dp), text = title)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The subtitle follows the same rule: its spacer is added only when the subtitle is
            // shown.
            if (subtitle.isNotEmpty()) {
                WalletSubtitle(modifier = Modifier.padding(horizontal = 16.dp), text = subtitle)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The page count is read from data on each recomposition, and the lambda below returns
            // the value captured in that pass, so it follows the list's current size.
            val pageCount = data.size
            val pagerState = rememberPagerState(pageCount = { pageCount })
            val cardPadding = 16.dp
            // Page to scroll to; -1 means no pending scroll
            val intentPage = remember { mutableStateOf(-1) }
            // The effect is keyed on the requested page, so it restarts whenever that value
            // changes. Resetting the value to -1 after the scroll restarts the effect once more
            // with nothing to do. This also lets a later request for the same page count as a
            // change, so the scroll runs again.
            LaunchedEffect(intentPage.value) {
                if (intentPage.value != -1) {
                    pagerState.animateScrollToPage(intentPage.value)
                    intentPage.value = -1
                }
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // Cards are composed eagerly, one Box per card, each with 16dp horizontal and 8dp
                // vertical padding. A list of n cards therefore composes n boxes at once.
                data.forEach { nextMatchDayWalletTicket ->
                    Box(
                        modifier = Modifier.fillMaxSize().padding(horizontal = cardPadding, vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Every click and long-click below looks up the index with data.indexOf
                        // when the event fires. For equal cards, that returns the first match: if
                        // equal cards sit at 0 and 2, clicking the one at 2 reports 0.
                        when (nextMatchDayWalletTicket.type) {
                            TicketType.MOBILE -> {
                                // The safe cast yields null for a MOBILE card that is not a
                                // WalletCardMobileTicket. Null, like any mtType other than SINGLE,
                                // falls to the season branch. There the hard cast throws
                                // ClassCastException for such a card.
                                if ((nextMatchDayWalletTicket as? WalletCardMobileTicket)?.mtType == MobileTicketType.SINGLE) {
                                    ComposeWalletCardMobileTicket(
                                        modifier = Modifier.fillMaxSize(),
                                        mobileTicket = nextMatchDayWalletTicket as WalletCardMobileTicket,
                                        onClick = {
                                            onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                        },
                                        onLongClick = {
                                            onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                        }
                                    )
                                } else {
                                    // Every non-single mobile ticket is drawn as a season ticket,
                                    // with its label taken from the localized season-ticket
                                    // string. The season card's click callbacks pass an argument,
                                    // and it is ignored here.
                                    ComposeWalletCardMobileTicketSeason(
                                        modifier = Modifier.fillMaxSize(),
                                        mobileTicketSeason = nextMatchDayWalletTicket as WalletCardMobileTicket,
                                        mobileTicketSeasonName = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket),
                                        onClick = { _ ->
                                            onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                        },
                                        onLongClick = { _ ->
                                            onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                        }
                                    )
                                }
                            }
                            // Employee cards are cast straight to WalletCardEmployee. A card typed
                            // EMPLOYEECARD of another class throws here.
                            TicketType.EMPLOYEECARD -> {
                                ComposeWalletCardEmployee(
                                    modifier = Modifier.fillMaxSize(), employeeCard = nextMatchDayWalletTicket as WalletCardEmployee,
                                    onClick = {
                                        onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    },
                                    onLongClick = {
                                        onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    }
                                )
                            }
                            // Member cards follow the same pattern, with the cast to
                            // WalletCardMember.
                            TicketType.MEMBERCARD -> {
                                ComposeWalletCardMember(
                                    modifier = Modifier.fillMaxSize(), memberCard = nextMatchDayWalletTicket as WalletCardMember,
                                    onClick = {
                                        onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    },
                                    onLongClick = {
                                        onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    }
                                )
                            }
                            TicketType.PARKING -> {
                                // The parking card's competition drives three lookups below, each
                                // on a fresh ResourceMapper: the background resource, whether that
                                // background is dark, and the logo. This composable gets no
                                // fillMaxSize modifier, unlike the other card types.
                                val parking = nextMatchDayWalletTicket as WalletCardParking
                                ComposeWalletCardMobileParking(
                                    parkTicket = parking,
                                    backgroundResource = ResourceMapper().getCardBackgroundForCompetition(parking.competition),
                                    backgroundIsDark = ResourceMapper().getCompetitionBackgroundIsDark(parking.competition),
                                    logo = ResourceMapper().getCompetitionParkLogo(parking.competition),
                                    onClick = {
                                        onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    },
                                    onLongClick = {
                                        onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket)
                                    }
                                )
                            }
                            TicketType.MOBILEORDER -> {
                                // The localized text string is passed before the title string, by
                                // position, so the order of these two arguments matters.
                                ComposeWalletCardMobileOrder(
                                    nextMatchDayWalletTicket as WalletCardMobileOrder,
                                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                                    onClick = { onCardClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket) },
                                    onLongClick = { onCardLongClicked(data.indexOf(nextMatchDayWalletTicket), nextMatchDayWalletTicket) }
                                )
                            }
                            else -> {
                                // A card of any other type only produces a debug log. Its padded
                                // Box and spacer are still composed, with nothing drawn inside.
                                Timber.d("Unknown card type: ${nextMatchDayWalletTicket.type}")
                            }
                        }
                        // This spacer sits inside the same Box as the card and is added for every
                        // card, including the unknown types above.
                        Spacer(modifier = Modifier.width(wallet_ticket_spacing))
                    }
                }
            }
        }
    }
}
