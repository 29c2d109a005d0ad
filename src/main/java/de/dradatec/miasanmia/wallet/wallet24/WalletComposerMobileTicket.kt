/*
 * Renders mobile tickets as wallet cards in Jetpack Compose: a card for a single match, a card for
 * a season ticket, and a small emblem of two overlapping team logos that the match card uses. Each
 * card composable first derives its display strings from the WalletCardMobileTicket: header,
 * title, owner caption, seat fields and an accessibility title. It then passes a layout lambda,
 * that title and the caller's click, long-click and swipe callbacks to ComposeWalletCard. The
 * ticket's classification steers the result: parking tickets get a fixed vertical gradient and
 * white text, and accreditations get a full-size background image and show their external ticket
 * id in the row slot. Images load through Glide's GlideImage, and a light/dark preview renders
 * both cards from an empty ticket.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.isForwarded
import de.dradatec.miasanmia.wallet.isReceived
import de.dradatec.miasanmia.wallet.isReservedTransfer
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardMobileTicket(
    modifier: Modifier = Modifier,
    mobileTicket: WalletCardMobileTicket,
    swipe2DeleteActive: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSwipeLeft: () -> Unit = {},
) {
    // The header is the ticket name, " - ", and the formatted match interval. The same string is
    // shown at the top of the card and also starts the accessibility title below.
    val header = mobileTicket.mtName + " - " + getTimeIntervalDateString2(
        mobileTicket.mtMatch?.timeFrom.toString(),
        mobileTicket.mtMatch?.timeTo.toString(),
        true
    )
    var title = mobileTicket.mtMatch?.event ?: ""
    var subTitle = mobileTicket.mtSeason?.name ?: ""
    // The owner's full name is the default. The if/else chain checks received, then forwarded,
    // then reserved transfer, and only the first match applies. The first two show the receiver's
    // name, and a reserved transfer shows the receiver's mail invitation. A missing receiver value
    // becomes "", which the length check further down then hides.
    var ownerCaption = "${mobileTicket.owner?.firstName} ${mobileTicket.owner?.lastName}"
    if (mobileTicket.isReceived()) {
        ownerCaption = mobileTicket.mtReceiver?.name.orEmpty()
    } else if (mobileTicket.isForwarded()) {
        ownerCaption = mobileTicket.mtReceiver?.name.orEmpty()
    } else if (mobileTicket.isReservedTransfer()) {
        ownerCaption = mobileTicket.mtReceiver?.mailInvitation.orEmpty()
    }

    // sample texts for the IDE preview
    if (LocalInspectionMode.current) {
        title = "Riverside Athletic - Borussia Dortmund"
        subTitle = "Bundesliga 2024/25"
    }
    // Missing logo URLs become "", so GlideImage always gets a non-null model.
    val homeLogoUrl = mobileTicket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl ?: ""
    val awayLogoUrl = mobileTicket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl ?: ""
    val compLogo = mobileTicket.mtSeason?.logoUrl ?: ""

    val isParkTicket = mobileTicket.mtClassification == MobileTicketClassification.PARKING
    val isAccreditation = mobileTicket.mtClassification == MobileTicketClassification.ACCREDITATION

    // The accessibility title is built as plain text. Each colon in the header is spoken with "
    // Uhr ", so "18:30" becomes "18 Uhr 30". Block, row, seat and VIP info are appended only when
    // non-null, e.g. block "A" and row "5" add " block: A reihe: 5".
    var cardTitle = header.replace(":", " Uhr ") + " " + title + " " + mobileTicket.mtSeason?.name + " "
    if (mobileTicket.mtSeat?.block != null) {
        cardTitle += " block: " + mobileTicket.mtSeat?.block
    }
    if (mobileTicket.mtSeat?.row != null) {
        cardTitle += " reihe: " + mobileTicket.mtSeat?.row
    }
    if (mobileTicket.mtSeat?.number != null) {
        cardTitle += " sitz: " + mobileTicket.mtSeat?.number
    }
    if (mobileTicket.mtSeat?.vipInfo != null) {
        cardTitle += " " + mobileTicket.mtSeat?.vipInfo
    }

    // Only SEAT and STANDING_ROOM block types fill the seat fields, and both branches copy the
    // same values. For any other block type, or when there is no seat, the block stays "" and row
    // and seat stay null, so SeatItem receives empty strings.
    var seatBlock = ""
    var seatSeat: String? = null
    var seatRow: String? = null
    if (mobileTicket.mtSeat?.blockType == MobileTicketingBlockType.SEAT) {
        seatBlock = mobileTicket.mtSeat?.block.orEmpty()
        seatRow = mobileTicket.mtSeat?.row
        seatSeat = mobileTicket.mtSeat?.number
    } else if (mobileTicket.mtSeat?.blockType == MobileTicketingBlockType.STANDING_ROOM) {
        seatBlock = mobileTicket.mtSeat?.block.orEmpty()
        seatRow = mobileTicket.mtSeat?.row
        seatSeat = mobileTicket.mtSeat?.number
    }

    // accreditations show their external ticket id in the row slot
    if (isAccreditation) {
        // This replaces whatever row the seat branches set, even a null ticketIdExternal.
        seatRow = mobileTicket.ticketIdExternal
    }

    // The caller's modifier is wrapped here, so parking tickets get a fixed two-colour vertical
    // gradient and all others get the theme's ticket background. textColor follows the same split,
    // so text stays readable on the gradient.
    val backgroundModifier = if (isParkTicket) {
        modifier.background(Brush.verticalGradient(listOf(Color(0xFF005DA0), Color(0xFF003266))))
    } else {
        modifier.background(AppColor.ticketBackgroundMobile)
    }
    val textColor = if (isParkTicket) Color.White else AppColor.ticketTextColor

    // cardTitle becomes the card's contentDescription, and the three callbacks are forwarded
    // unchanged.
    ComposeWalletCard(
        contentDescription = cardTitle,
        walletCard = mobileTicket,
        content = {
        Box(
            modifier = backgroundModifier
                .fillMaxSize()
        ) {
            // The accreditation background image sits at zIndex 0 and the content box at zIndex 1,
            // so text and logos are drawn over the image. FillBounds stretches the image to the
            // card regardless of its aspect ratio.
            if (isAccreditation) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(0f)
                ) {
                    GlideImage(
                        model = mobileTicket.backgroundLogoUrl,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }

            Box(
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .zIndex(1f)
            ) {
                Text(
                    text = header,
                    fontSize = getTextDp(fontSizeTicketText.value.toInt()),
                    color = textColor
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                ) {
                    Row {
                        // The title is limited to 240 dp and two lines and ends with an ellipsis.
                        // The weighted Spacer after it pushes the logo emblem to the right edge of
                        // the row.
                        Text(
                            title,
                            fontSize = getTextDp(24.sp.value.toInt()),
                            fontWeight = FontWeight.Bold,
                            color = textColor,
                            modifier = Modifier.width(240.dp),
                            lineHeight = getTextDp(24.sp.value.toInt()),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        MatchLogosEmblem(homeLogoUrl = homeLogoUrl, awayLogoUrl = awayLogoUrl, logoDescription = "Logos: $title")
                    }

                    // The caption is shown only when longer than one character. A lone space, from
                    // an owner whose first and last names are both empty, and "" from a missing
                    // receiver value are both hidden, together with their 12 dp spacer.
                    if (ownerCaption.length > 1) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = ownerCaption,
                            fontSize = getTextDp(fontSizeTicketSubtitle.value.toInt()),
                            color = textColor,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = subTitle,
                        fontSize = getTextDp(fontSizeTicketSubtitle.value.toInt()),
                        color = textColor,
                    )
                }

                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomStart)
                ) {
                    // stringResource must be read inside composition, so the accreditation label
                    // is resolved here rather than with the other derived values above.
                    val label = stringResource(R.string.wallet_kenner)
                    // For accreditations the row slot carries the external ticket id, so its
                    // caption switches from "Reihe" to the resource label.
                    SeatItem(
                        isParkTicket,
                        seatBlock,
                        seatRow.orEmpty(),
                        seatSeat.orEmpty(),
                        rowDesc = if (!isAccreditation) "Reihe" else label
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    GlideImage(
                        model = compLogo,
                        contentDescription = "",
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        }
    },
        onClick = { onClick() },
        onLongClick = { onLongClick() },
        onSwipeLeft = { onSwipeLeft() },
        swipe2DeleteActive = swipe2DeleteActive)
}

@Composable
fun ComposeWalletCardMobileTicketSeason(
    modifier: Modifier,
    mobileTicketSeason: WalletCardMobileTicket,
    mobileTicketSeasonName: String,
    swipe2DeleteActive: Boolean = false,
    onClick: (WalletCard) -> Unit = {},
    onLongClick: (WalletCard) -> Unit = {},
    onSwipeLeft: (WalletCard) -> Unit = {},
) {
    // The context is needed only by getTimeIntervalDateStringSeason to format the season interval.
    val context = LocalContext.current
    var name = mobileTicketSeasonName
    // An empty season name falls back to the generic season-ticket string resource.
    if (name.isEmpty()) {
        name = stringResource(R.string.ticket_seasonticket)
    }
    val time = getTimeIntervalDateStringSeason(context, mobileTicketSeason.mtSeason?.timeFrom.toString(), mobileTicketSeason.mtSeason?.timeTo.toString())
    val header = stringResource(R.string.ticket_season) + " $time"
    var title = "$name $time"
    // The accessibility title is taken before the parking branch below changes title, so it always
    // uses the name-based title. Slashes become spaces, e.g. "2024/25" becomes "2024 25".
    val cardTitle = "${mobileTicketSeason.type.display} ${title.replace("/", " ")}"
    // Only PARKING changes anything here: its title becomes the season-parking string plus the
    // interval. Every other classification keeps the name-based title.
    when (mobileTicketSeason.mtClassification) {
        MobileTicketClassification.DEFAULT -> {}
        MobileTicketClassification.HOSPITALITY -> {}
        MobileTicketClassification.MEDIA -> {}
        MobileTicketClassification.PARKING -> {
            title = "${stringResource(R.string.ticket_seasonparkticket)} $time"
        }
        else -> {}
    }

    var seatBlock = ""
    var seatSeat: String? = null
    var seatRow: String? = null
    if (mobileTicketSeason.mtSeat?.blockType == MobileTicketingBlockType.SEAT) {
        seatBlock = mobileTicketSeason.mtSeat?.block.orEmpty()
        seatSeat = mobileTicketSeason.mtSeat?.number
        seatRow = mobileTicketSeason.mtSeat?.row
    } else if (mobileTicketSeason.mtSeat?.blockType == MobileTicketingBlockType.STANDING_ROOM) {
        seatBlock = mobileTicketSeason.mtSeat?.block.orEmpty()
        seatSeat = mobileTicketSeason.mtSeat?.number
        seatRow = mobileTicketSeason.mtSeat?.row
    }

    // For parking season tickets the block slot also carries the number, e.g. block "P3" and
    // number "12" give "P3 12". A null number, or one equal to the text "null", leaves just the
    // block. Row and seat keep whatever the block-type branch set.
    if (mobileTicketSeason.mtClassification == MobileTicketClassification.PARKING) {
        seatBlock = mobileTicketSeason.mtSeat?.block.orEmpty()
        if (mobileTicketSeason.mtSeat?.number != null) {
            if (mobileTicketSeason.mtSeat?.number == "null") {
                // no-op
            } else {
                seatBlock += " ${mobileTicketSeason.mtSeat?.number}"
            }
        }
    }

    ComposeWalletCard(
        contentDescription = cardTitle,
        walletCard = mobileTicketSeason,
        content = {
            Box(modifier = modifier
                .background(
                    Brush.verticalGradient(
                        if (mobileTicketSeason.mtClassification == MobileTicketClassification.PARKING) listOf(
                            Color(0xFF005DA0), Color(0xFF003266)) else listOf(Color(0xFFDC052D), Color(0xFF76232F))
                    )
                )
                .padding(16.dp)
            ) {
                Text(
                    text = header,
                    fontSize = getTextDp(16.sp.value.toInt()),
                    modifier = Modifier.align(Alignment.TopStart),
                    color = Color.White
                )
                // Header, title row and seat box are aligned to the top, centre and bottom of the
                // same padded Box, so they overlay it rather than stack.
                Row(modifier = Modifier.align(Alignment.CenterStart)) {
                    Text(
                        text = title,
                        fontSize = getTextDp(20.sp.value.toInt()),
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                ) {
                    // The two positional arguments the match card passes before block are left out
                    // here, so their defaults apply and the row caption is the default one.
                    SeatItem(
                        block = seatBlock,
                        row = seatRow.orEmpty(),
                        seat = seatSeat.orEmpty()
                    )
                }
            }
        },
        onClick = {
            onClick(mobileTicketSeason)
        },
        onLongClick = {
            onLongClick(mobileTicketSeason)
        },
        onSwipeLeft = {
            onSwipeLeft(mobileTicketSeason)
        },
        swipe2DeleteActive = swipe2DeleteActive
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MatchLogosEmblem(homeLogoUrl: String, awayLogoUrl: String, logoDescription: String) {
    // With two 36 dp images and -16 dp spacing, the logos overlap by 16 dp and the emblem is 56 dp
    // wide.
    val size = 36.dp
    // the away logo overlaps the home logo, which is drawn on top
    Row(horizontalArrangement = Arrangement.spacedBy(-16.dp)) {
        // Both logos share logoDescription, so a screen reader announces the same text for each.
        GlideImage(
            model = homeLogoUrl,
            contentDescription = logoDescription,
            modifier = Modifier
                .size(size)
                .zIndex(1f)
        )
        GlideImage(
            model = awayLogoUrl, contentDescription = logoDescription,
            modifier = Modifier.size(size)
        )
    }
}

/**
 * PreviewLightDark renders this function in both light and dark theme. Both cards are built from
 * WalletCardMobileTicket.empty(), and the season card gets a fixed name so its empty-name fallback
 * is not used.
 */
@PreviewLightDark
@Composable
fun MobileTicketPreview() {
    Box(modifier = Modifier.background(Color.White)) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {

            ComposeWalletCardMobileTicket(mobileTicket = WalletCardMobileTicket.empty())
            Spacer(modifier = Modifier.height(16.dp))
            ComposeWalletCardMobileTicketSeason(Modifier.fillMaxSize(), WalletCardMobileTicket.empty(), "Season Name")
        }
    }
}
