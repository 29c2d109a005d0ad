/*
 * Renders a mobile-order wallet card in Jetpack Compose and provides a light and dark preview of
 * it. The card composable turns the ticket's date into a calendar, formats date and time with
 * patterns taken from string resources, fills them into the description template and decides
 * whether to show the optional event and pickup-location lines. It then hands ComposeWalletCard a
 * combined content description, the ticket, a content lambda that draws the image and texts, and
 * click, long-click and swipe callbacks that each pass the same ticket back to the caller. The
 * drawn content clears its own semantics, so accessibility relies only on the description given to
 * ComposeWalletCard.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import java.text.SimpleDateFormat

/**
 * Preview of a mobile order wallet card
 */
@Composable
@PreviewLightDark
fun ComposeMobileOrder() {
    Box(
        modifier = Modifier.background(Color.Unspecified),
        contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed title and description strings are passed in so the preview shows the title
            // line and a description without the template placeholders.
            ComposeWalletCardMobileOrder(
                mobileTicket = WalletCardMobileOrder.empty(),
                orderDescriptionTemplate = "Order Description",
                orderTitleFromKey = "Order Title",
            )
        }
    }
}

/**
 * Draws a mobile order card
 *
 * @param mobileTicket data representation of the mobile order
 * @param orderDescriptionTemplate description text; {mobile.order.date} and {mobile.order.time} are replaced
 * @param orderTitleFromKey title of the order
 * @param swipe2DeleteActive supports swiping to delete the card
 * @param onClick click listener for the card
 * @param onLongClick longpress listener for the card
 * @param onSwipeLeft swipeLeft listener for the card
 * @param modifier modifier for the card content
 */
@Composable
fun ComposeWalletCardMobileOrder(
    mobileTicket: WalletCardMobileOrder,
    orderDescriptionTemplate: String = "",
    orderTitleFromKey: String = "",
    swipe2DeleteActive: Boolean = false,
    onClick: (WalletCard) -> Unit = { _ -> },
    onLongClick: (WalletCard) -> Unit = { _ -> },
    onSwipeLeft: (WalletCard) -> Unit = { _ -> },
    modifier: Modifier = Modifier,
) {
    // Format date and time of the order
    val context = LocalContext.current
    // Every displayed date and time is derived from this one calendar, so the date and the time
    // always describe the same instant.
    val calendar = getCalendarFromGraphQLTime(context, mobileTicket.date)
    // The pattern comes from a string resource, so the output format can differ per resource
    // configuration, while the one-argument SimpleDateFormat applies the default locale.
    val dateFormatter = SimpleDateFormat(stringResource(R.string.timeformat_display1))
    val date = dateFormatter.format(calendar.time)
    val timeFormatter = SimpleDateFormat(stringResource(R.string.timeformat_display4_onlytime))
    val time = timeFormatter.format(calendar.time)

    // Build order description and replace placeholders
    var orderDescription = orderDescriptionTemplate
        .replace("{mobile.order.date}", date)
        .replace("{mobile.order.time}", time)
    
    // After the replacements, the description can only be empty when the template itself was
    // empty. The fallback joins the two values with a space, so it is never empty. For example, an
    // empty template gives the formatted date, a space, then the formatted time.
    if (orderDescription.isEmpty()) {
        // fallback value
        orderDescription = "$date $time"
    }

    // A null event becomes an empty string, which the isNotEmpty check further down uses to skip
    // the event line.
    val eventText = mobileTicket.event ?: ""
    // The type check is an exact, case-sensitive comparison, so any other value, including
    // "pickup", leaves the location line out.
    val locationText = if ( mobileTicket.pickupLocationType == "PICKUP" ) {
        stringResource(R.string.ticket_pickup_location) + ": " + mobileTicket.pickupLocation
    } else ""

    // Only the title and description make up the content description. The event and location lines
    // are not read aloud because the content box below clears all semantics of its children.
    ComposeWalletCard(
        contentDescription = "$orderTitleFromKey $orderDescription",
        walletCard = mobileTicket,
        swipe2DeleteActive = swipe2DeleteActive,
        content = {
            Box(
                modifier
                    .fillMaxWidth()
                    .background(AppColor.ticketBackgroundMobileOrder)
                    .clearAndSetSemantics { }
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // This image is declared before the Column, so the texts are drawn on top of it.
                // The 64 dp offset shifts the 200 dp image to the right of its CenterEnd position,
                // toward the card's trailing edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_mobile_order),
                    contentDescription = "Mobile Order",
                    modifier = Modifier
                        .size(200.dp)
                        .align(Alignment.CenterEnd)
                        .offset(64.dp, 0.dp),
                )
                Column(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 12 dp spacer is added only together with the title, so a missing title
                    // leaves no gap above the event line.
                    if (orderTitleFromKey.isNotEmpty()) {
                        Text(
                            text = orderTitleFromKey,
                            color = Color.Unspecified,
                            fontSize = getTextDp(20.sp.value.toInt()),
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // The event and description lines use alpha 0.6 to appear dimmer than the bold
                    // title.
                    if (eventText.isNotEmpty()) {
                        Text(
                            text = eventText,
                            modifier = Modifier.alpha(0.6F),
                            color = Color.Unspecified,
                            fontSize = getTextDp(16.sp.value.toInt()),
                            fontWeight = FontWeight.Normal
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    if (orderDescription.isNotEmpty()) {
                        Text(
                            text = orderDescription,
                            modifier = Modifier.alpha(0.6F),
                            color = Color.Unspecified,
                            fontSize = getTextDp(16.sp.value.toInt()),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
                // The location text sits outside the Column and is aligned to the bottom-start
                // corner of the box on its own, independent of how many lines the Column shows.
                if (locationText.isNotEmpty()) {
                    Text(
                        text = locationText,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .alpha(0.6F),
                        color = Color.Unspecified,
                        fontSize = getTextDp(18.sp.value.toInt()),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        },
        onClick = { onClick(mobileTicket) },
        onLongClick = { onLongClick(mobileTicket) },
        onSwipeLeft = { onSwipeLeft(mobileTicket) },
    )
}
