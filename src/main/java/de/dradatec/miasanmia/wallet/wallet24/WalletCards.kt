/*
 * Provides two composables for wallet screens: a clickable rounded card shell that hosts
 * caller-supplied content, and a row of labelled seat fields. ComposeWalletCard builds one
 * modifier chain (clip, width, aspect ratio, accessibility semantics, click handling) and passes
 * it to a Material3 Card with a fixed light container colour. Each click callback receives the
 * same WalletCard the caller passed in. SeatItem lays out label/value columns side by side; the
 * block column is always shown, while row and seat appear only when their value is non-empty.
 * Every text size comes from fontSizeTicketText through getTextDp.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * The card's height follows from its width and the chosen aspect ratio. The content lambda runs
 * inside the Card's ColumnScope, so the caller stacks its children vertically.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ComposeWalletCard(
    contentDescription: String,
    walletCard: WalletCard,
    overrideAspectRatio: Float = -1f,
    swipe2DeleteActive: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    onClick: (clickedWallet: WalletCard) -> Unit = {},
    onLongClick: (clickedWallet: WalletCard) -> Unit = {},
    onSwipeLeft: (clickedWallet: WalletCard) -> Unit = {},
) {
    // Any ratio above zero counts as an override; the default -1f and an explicit 0f both fall
    // back.
    val isQrScanClickable = overrideAspectRatio > 0f

    // Falls back to 16:9 unless a positive ratio is given
    val aspectRatio = if (!isQrScanClickable) {
        // 9.toFloat() binds before the division, so Int 16 divided by 9f gives about 1.778 rather
        // than the integer result 1.
        16 / 9.toFloat()
    } else {
        overrideAspectRatio
    }

    // The clip comes before combinedClickable so the press ripple stays inside the rounded
    // corners. With full width and a 16:9 ratio, a 360dp-wide card is about 202.5dp tall when
    // height is not constrained.
    val cardModifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .fillMaxWidth()
        .aspectRatio(aspectRatio, true)
        .semantics(false) {
            this.contentDescription = contentDescription
            role = Role.Button
        }
        .combinedClickable(
            onLongClick = {
                onLongClick.invoke(walletCard)
            }, onClick = {
                onClick.invoke(walletCard)
            })

    // The Card repeats the 16dp shape so its background and elevation shadow match the clipped
    // outline.
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(2.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(240, 243, 248),
            contentColor = Color.Black
        ),
        content = content
    )
}

/**
 * Shows up to three columns, each a bold label above its value, with 8dp between columns.
 */
@Composable
fun SeatItem(
    whiteText: Boolean = true,
    block: String,
    row: String,
    seat: String,
    blockDesc: String? = "Block",
    rowDesc: String? = "Reihe",
    seatDesc: String? = "Platz"
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All six Text calls share this style: white when whiteText is true, otherwise
            // AppColor.ticketTextColor.
            Text(
                text = blockDesc!!,
                fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                fontWeight = FontWeight.Bold,
                color = if (whiteText) Color.White else AppColor.ticketTextColor
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = block,
                fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                fontWeight = FontWeight.Bold,
                color = if (whiteText) Color.White else AppColor.ticketTextColor
            )
        }
        // An empty row drops both the column and its leading spacer, so the seat column then sits
        // 8dp after the block column.
        if (row.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = rowDesc!!,
                    fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                    fontWeight = FontWeight.Bold,
                    color = if (whiteText) Color.White else AppColor.ticketTextColor
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = row,
                    fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                    fontWeight = FontWeight.Bold,
                    color = if (whiteText) Color.White else AppColor.ticketTextColor
                )
            }
        }
        // For example, with row "" and seat "12", only the block and seat columns are shown.
        if (seat.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = seatDesc!!,
                    fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                    fontWeight = FontWeight.Bold,
                    color = if (whiteText) Color.White else AppColor.ticketTextColor
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = seat,
                    fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                    fontWeight = FontWeight.Bold,
                    color = if (whiteText) Color.White else AppColor.ticketTextColor
                )
            }
        }
    }
}
