/*
 * Builds the main wallet screen, which shows the user's stored tickets in a scrollable column with
 * filter chips, a next-match block, an overview block, a button for expired tickets and a floating
 * add button. Data comes from FragmentWallet2024ViewModel through three StateFlows: local tickets,
 * historic tickets and the saved filter. Each composition derives the chip list, the active filter
 * mode and the visible card lists from that data. It then pushes the shown list to the caller
 * through updateSharedViewModel. Two remembered state holders form a small flow: a long-press sets
 * the context-menu ticket, the menu's delete action moves it into ticketForDeletion, and that
 * opens the delete dialog.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel
import java.time.OffsetDateTime

/**
 * Top-level mutable spacing value; being a plain var rather than Compose state, changing it at
 * runtime does not by itself trigger recomposition.
 */
var wallet_ticket_spacing = 8.dp

@Composable
fun Wallet2024(
    showMicroOnboarding: Boolean = false,
    offlineMode: Boolean = false,
    showSyncView: () -> Unit,
    showDetailView: (WalletCard) -> Unit,
    showHistoricView: () -> Unit,
    updateSharedViewModel: (ArrayList<WalletCard>) -> Unit,
    enableWaitScreen: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The view model is scoped to the nearest ViewModelStoreOwner, so composables sharing that
    // owner get the same instance; composing without an owner fails fast with
    // IllegalStateException.
    val viewModel = hiltViewModel<FragmentWallet2024ViewModel>(
        LocalViewModelStoreOwner.current ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
    )

    // Each collectAsState below recomposes the screen whenever the view model emits a new list or
    // filter.
    val localTickets = viewModel.localWallet.collectAsState()
    val expiredTickets = viewModel.localHistoricWallet.collectAsState()
    val savedFilterMode = viewModel.selectedFilterState.collectAsState()
    // Non-null while the context menu is open for that card; clearing it closes the menu.
    val contextSelectedTicket: MutableState<WalletCard?> = remember { mutableStateOf(null) }
    // Non-null while the delete confirmation dialog is shown for that card.
    val ticketForDeletion: MutableState<WalletCard?> = remember { mutableStateOf(null) }
    // Starts on NEXTMATCHDAY but is overwritten during composition whenever the saved filter is
    // among the current chips.
    val filterViewMode: MutableState<WalletViewMode> =
        remember { mutableStateOf(WalletViewMode.NEXTMATCHDAY) }
    val placeFilterRow = remember { mutableStateOf(true) }
    val placeNextMatchday = remember { mutableStateOf(false) }
    val placeOverview = remember { mutableStateOf(false) }
    // Starts hidden and is flipped to visible by the Unit-keyed effect below, so the wallet blocks
    // animate in once after the first composition.
    val visibleState = remember { MutableTransitionState(false) }
    val scrollState = rememberScrollState()
    // Drives whether the floating add button is shown expanded (UP) or collapsed.
    val scrollDirection = remember { mutableStateOf(ScrollDirection.UP) }

    // Each label is resolved through walletLocalization from a key, the offline flag and two
    // fallback strings, one German and one English.
    val titleTicketOverview = "wallet_tickets_title".walletLocalization(
        offlineMode,
        "Ticketübersicht",
        "Tickets"
    )
    val titleSubtitleYourTickets = "wallet_subtitle".walletLocalization(
        offlineMode,
        "Hier findest du deine Tickets.",
        "Your tickets"
    )
    val subTitleYourTickets = "wallet_subtitle_tickets".walletLocalization(
        offlineMode,
        "Hier findest du deine Tickets.",
        "your tickets"
    )
    val titleNextMatchday = "wallet_seasontickets_title".walletLocalization(
        offlineMode,
        "Dein nächstes Spiel",
        "Your next match"
    )
    val titleYadasY = "wallet_seasontickets_subtitle".walletLocalization(
        offlineMode,
        "Hier findest du deine Dauerkarten.",
        "Your season tickets"
    )
    val titleTicketsHistory = "wallet_expired_tickets_title".walletLocalization(
        offlineMode,
        "Abgelaufene Tickets",
        "Expired tickets"
    )
    val labelTicketsHistory = "wallet_expired_tickets_button".walletLocalization(
        offlineMode,
        "Abgelaufene Karten",
        "Expired tickets"
    )
    val titleAddTickets = "wallet_sync_add_tickets".walletLocalization(
        offlineMode,
        "Tickets hinzufügen",
        "Add tickets"
    )
    val labelRemoveTicket = "wallet_delete".walletLocalization(
        offlineMode,
        "Ticket entfernen",
        "Delete ticket"
    )
    val labelCloseDialog = "wallet_close".walletLocalization(
        offlineMode,
        "Schließen",
        "Close"
    )

    // The key is the State holder returned by collectAsState, not its list value, so this load
    // runs on entry and does not restart each time the ticket list changes.
    LaunchedEffect(localTickets) {
        // Shows the wait screen before loading; it is hidden again by the call at the end of the
        // composable.
        enableWaitScreen.invoke(true)
        viewModel.loadLocalWallet(context)
    }
    LaunchedEffect(expiredTickets) {
        viewModel.fetchHistoricTickets(context)
    }
    LaunchedEffect(Unit) {
        visibleState.targetState = true
    }

    // Chips depend on the local tickets and on whether any expired tickets exist.
    val chipList = createChipList(localTickets.value, expiredTickets.value.isNotEmpty())
    // The expired-tickets button needs at least one expired ticket plus one of three cases: the
    // OTHERTICKETS filter is active or there are no local tickets, only a single chip exists, or
    // no OTHERTICKETS chip exists. Example: two expired tickets and chips [NEXTMATCHDAY, IDCARDS]
    // satisfy the third case, so the button shows.
    val showHistoricButtonState = ((expiredTickets.value.isNotEmpty() &&
            (filterViewMode.value == WalletViewMode.OTHERTICKETS || localTickets.value.isEmpty())) ||
            (chipList.size == 1 &&
                    expiredTickets.value.isNotEmpty()) ||
            (!chipList.contains(WalletViewMode.OTHERTICKETS) &&
                    expiredTickets.value.isNotEmpty()))

    // The fallback index comes from the full enum order, while the saved-filter branch uses the
    // position inside chipList, which is what WalletFilterRow indexes.
    var indexSelected = WalletViewMode.entries.indexOf(filterViewMode.value)
    if (chipList.contains(savedFilterMode.value)) {
        filterViewMode.value = savedFilterMode.value
        indexSelected = chipList.indexOf(savedFilterMode.value)
    }
    // When the only chip is IDCARDS, that mode is forced regardless of the saved filter.
    if (chipList.size == 1 && chipList.contains(WalletViewMode.IDCARDS)) {
        filterViewMode.value = WalletViewMode.IDCARDS
    }

    // Picks the cards for the active mode. NEXTMATCHDAY first finds the earliest future date among
    // cards that are neither member, employee nor season mobile tickets. It adds one day to get a
    // cutoff, or uses now if there is none. It then keeps every card dated strictly between now
    // and that cutoff, plus all season mobile tickets. Example: future tickets dated day 10 and
    // day 12 give cutoff day 11, so only the day 10 ticket and the season tickets remain.
    val cardsFromSelectedMode =
        when (filterViewMode.value) {
            WalletViewMode.NEXTMATCHDAY -> {
                (localTickets.value.filter { card ->
                    when (card.type) {
                        TicketType.MEMBERCARD, TicketType.EMPLOYEECARD -> false
                        TicketType.MOBILE -> {
                            // Relies on every MOBILE card being a WalletCardMobileTicket; any
                            // other class here throws ClassCastException.
                            val mtCard = card as WalletCardMobileTicket
                            if (mtCard.mtType == MobileTicketType.SEASON) {
                                false
                            } else {
                                card.date.parseTicketDateAsOffsetDateTime().isAfter(OffsetDateTime.now())
                            }
                        }

                        else -> card.date.parseTicketDateAsOffsetDateTime().isAfter(
                            OffsetDateTime.now()
                        )
                    }
                }.sortedBy { it.date.parseTicketDateAsOffsetDateTime() }.firstOrNull()?.date
                    ?.let { it.parseTicketDateAsOffsetDateTime() }
                    ?.plusDays(
                        1
                    ) ?: OffsetDateTime.now())
                    .let {
                        // This second pass does not check card type, so a member or employee card
                        // dated before the cutoff can still be kept.
                        localTickets.value.filter { card ->
                            if (card.date.parseTicketDateAsOffsetDateTime().isBefore(it) && card.date.parseTicketDateAsOffsetDateTime().isAfter(OffsetDateTime.now())
                            ) {
                                return@filter true
                            }
                            // Season mobile tickets are kept regardless of date.
                            if (card.type == TicketType.MOBILE && (card as WalletCardMobileTicket).mtType == MobileTicketType.SEASON) {
                                return@filter true
                            }
                            false
                        }
                    }
            }

            // ID-card mode delegates entirely to giveMeIDCards.
            WalletViewMode.IDCARDS -> {
                localTickets.value.giveMeIDCards()
            }

            // Mobile, mobile-order and parking cards are kept, and season mobile tickets count as
            // mobile here.
            WalletViewMode.OTHERTICKETS -> {
                localTickets.value.filter { card -> card.type == TicketType.MOBILE || card.type == TicketType.MOBILEORDER || card.type == TicketType.PARKING }
            }

            else -> localTickets.value
        }

    // The add button is hidden in offline mode and when the active mode has no cards.
    val showFooterState = !offlineMode && cardsFromSelectedMode.isNotEmpty()
    // An empty local wallet switches on the first-sync prompt.
    val showSubtitleState = localTickets.value.isEmpty()

    // The next-match block is fed from the mode-filtered cards, so in other modes it reflects that
    // mode's selection.
    val nextMatchDayListState = cardsFromSelectedMode.giveMeNextMatchDayTickets2()

    // ID-card mode keeps ID cards only; every other mode groups cards through
    // giveMeWalletBlockTickets.
    val walletCards = if (filterViewMode.value == WalletViewMode.IDCARDS) {
        cardsFromSelectedMode.giveMeIDCards()
    } else {
        cardsFromSelectedMode.giveMeWalletBlockTickets()
    }

    // The two placement flags are exclusive: the next-match block only in NEXTMATCHDAY mode, the
    // overview block only outside it.
    placeNextMatchday.value =
        nextMatchDayListState.isNotEmpty() && filterViewMode.value == WalletViewMode.NEXTMATCHDAY
    placeOverview.value =
        walletCards.isNotEmpty() && filterViewMode.value != WalletViewMode.NEXTMATCHDAY

    // Runs on every recomposition and hands the caller a fresh ArrayList copy of exactly the list
    // the active mode displays.
    when (filterViewMode.value) {
        WalletViewMode.OTHERTICKETS, WalletViewMode.IDCARDS ->
            updateSharedViewModel.invoke(ArrayList(walletCards))

        WalletViewMode.NEXTMATCHDAY ->
            updateSharedViewModel.invoke(ArrayList(nextMatchDayListState))

        else -> updateSharedViewModel.invoke(ArrayList(cardsFromSelectedMode))
    }

    // FAB scroll state
    val scrollOffset = remember { mutableStateOf(0f) }
    // Remembered so the same connection survives recompositions. It only reads the scroll delta to
    // set scrollDirection and returns Offset.Zero, consuming nothing, so verticalScroll still
    // receives the full delta.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // With scrollOffset at 0, a delta of -5 gives -5 and sets DOWN, while a delta of 3
                // is clamped to 0 and sets UP.
                val newOffset = (scrollOffset.value + delta)
                    .coerceIn(-10f, 0f)

                if (newOffset > -0.01) {
                    scrollDirection.value = ScrollDirection.UP
                } else {
                    scrollDirection.value = ScrollDirection.DOWN
                }
                return Offset.Zero
            }
        }
    }

    AppTheme {
        Box(modifier) {
            Column(modifier = Modifier) {
                // weight(1f) gives the scrolling column all height left over, which keeps the
                // expired-tickets row pinned beneath it instead of scrolling away.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(scrollState)
                ) {
                    Spacer(Modifier.size(16.dp))
                    // The subtitle changes depending on whether the active mode has any cards.
                    WalletHeader(
                        Modifier.padding(horizontal = 16.dp),
                        titleTicketOverview,
                        if (cardsFromSelectedMode.isNotEmpty()) subTitleYourTickets
                        else titleSubtitleYourTickets
                    )
                    if (showSubtitleState) {
                        Spacer(Modifier.size(16.dp))
                        WalletFirstSyncBlock(
                            offlineMode,
                            Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            { showSyncView.invoke() } // handle click
                        )
                    }
                    // The filter row appears only when there is a real choice, meaning more than
                    // one chip.
                    if (chipList.size > 1) {
                        Spacer(Modifier.size(16.dp))
                        WalletFilterRow(
                            Modifier,
                            chipList,
                            indexSelected,
                            filterViewMode.value,
                            offlineMode,
                            {
                                // The tapped chip becomes the local mode and is also persisted in
                                // the view model, so the saved-filter check above keeps it on the
                                // next composition.
                                filterViewMode.value = chipList[it]
                                viewModel.setSelectedFilter(chipList[it])
                            }
                        )
                        Spacer(Modifier.size(16.dp))
                    }
                    // Since placeNextMatchday already requires NEXTMATCHDAY mode, this block
                    // effectively shows only in that mode with at least one next-match card.
                    if (placeNextMatchday.value && (
                                filterViewMode.value == WalletViewMode.NEXTMATCHDAY
                                        || filterViewMode.value == WalletViewMode.OTHERTICKETS
                                        || filterViewMode.value == WalletViewMode.IDCARDS
                                )
                    ) {
                        Spacer(Modifier.size(16.dp))
                        // Uses targetState, which the startup effect sets to true, so the block
                        // appears with the entry animation.
                        WalletAnimation(
                            visible = visibleState.targetState,
                            content = {
                                WalletNextMatchBlock(
                                    titleNextMatchday,
                                    titleYadasY,
                                    nextMatchDayListState,
                                    showDetailView = { card ->
                                        showDetailView.invoke(card)
                                    },
                                    { card ->
                                        contextSelectedTicket.value = card
                                    })
                            })
                    }
                    // The overview receives the mode state holder itself, not just its value,
                    // together with the expired tickets and the card lists.
                    if (placeOverview.value) {
                        WalletAnimation(
                            visible = visibleState.targetState,
                            content = {
                                WalletBlock(
                                    expiredTickets.value,
                                    filterViewMode,
                                    showMicroOnboarding,
                                    walletCards,
                                    offlineMode,
                                    { card -> showDetailView.invoke(card) },
                                    { card -> contextSelectedTicket.value = card }
                                )
                            }
                        )
                        Spacer(Modifier.weight(1f))
                    }
                }
                // Sits outside the scroll area, so the expired-tickets button stays visible at the
                // bottom.
                if (showHistoricButtonState) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .background(AppColor.arenaBackground),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Box(Modifier.padding(vertical = 8.dp)) {
                            AppButton(
                                onClick = { showHistoricView.invoke() },
                                shape = ShapeDefaults.Medium,
                                content = {
                                    Text(labelTicketsHistory)
                                },
                            )
                        }
                    }
                }
            }
            // The add button is anchored bottom-end. It is lifted 72dp rather than 16dp when the
            // expired-tickets row is present so it does not cover that row, and it is expanded
            // only while scrollDirection is UP.
            if (showFooterState) {
                ExtendableFloatingActionButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(48.dp)
                        .offset((-16).dp, -(if (showHistoricButtonState) 72.dp else 16.dp)),
                    scrollDirection.value == ScrollDirection.UP,
                    { Text(titleAddTickets) },
                    {},
                    { showSyncView.invoke() }
                )
            }
            // The menu's delete action only hands the ticket to the delete dialog, its open action
            // shows the detail view, and its dismiss action clears the selection.
            contextSelectedTicket.value?.let {
                ContextMenuWallet(
                    it,
                    labelRemoveTicket,
                    labelCloseDialog,
                    true,
                    true,
                    true,
                    offlineMode,
                    {
                        ticketForDeletion.value = contextSelectedTicket.value
                    },
                    { contextSelectedTicket.value?.let { card -> showDetailView.invoke(card) } },
                    { contextSelectedTicket.value = null })
            }

            // Confirming passes the mode and deletion state holders themselves, so deleteTicket is
            // able to write to them directly.
            ticketForDeletion.value?.let {
                WalletDeleteDialog(it, offlineMode = offlineMode) {
                    viewModel.deleteTicket(
                        context,
                        it,
                        filterViewMode,
                        ticketForDeletion
                    )
                }
            }
        }
    }
    // Runs at the end of every composition. Because LaunchedEffect bodies start only after
    // composition is applied, the first pass hides the wait screen before the load effect shows
    // it; it is hidden again only when a later recomposition reaches this line.
    enableWaitScreen.invoke(false)
}

/**
 * Lays out the wallet building blocks with fixed sample text and no view model, so the preview
 * renders without Hilt or stored tickets.
 */
@PreviewLightDark
@Composable
fun Wallet2024Preview() {
    Box(Modifier.background(Color.White)) {
        Column {
            WalletTitle(Modifier.fillMaxWidth(), "Das ist ein Wallet Titel")
            Spacer(modifier = Modifier.size(8.dp))
            WalletSubtitle(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                "Das ist eine Wallet Beschreibung, etwas länger, oft zweizeilig"
            )
            Spacer(modifier = Modifier.size(8.dp))
            EmptyWalletBlock(Modifier.padding(8.dp))
            Spacer(modifier = Modifier.size(8.dp))
            WalletFirstSyncBlock()
            Spacer(modifier = Modifier.size(8.dp))
            WalletOverviewSeparator("August 2024")
            Spacer(modifier = Modifier.size(8.dp))
            // Passes all enum entries as chips, with index 0 selected and a no-op selection
            // callback.
            WalletFilterRow(
                Modifier.padding(horizontal = 16.dp),
                WalletViewMode.entries,
                0,
                WalletViewMode.NEXTMATCHDAY
            ) { }
            Spacer(modifier = Modifier.size(32.dp))
            ExtendableFloatingActionButton(
                Modifier
                    .size(64.dp)
                    .offset(16.dp, (-16).dp),
                true,
                {},
                {},
                {}
            )
        }
    }
}
