/*
 * Lays out the wallet overview as one Compose column: an optional empty-wallet hint, then the
 * cards bucketed by a day index, with the buckets in ascending key order and a named separator
 * before each, then bottom spacing. Each card is drawn by the composable matching its TicketType.
 * Clicks and long clicks report the card together with its index in the unsorted input list, so
 * callers can look it up in the same list they passed in.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
 * Callbacks receive the card's index in data, not its position on screen or within its group; data
 * itself is never reordered.
 */
@Composable
fun WalletOverviewBlock(
    modifier: Modifier = Modifier,
    microOnboardingActive: Boolean,
    filterActive: Boolean,
    data: List<WalletCard>,
    historicDataExisting: Boolean = false,
    offlineMode: Boolean = false,
    onCardClicked: (position: Int, card: WalletCard) -> Unit,
    onCardLongClicked: (position: Int, card: WalletCard) -> Unit
) {
    // Built once and shared by both empty-state branches below; the offline flag and two literal
    // fallback texts are handed to walletLocalization.
    val textEmptyWallet =
        "wallet_notickets_subtitle".walletLocalization(
            offlineMode,
            "Sieht aus, als hättest du noch keine Tickets in Deinem Wallet!",
            "No tickets"
        )
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // While micro onboarding is active, the empty-wallet illustration and subtitle appear even
        // when data holds cards, and the cards still follow underneath.
        if (microOnboardingActive) {
            EmptyWalletBlock(Modifier.padding(8.dp))
            Spacer(Modifier.height(8.dp))
            WalletSubtitle(Modifier, textEmptyWallet)
            Spacer(Modifier.height(16.dp))
        } else {
            // The subtitle is skipped when a filter is active, so a filter with no matches shows
            // no "no tickets" message.
            if (data.isEmpty() && !filterActive) {
                WalletSubtitle(Modifier, textEmptyWallet)
                Spacer(Modifier.height(16.dp))
            }
        }
        // groupBy keeps each card's input order inside its bucket, and sortedBy orders only the
        // buckets; e.g. cards with keys 3, 1, 3 render as the key-1 card, then both key-3 cards in
        // their original order.
        val groupByDates = data.groupBy { createWalletCardGroupIndexDay(it) }
        val groups = groupByDates.entries.sortedBy { it.key }
        // Extra gap at the top as soon as a member or employee card is present
        if (data.any { it.type == TicketType.MEMBERCARD || it.type == TicketType.EMPLOYEECARD }) {
            Spacer(Modifier.height(20.dp))
        }
        groups.forEach { group ->
            val groupName = findGroupNameFromTickets(group.value)
            // A bucket whose derived name is empty gets no separator and runs straight on from the
            // previous bucket.
            if (groupName.isNotEmpty()) WalletOverviewSeparator(groupName)
            group.value.forEach { card ->
                when (card.type) {
                    TicketType.MOBILE -> {
                        // The safe cast gives null for a card that is not a
                        // WalletCardMobileTicket, and any mtType other than SINGLE, null included,
                        // takes the season-ticket branch.
                        val mtType = (card as? WalletCardMobileTicket)?.mtType
                        if (mtType == MobileTicketType.SINGLE) {
                            // The index is data.indexOf(card), the first equal element in the
                            // original list; e.g. with data [A, B], where B's bucket sorts first,
                            // tapping B still reports 1.
                            ComposeWalletCardMobileTicket(mobileTicket = card as WalletCardMobileTicket, onClick = {
                                onCardClicked.invoke(
                                    data.indexOf(card),
                                    card
                                )
                            }, onLongClick = {
                                onCardLongClicked.invoke(
                                    data.indexOf(
                                        card
                                    ), card
                                )
                            })
                        } else {
                            ComposeWalletCardMobileTicketSeason(
                                modifier = Modifier.fillMaxWidth(),
                                mobileTicketSeason = card as WalletCardMobileTicket,
                                mobileTicketSeasonName = MiasanmiaPaymentSingleton.getLocalizedString(
                                    R.string.key_mobile_ticket_season_ticket
                                ),
                                onClick = { onCardClicked.invoke(data.indexOf(card), card) },
                                onLongClick = { onCardLongClicked.invoke(data.indexOf(card), card) }
                            )
                        }
                    }
                    // The background, the dark-background flag and the logo are all looked up from
                    // the parking card's competition through a fresh ResourceMapper each time.
                    TicketType.PARKING -> ComposeWalletCardMobileParking(
                        card as WalletCardParking,
                        ResourceMapper().getCardBackgroundForCompetition((card as WalletCardParking).competition),
                        ResourceMapper().getCompetitionBackgroundIsDark((card as WalletCardParking).competition),
                        ResourceMapper().getCompetitionParkLogo((card as WalletCardParking).competition),
                        onClick = { onCardClicked.invoke(data.indexOf(card), card) },
                        onLongClick = { onCardLongClicked.invoke(data.indexOf(card), card) }
                    )
                    TicketType.MEMBERCARD -> ComposeWalletCardMember(
                        card as WalletCardMember,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onCardClicked.invoke(data.indexOf(card), card) },
                        onLongClick = { onCardLongClicked.invoke(data.indexOf(card), card) }
                    )
                    TicketType.EMPLOYEECARD -> ComposeWalletCardEmployee(
                        card as WalletCardEmployee,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onCardClicked.invoke(data.indexOf(card), card) },
                        onLongClick = { onCardLongClicked.invoke(data.indexOf(card), card) }
                    )
                    TicketType.MOBILEORDER -> ComposeWalletCardMobileOrder(
                        card as WalletCardMobileOrder,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                        onClick = { onCardClicked.invoke(data.indexOf(card), card) },
                        onLongClick = { onCardLongClicked.invoke(data.indexOf(card), card) }
                    )
                    else -> {
                        // An unknown type draws nothing and is only logged, yet the two spacers
                        // below are still added for it.
                        Timber.d("Unknown card type: ${card.type}")
                    }
                }
                // Every card is followed by 8dp plus wallet_ticket_spacing, including the last one
                // in a bucket.
                Spacer(Modifier.height(8.dp))
                Spacer(Modifier.height(wallet_ticket_spacing))
            }
        }
        // Bottom padding after the last card: 32dp, plus a further 52dp below when historic data
        // exists, 84dp in total.
        Spacer(Modifier.height(32.dp))
        if (historicDataExisting) {
            Spacer(Modifier.height(52.dp))
        }
    }
}
