/*
 * Composable building blocks for a wallet screen: headers and separators, placeholder cards for an
 * empty or not yet synchronised wallet, a dimmed context menu overlay, a delete confirmation
 * dialog, an entry animation, an extendable floating action button and a horizontally scrolling
 * row of filter tags. Callers pass plain values and get user choices back through callbacks; apart
 * from animation state, only the filter row remembers values across recompositions. Text comes
 * from localize, walletLocalization or MiasanmiaPaymentSingleton.getLocalizedString, falls back to
 * Android string resources when a lookup returns empty, and is fixed German text in several
 * offline branches. Colours switch on isDarkModeActive() and, for filter tags, on the parent app
 * type.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.walletFilterButtonFontSize
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.ui.theme.components.ArenaDialogDefault
import de.dradatec.miasanmia.ui.theme.components.WalletContextLine
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder

import kotlinx.coroutines.launch

// HEADER
@Composable
fun WalletTitle(
    modifier: Modifier = Modifier,
    text: String,
) = Text(
    modifier = modifier
        .focusable()
        .semantics {
            // Marking the title as a heading lets screen readers jump to it by heading, and
            // focusable() lets it take focus even though it has no click action.
            heading()
        },
    fontSize = fontSizeHeaderWallet,
    text = text,
    style = TextStyle(
        color = AppColor.defaultFontColor,
        fontWeight = FontWeight.Bold,
    ),
)

// HEADER
@Composable
fun WalletSubtitle(
    modifier: Modifier = Modifier,
    text: String,
) = Text(
    modifier = modifier.focusable(),
    fontSize = fontSizeTextWallet,
    text = text,
)

/**
 * Draws a horizontal rule with a label over its start, and hides both from accessibility through
 * clearAndSetSemantics.
 */
@Composable
fun WalletOverviewSeparator(
    text: String,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(0.dp, 20.dp, 0.dp, 16.dp)
        .clearAndSetSemantics { },
    contentAlignment = Alignment.CenterStart,
) {
    // With empty text neither the rule nor the label is drawn, but the padded Box still takes 20
    // dp above and 16 dp below.
    if (text.isNotEmpty()) {
        Divider(thickness = 2.dp, color = AppColor.defaultFontColor)
        // Box stacks its children and both sit at CenterStart, so this label is drawn over the
        // rule; its arena-coloured background blanks out the rule under the text plus 24 dp after
        // it. The font size is the numeric value of fontSizeTextWallet truncated to Int before
        // getTextDp, so 14.5 would become 14.
        Text(
            modifier = Modifier
                .background(AppColor.arenaBackground)
                .padding(4.dp, 2.dp, 24.dp, 2.dp),
            fontSize = getTextDp(fontSizeTextWallet.value.toInt()),
            text = text,
            style = TextStyle(
                color = AppColor.defaultFontColor,
            ),
        )
    }
}

/**
 * Emits the title row, then the optional subtitle and spacers as siblings in the caller's layout,
 * so it only stacks vertically when the caller places it inside a Column.
 */
@Composable
fun WalletHeader(modifier: Modifier, title: String, subtitle: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // mergeDescendants = false keeps the title's own semantics separate while the row
                // itself is also marked as a heading.
                heading()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer takes the remaining row width, keeping the uppercased title at the
        // start; with an empty title the row stays empty but is still emitted.
        if (title.isNotEmpty()) {
            WalletTitle(text = title.uppercase())
            Spacer(Modifier.weight(1f))
        }
    }

    // The subtitle and its 16 dp gap appear only for non-empty text.
    if (subtitle.isNotEmpty()) {
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = fontSizeTextWallet,
            text = subtitle,
            style = TextStyle(
                color = AppColor.defaultFontColorBlackWhite,
            ),
        )
    }
    // This 8 dp gap is emitted in every case, even when title and subtitle are both empty.
    Spacer(Modifier.height(8.dp))
}

/**
 * Renders the default online variant of the first-sync card in both light and dark themes.
 */
@PreviewLightDark
@Composable
fun FirstSyncBlockPreview() {
    AppTheme {
        WalletFirstSyncBlock()
    }
}

/**
 * A 16:9 card (1.7777… is 16/9) that tries the incoming height constraint first when sizing.
 * Clipping comes before clickable, so the ripple stays inside the rounded corners. The whole card
 * and the inner button call the same onClick.
 */
@Composable
fun WalletFirstSyncBlock(offlineMode: Boolean = false, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .aspectRatio(1.77777777777777777f, matchHeightConstraintsFirst = true),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            contentColor = Color.White,
            containerColor = if (isDarkModeActive()) AppColor.walletEmptyTicketBackgroundDark
            else AppColor.walletEmptyTicketBackground,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
    ) {
        // walletLocalization gets the key, the offline flag and German and English default texts;
        // the result is shown only in the online branch below.
        val text =
            "wallet_notickets_image".walletLocalization(offlineMode, "Jetzt Tickets synchronisieren", "Synchronise your tickets")

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Offline shows a fixed German message without a button; online shows a round plus
            // button above the sync text.
            if (offlineMode) {
                Text(
                    text =
                    "Keine Tickets für Spiele im Offline-Wallet\n\n" +
                            "Sobald Sie Tickets haben, werden diese hier in der Übersicht angezeigt",
                    color = if (isDarkModeActive()) Color.White else AppColor.defaultFontColorBlackWhite,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                // Zero content padding lets the plus image fill the whole 56 dp circle.
                Button(
                    modifier = Modifier.size(56.dp),
                    onClick = onClick,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        contentColor = if (isDarkModeActive()) AppColor.walletEmptyTicketBackgroundDark else AppColor.defaultFontColor,
                        containerColor = Color.White,
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.wallet_plus),
                        contentDescription = "Icon",
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Spacer(Modifier.height(16.dp))
                // In light mode the text uses defaultFontColorBlackWhite rather than the card's
                // white content colour.
                Text(text = text, color = if (isDarkModeActive()) Color.White else AppColor.defaultFontColorBlackWhite, textAlign = TextAlign.Center)
            }
        }
    }

@Composable
fun EmptyWalletBlock(modifier: Modifier = Modifier) {
    // Same 16:9 shape as the sync card, but with 12 dp corners, no click action and the light
    // background in both themes.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.77777777777777777f, matchHeightConstraintsFirst = true),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            contentColor = Color.White,
            containerColor = AppColor.walletEmptyTicketBackground,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
    ) {
        // Card content stacks like a Column, so this spacer pushes the text 24 dp down from the
        // top.
        Spacer(Modifier.size(24.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = localize("wallet_empty_text", "Your history is empty"),
        )
    }
}

@Composable
fun ContextMenuWallet(
    walletCard: WalletCard,
    entryDel: String,
    entryClose: String,
    deleteActive: Boolean = true,
    detailActive: Boolean = false,
    closeActive: Boolean = true,
    offlineMode: Boolean = false,
    contextDelete: () -> Unit = {},
    contextDetail: () -> Unit = {},
    contextClose: () -> Unit,
) {
    // A full-screen scrim at 80 % black; a tap on it calls contextClose.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .clickable { contextClose.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Card {
            Box(modifier = Modifier.background(Color.White)) {
                Column {
                    // Each line appears only when its flag is set; delete calls contextDelete and
                    // close calls contextClose, so with both flags false the card is empty.
                    if (deleteActive) {
                        WalletContextLine(
                            entryDel,
                            Icons.Outlined.Delete,
                            walletCard,
                        ) { contextDelete.invoke() }
                    }

                    if (closeActive) {
                        WalletContextLine(
                            entryClose,
                            Icons.Outlined.Close,
                            walletCard,
                        ) { contextClose.invoke() }
                    }
                }
            }
        }
    }
}

@Composable
fun WalletDeleteDialog(
    ticket: WalletCard,
    isHistoric: Boolean = false,
    offlineMode: Boolean = false,
    onDismissOK: (pOk: Boolean) -> Unit,
) {
    // getLocalizedString can return an empty string, so each of these texts falls back to an
    // Android string resource when it is empty.
    var deleteText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_deleted)

    if (deleteText.isEmpty()) {
        deleteText = stringResource(R.string.wallet_offline_delete_anon)
    }

    var subtitleTextSync = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_deleted_from_sync)

    // In offline mode the body text and the confirm label are fixed German strings, not localized
    // lookups.
    val subtitleText = if (offlineMode) "Wollen Sie die ausgewählten Karten endgültig löschen?"
                       else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_delete_dialog_text)

    var deleteMessage = if (offlineMode) "Löschen"
                        else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_delete)

    val buttonText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_delete_dialog_delete)

    if (subtitleTextSync.isEmpty()) {
        subtitleTextSync = stringResource(R.string.wallet_offline_delete_auth)
    }

    if (deleteMessage.isEmpty()) {
        deleteMessage = stringResource(android.R.string.ok)
    }

    // Example: a non-historic, non-anonymous card shows the sync deletion text, or
    // wallet_offline_delete_auth when that lookup was empty; a historic card shows the
    // expired-ticket text.
    var text: String = if (isHistoric) subtitleText else subtitleTextSync

    // Anonymously acquired, received or anonymous-session cards get the anonymous delete text
    if (ticket.anonymousAcquired) {
        text = deleteText
    }
    // Any one of the three conditions (anonymously acquired, received through sharing, or an
    // anonymous session on a mobile order) replaces the chosen text with the anonymous delete
    // text, whatever isHistoric is. A null shareData counts as not received.
    if (ticket is WalletCardMobileOrder) {
        if (ticket.shareData?.received == true) {
            text = deleteText
        } else if (ticket.anonymousSession != null) {
            text = deleteText
        }
    }

    val title = stringResource(R.string.app_name)
    // Historic cards use the expired-ticket delete label; all others use deleteMessage, which
    // falls back to the system OK text when empty.
    val textOk: String = if (isHistoric) buttonText else deleteMessage

    // Dismissing the dialog reports false and confirming reports true, so the caller handles both
    // outcomes in one boolean callback.
    ArenaDialogDefault(
        dialogTitle = title,
        confirmText = textOk,
        onDismissRequest = { onDismissOK.invoke(false) },
        onConfirmation = { onDismissOK.invoke(true) },
        dialogText = text,
    )
}


@Composable
fun WalletAnimation(visible: Boolean, content: @Composable (() -> Unit)) {
    // The initial offset equals the full height, so content slides up from one full height below
    // over 200 ms; it leaves by fading to transparent.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(200)) { fullHeight -> fullHeight },
        exit = fadeOut(targetAlpha = 0f),
    ) {
        content.invoke()
    }
}


/**
 * The icon is always shown and the text animates in and out with extended, so the button's width
 * grows and shrinks with it.
 */
@Composable
fun ExtendableFloatingActionButton(
    modifier: Modifier = Modifier,
    extended: Boolean,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit = {},
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = AppColor.ticketSyncColor,
        contentColor = AppColor.defaultFontColor,
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            // Inside a Row, AnimatedVisibility by default expands horizontally with a fade on
            // enter and shrinks with a fade on exit.
            AnimatedVisibility(visible = extended) {
                text()
            }
        }
    }
}

@Composable
fun WalletFilterTag(
    walletViewMode: WalletViewMode,
    selected: Boolean,
    offlineMode: Boolean = false,
    onClick: () -> Unit,
) {

    val contentTextTabSelected =
        stringResource(id = R.string.accessibility_tab_selected)
    val contentTextTabNotSelected =
        stringResource(id = R.string.accessibility_tab_not_selected)

    // The accent is dark blue for the arena app type and red for any other parent app.
    val backgroundColor = if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP)
        AppColor.globalDarkBlue
    else AppColor.globalRed
    // Offline picks the German description only when the device language is "de", otherwise the
    // English one. Online passes descriptionKey as both key and fallback, so an untranslated key
    // shows the key itself.
    val text = if (offlineMode) (if (LanguageHelper.getDeviceLanguage() == "de") walletViewMode.offlineDescDe else walletViewMode.offlineDescEn) else localize(walletViewMode.descriptionKey, walletViewMode.descriptionKey)
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics {
                // Screen readers announce each tag as a tab, with a description saying whether it
                // is selected.
                this.role = Role.Tab
                this.contentDescription = if (selected) {
                    contentTextTabSelected
                } else {
                    contentTextTabNotSelected
                }
            },
    ) {
        // Example in light mode: unselected is white with accent border and text, selected is an
        // accent fill with white text. In dark mode, unselected is black with a white border and
        // text, and a selected tag gets a dark blue border.
        Text(
            modifier = Modifier
                .background(if (selected) backgroundColor else if (isDarkModeActive()) Color.Black else Color.White, RoundedCornerShape(4.dp))
                .border(1.dp, if (isDarkModeActive()) (if (selected) AppColor.globalDarkBlue else Color.White) else backgroundColor, RoundedCornerShape(4.dp))
                .padding(12.dp),
            text = text,
            fontSize = walletFilterButtonFontSize,
            style = TextStyle(
                color = if (selected) Color.White else if (isDarkModeActive()) Color.White else backgroundColor,
            ),
        )
    }
}


@Composable
fun WalletFilterRow(
    modifier: Modifier,
    filterArray: List<WalletViewMode>,
    filterSelected: Int,
    walletDisplayMode: WalletViewMode,
    offlineMode: Boolean = false,
    onFilterSelected: (Int) -> Unit,
) {

    // This remembered index is overwritten with filterSelected on every recomposition and
    // otherwise only feeds the click handler below.
    val selectedIndex = remember { mutableStateOf(0) }
    selectedIndex.value = filterSelected
    // Shadows the parameter with its index in filterArray, and that index alone decides which tag
    // is highlighted; when the mode is not in the list, indexOf gives -1 and no tag is
    // highlighted.
    val walletDisplayMode = filterArray.indexOf(walletDisplayMode)
    // The fixed screen width gives the LazyRow a bounded width; inside horizontalScroll it would
    // otherwise be measured with unbounded width, which lazy lists reject.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on the remembered list state, this runs once when the row first enters composition and
    // jumps back to the start.
    LaunchedEffect(listState) {
        listState.scrollToItem(0)
    }

    Box(
        modifier
            .fillMaxWidth(),
    ) {
        LazyRow(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .width(screenWidth),
            state = listState,
        ) {
            // The leading and trailing 8 dp spacers are lazy items too, so tag i sits at lazy
            // index i + 1.
            item {
                Spacer(
                    modifier = Modifier
                        .width(8.dp),
                )
            }
            val itemCount = filterArray.size
            // Each tap records the index, reports it to the caller and scrolls the row.
            items(itemCount) { index ->
                WalletFilterTag(
                    walletViewMode = filterArray[index],
                    selected = index == walletDisplayMode,
                    offlineMode = offlineMode,
                    onClick = {
                        selectedIndex.value = index
                        onFilterSelected.invoke(selectedIndex.value)
                        scope.launch {
                            // Because of the leading spacer, tapping tag 2 scrolls to lazy index
                            // 2, which is tag 1, so the tag before the tapped one ends up first in
                            // view; tapping tag 0 brings the spacer back to the start.
                            listState.animateScrollToItem(selectedIndex.value)
                        }
                    },
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .width(8.dp),
                )
            }
        }
    }
}
