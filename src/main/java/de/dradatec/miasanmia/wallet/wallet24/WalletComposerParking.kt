/*
 * Draws a parking ticket as a Compose wallet card. The main composable turns a WalletCardParking
 * into three display strings: competition with teams, date with amount and currency, and licence
 * plate. It picks a text colour from whether the background is dark, then builds a content lambda
 * that layers the background image, a logo row and a centered heading. That lambda and a spoken
 * label go to ComposeWalletCard, which also receives the click, long-click and swipe callbacks. A
 * preview stacks three variants.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.WalletCardParking

/**
 * Shows three cards built from empty tickets, in both light and dark mode; only the gradient card
 * sets backgroundIsDark to false, so it is the only one drawn with the accent text colour.
 */
@PreviewLightDark
@Composable
fun ComposeParkingPreview() {
    Box(modifier = Modifier.background(Color.White)) {
        Column {
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                backgroundResource = R.drawable.background_ticket_dfb,
                backgroundIsDark = true,
                logo = R.drawable.ic_fcb_logo,
                swipe2DeleteActive = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                backgroundResource = R.drawable.background_ticket_bundesliga,
                backgroundIsDark = true,
                logo = R.drawable.ic_parkicon,
                swipe2DeleteActive = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                backgroundResource = R.drawable.background_ticket_parking_gradient,
                backgroundIsDark = false,
                logo = R.drawable.ic_fcb_logo,
                swipe2DeleteActive = false
            )
        }
    }
}

/**
 * The modifier parameter is applied to the inner content Box rather than to ComposeWalletCard, so
 * size or padding passed here affects the drawn ticket inside the card frame.
 */
@Composable
internal fun ComposeWalletCardMobileParking(
    parkTicket: WalletCardParking,
    backgroundResource: Int,
    backgroundIsDark: Boolean,
    @DrawableRes
    logo: Int,
    swipe2DeleteActive: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSwipeLeft: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Colons in the teams string become hyphens, so competition "Bundesliga" with teams "FCB:BVB"
    // yields "Bundesliga | FCB-BVB".
    val competition = "${parkTicket.competition} | ${parkTicket.teams.replace(":", "-")}"
    // Any non-zero amount wins, including a negative one. Only an amount of exactly 0.0 falls back
    // to a positive legacyPrice, and otherwise the text is "0.00". For example, amount 0.0 with
    // legacyPrice 4.5 gives "4.50". String.format uses the default locale, so a German device
    // prints "4,50".
    val parkTicketAmount = parkTicket.amount.let {
        if(it != 0.0)
            String.format("%.2f", it)
        else if(parkTicket.legacyPrice > 0.0)
            String.format("%.2f", parkTicket.legacyPrice)
        else
            String.format("%.2f", it)
    }
    // The currency is appended directly after the amount with no space, and the whole line is also
    // fed into the accessibility label below.
    val date = "${parkTicket.date} | $parkTicketAmount${parkTicket.currency}"
    val licensePlate = parkTicket.licensePlate

    // Dark backgrounds get the always-white font colour and light ones get the dark accent colour;
    // every Text on the card uses this one choice.
    val fontColorTicket = if (backgroundIsDark)
        R.color.miasanmia_colorFontAlwaysWhite
    else R.color.miasanmia_colorAccentDark


    // The spoken label passes the full date line through the helper, including amount and
    // currency, not just the date.
    val accessibilityLabel =
        "Parkticket für Kennzeichen " +
                "$licensePlate " +
                "$competition " +
                AccessibilityHelper.formatDateForAccessibility(date)


    // The content is a ColumnScope lambda because ComposeWalletCard invokes it inside its own
    // column layout.
    val content: @Composable ColumnScope.() -> Unit =
        {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clearAndSetSemantics { } // the card itself carries the accessibility description
            ) {
                // Because the parent clears semantics, this description and the logo's description
                // are not exposed to accessibility services.
                Image(
                    painter = painterResource(backgroundResource),
                    contentDescription = "Parking Ticket",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // The 16 dp inset applies to both the top row and the centered column, which are
                // positioned independently with BoxScope.align.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxSize()
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                    ) {
                        Image(
                            painter = painterResource(logo),
                            contentDescription = "Competition Icon",
                            modifier = Modifier.size(48.dp)
                        )

                        Spacer(Modifier.width(16.dp))

                        Column {
                            // The font size's value is truncated with toInt before getTextDp, so a
                            // fractional size such as 13.5 becomes 13.
                            Text(
                                text = competition.uppercase(),
                                color = colorResource(fontColorTicket),
                                fontSize = getTextDp(fontSizeTicketText.value.toInt())
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = date,
                                color = colorResource(fontColorTicket),
                                fontSize = getTextDp(fontSizeTicketText.value.toInt())
                            )
                        }
                    }

                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterStart)
                    ) {
                        // The fixed heading is bold and uses the header size, while the licence
                        // plate below uses the subtitle size.
                        Text(
                            text = "Parkkarte".uppercase(),
                            color = colorResource(fontColorTicket),
                            fontSize = getTextDp(fontSizeTicketHeader.value.toInt()),
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = licensePlate,
                            color = colorResource(fontColorTicket),
                            fontSize = getTextDp(fontSizeTicketSubtitle.value.toInt())
                        )
                    }
                }
            }
        }

    // The combined label becomes the card's single content description, and each callback is
    // forwarded through a wrapping lambda.
    ComposeWalletCard(
        contentDescription = accessibilityLabel,
        walletCard = parkTicket,
        content = content,
        swipe2DeleteActive = swipe2DeleteActive,
        onClick = { onClick() },
        onLongClick = { onLongClick() },
        onSwipeLeft = { onSwipeLeft() }
    )
}
