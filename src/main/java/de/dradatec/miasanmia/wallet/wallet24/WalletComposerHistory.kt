/*
 * Shows the user's expired wallet cards as a scrollable list grouped by month, with a context menu
 * and a delete dialog per card. WalletHistory collects a list of historic cards from a Hilt view
 * model, asks it to fetch once, filters the list by a view mode, groups it with
 * createWalletCardGroupIndexMonth and draws each card with the composable matching its TicketType.
 * Two nullable remembered states, showContextMenu and showDeleteDialog, hold the card an overlay
 * is open for. A long press fills the first and the card's swipe callback fills the second.
 * Confirming a delete calls deleteTicket and then fetchHistoricTickets so the list is read again.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWalletHistory2024ViewModel
import timber.log.Timber

/**
 * Emits the uppercased title with 16dp horizontal padding, then an 8dp spacer, as two children
 * placed directly in the caller's layout, so it is meant to sit inside a Column.
 */
@Composable
fun WalletHistoricHeader(title: String) {
    WalletTitle(modifier = Modifier.padding(horizontal = 16.dp), text = title.uppercase())
    Spacer(Modifier.height(8.dp))
}

/**
 * Renders the historic wallet; showDetailView is called on a card tap, from the context menu's
 * detail entry, and when the background is tapped while a menu is open. offlineMode only affects
 * label lookup and the delete dialog.
 */
@Composable
fun WalletHistory(
    offlineMode: Boolean = false,
    showDetailView: (WalletCard) -> Unit,
    modifier: Modifier = Modifier,
) {

    val context = LocalContext.current
    val viewModel = hiltViewModel<FragmentWalletHistory2024ViewModel>()
    // A State wrapping the view model's historic list; reading tickets.value below makes this
    // composable recompose whenever the list changes.
    val tickets = viewModel.localHistoricWallet.collectAsState()
    // Selects the filter below; it starts at NEXTMATCHDAY, where every card passes.
    var viewMode by remember { mutableStateOf(WalletViewMode.NEXTMATCHDAY) }
    // Kept as a State object rather than a delegated property, so it is read through .value in
    // AnimatedVisibility.
    var animateVisibility = remember { mutableStateOf(true) }
    // A non-null value means the context menu is open for that card; null means it is closed.
    var showContextMenu by remember { mutableStateOf<WalletCard?>(null) }
    // A non-null value means the delete dialog is open for that card.
    var showDeleteDialog by remember { mutableStateOf<WalletCard?>(null) }

    // The key is the State object returned by collectAsState, which is remembered, not the list
    // inside it. The fetch therefore runs when this composable enters composition, not on every
    // list update.
    LaunchedEffect(tickets) {
        viewModel.fetchHistoricTickets(context)
    }

    // Each label is looked up by key, with offlineMode passed as germanOnly, a German text for
    // offline use and an English fallback.
    val textExpiredTickets = "wallet_expired_tickets_title".walletLocalization(
        germanOnly = offlineMode,
        offlineText = "Abgelaufene Tickets",
        fallbackText = "Expired tickets",
    )
    val textContextMenuDelete = "wallet_tickets_contextmenu_delete".walletLocalization(
        germanOnly = offlineMode,
        offlineText = "Ticket entfernen",
        fallbackText = "Delete ticket",
    )
    val textContextMenuShowMore = "wallet_tickets_contextmenu_showmore".walletLocalization(
        germanOnly = offlineMode,
        offlineText = "Detailseite öffnen",
        fallbackText = "Show more",
    )
    val textWalletAnnounceClose = "wallet_close".walletLocalization(
        germanOnly = offlineMode,
        offlineText = "Schließen",
        fallbackText = "Close",
    )

    // Recomputed on every recomposition from the current list and viewMode. Modes without a branch
    // of their own keep every card.
    val filteredTickets: List<WalletCard> = tickets.value.filter { card: WalletCard ->
        when (viewMode) {
            WalletViewMode.NEXTMATCHDAY -> {
                true
            }

            WalletViewMode.MOBILETICKET -> {
                card.type == TicketType.MOBILE
            }

            WalletViewMode.MOBILEORDER -> {
                card.type == TicketType.MOBILEORDER
            }

            WalletViewMode.PARKTICKET -> {
                card.type == TicketType.PARKING
            }

            WalletViewMode.EMPLOYEECARD -> {
                card.type == TicketType.EMPLOYEECARD
            }

            WalletViewMode.MEMBERCARD -> {
                card.type == TicketType.MEMBERCARD
            }

            WalletViewMode.SEASONCARDS -> {
                // && short-circuits, so the cast runs only for MOBILE cards and relies on each of
                // them being a WalletCardMobileTicket. A MOBILE card of another class would throw
                // a ClassCastException here.
                card.type == TicketType.MOBILE && (card as WalletCardMobileTicket).mtType == MobileTicketType.SEASON
            }

            // the remaining modes do not filter the history
            else -> true
        }
    }
    // groupBy keeps keys in the order each key first appears in filteredTickets. Cards inside a
    // group stay in list order.
    val processedDataGrouped = filteredTickets.groupBy { card ->
        createWalletCardGroupIndexMonth(card)
    }

    AppTheme {
        // Handles taps that no card consumes. With a menu open, a tap opens that card's details
        // and closes the menu. With no menu open, it only writes null again.
        Box(
            modifier = modifier
                .clickable(
                    enabled = true,
                    onClick = {
                        // Open the card of an open context menu and close the menu
                        if (showContextMenu != null) {
                            // The null check just above guards this !!. Both run inside the same
                            // click lambda.
                            showDetailView(showContextMenu!!)
                        }
                        showContextMenu = null
                    },
                ),
        ) {

            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
            ) {
                WalletHistoricHeader(textExpiredTickets)

                Spacer(Modifier.height(16.dp))

                /* ----------- List ---------- */
                AnimatedVisibility(
                    visible = animateVisibility.value,
                    enter = slideInVertically(
                        initialOffsetY = {
                            -40
                        },
                    ) +
                        expandVertically(
                            expandFrom = Alignment.Top,
                        ) +
                        scaleIn(
                            initialScale = 0f,
                            transformOrigin = TransformOrigin(0.5f, 0f),
                        ) +
                        fadeIn(initialAlpha = 0.3f),
                    exit = slideOutVertically() +
                        shrinkVertically() +
                        fadeOut() +
                        scaleOut(targetScale = 1.2f),
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                    ) {
                        // Groups are drawn in reverse order of first appearance. For example, if
                        // the list yields keys A then B, B's separator and cards come first.
                        processedDataGrouped.keys.reversed().forEach { groupKey ->
                            WalletOverviewSeparator(groupKey)

                            // The key comes from keys, so the lookup always finds a list. The
                            // elvis only satisfies the nullable return type of get.
                            val groupTickets = processedDataGrouped[groupKey] ?: emptyList()

                            groupTickets.forEach { card ->
                                val modifier = Modifier.fillMaxWidth()
                                // Each branch casts the card to the class that belongs to its
                                // type. Every card gets false for the swipe-to-delete flag, and
                                // the same three callbacks: tap opens details, long press opens
                                // the menu, and the third sets the delete dialog.
                                when (card.type) {
                                    TicketType.MOBILE -> {
                                        // Season tickets get their own composable and a localized
                                        // title, mirroring the SEASONCARDS filter rule.
                                        if ((card as WalletCardMobileTicket).mtType == MobileTicketType.SEASON) {
                                            ComposeWalletCardMobileTicketSeason(
                                                modifier,
                                                card,
                                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket),
                                                false,
                                                {
                                                    showDetailView(card)
                                                },
                                                {
                                                    showContextMenu = card
                                                },
                                                {
                                                    showDeleteDialog = card
                                                },
                                            )
                                        } else {
                                            // Every MOBILE ticket that is not a season ticket
                                            // takes this branch.
                                            ComposeWalletCardMobileTicket(
                                                modifier,
                                                card,
                                                false,
                                                {
                                                    showDetailView(card)
                                                },
                                                {
                                                    showContextMenu = card
                                                },
                                                {
                                                    showDeleteDialog = card
                                                },
                                            )
                                        }
                                    }

                                    TicketType.MOBILEORDER -> {
                                        // Unlike the other branches, this call uses named
                                        // arguments, which show that the third callback is
                                        // onSwipeLeft.
                                        ComposeWalletCardMobileOrder(
                                            mobileTicket = card as WalletCardMobileOrder,
                                            orderDescriptionTemplate = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                                            orderTitleFromKey = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                                            swipe2DeleteActive = false,
                                            onClick = {
                                                showDetailView(card)
                                            },
                                            onLongClick = {
                                                showContextMenu = card
                                            },
                                            onSwipeLeft = {
                                                showDeleteDialog = card
                                            },
                                            modifier = modifier,
                                        )
                                    }

                                    TicketType.PARKING -> {
                                        // A new ResourceMapper is built for each of the three
                                        // lookups. Background, dark-background flag and park logo
                                        // are all derived from the card's competition.
                                        ComposeWalletCardMobileParking(
                                            card as WalletCardParking,
                                            ResourceMapper().getCardBackgroundForCompetition(card.competition),
                                            ResourceMapper().getCompetitionBackgroundIsDark(card.competition),
                                            ResourceMapper().getCompetitionParkLogo(card.competition),
                                            false,
                                            {
                                                showDetailView(card)
                                            },
                                            {
                                                showContextMenu = card
                                            },
                                            {
                                                showDeleteDialog = card
                                            },
                                            modifier,
                                        )
                                    }

                                    TicketType.EMPLOYEECARD -> {
                                        ComposeWalletCardEmployee(
                                            card as WalletCardEmployee,
                                            modifier,
                                            false,
                                            {
                                                showDetailView(card)
                                            },
                                            {
                                                showContextMenu = card
                                            },
                                            {
                                                showDeleteDialog = card
                                            },
                                        )
                                    }

                                    TicketType.MEMBERCARD -> {
                                        ComposeWalletCardMember(
                                            (card as WalletCardMember),
                                            modifier,
                                            false,
                                            {
                                                showDetailView(card)
                                            },
                                            {
                                                showContextMenu = card
                                            },
                                            {
                                                showDeleteDialog = card
                                            },
                                        )
                                    }

                                    else -> {
                                        // Unknown types draw nothing and are only logged at debug
                                        // level. The spacer after this when is still added for
                                        // them.
                                        Timber.d("Unknown card type: ${card.type}")
                                    }
                                }

                                // The gap depends on the size of the full unfiltered list, not on
                                // the group. With one card in total it is 8dp; with two or more,
                                // every card gets 16dp.
                                Spacer(Modifier.height(if (tickets.value.size > 1) 16.dp else 8.dp))
                            }
                        }
                    }
                }
            }

            /* ----------- Contextmenu ---------- */
            if (showContextMenu != null) {
                // The menu is drawn after the list inside the Box, so it sits on top. The detail
                // entry is disabled here, and offlineMode is passed as false whatever the
                // parameter says.
                ContextMenuWallet(
                    walletCard = showContextMenu!!,
                    entryDel = textContextMenuDelete,
                    entryClose = textWalletAnnounceClose,
                    deleteActive = true,
                    detailActive = false,
                    closeActive = true,
                    offlineMode = false,
                    contextDelete = {
                        showDeleteDialog = showContextMenu
                        showContextMenu = null
                    },
                    contextDetail = {
                        showDetailView(showContextMenu!!)
                        showContextMenu = null
                    },
                    contextClose = {
                        showContextMenu = null
                    },
                )
            }

            /* ----------- Delete Dialog ---------- */
            showDeleteDialog?.let { card ->
                WalletDeleteDialog(
                    ticket = card,
                    isHistoric = true,
                    offlineMode = offlineMode,
                    onDismissOK = {
                        if (it) {
                            // Confirming deletes the card and then asks for a new historic list,
                            // so the list updates through the collected state.
                            viewModel.deleteTicket(context, card)
                            // The dialog is closed below whether the user confirmed or not,
                            // because the null assignment sits outside the if.
                            viewModel.fetchHistoricTickets(context)
                        }
                        showDeleteDialog = null
                    },
                )
            }
        }
    }
}
