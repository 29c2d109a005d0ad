/*
 * Renders an employee card as a wallet card whose visible content is only the stored card image. A
 * spoken description of the card type, holder name and digit-by-digit card number is handed to
 * ComposeWalletCard for accessibility. Click, long-click and swipe callbacks are passed through to
 * ComposeWalletCard. A preview renders an empty card in both light and dark themes.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardEmployee(
    employeeCard: WalletCardEmployee,
    modifier: Modifier,
    swipe2DeleteActive: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSwipeLeft: () -> Unit = {}
) {
    // The localized title from the payment singleton is preferred. If it comes back blank, the
    // string resource is used instead.
    val name =
        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title).ifBlank {
            stringResource(
                R.string.employeecard
            )
        }
    // Title, first name and last name are joined by single spaces, so an empty field still leaves
    // its space in the text.
    val cardHolder =
        "${employeeCard.academicTitle} ${employeeCard.firstName} ${employeeCard.lastName}"
    val cardDesign = employeeCard.storedImageUrl()
    // Splitting the id on the empty string and on spaces yields single characters plus blank
    // pieces, which are dropped and rejoined with spaces. For example, id 4711 becomes "4 7 1 1",
    // so a screen reader speaks each digit.
    val description =
        "${employeeCard.type.display} $cardHolder Nr. ${
            employeeCard.id.toString().split("", " ").filter { it.isNotBlank() }.joinToString(" ")
        }"

    // The inner box clears its own semantics, which leaves the description passed here as the only
    // text accessibility services get for the card.
    ComposeWalletCard(
        contentDescription = description,
        walletCard = employeeCard,
        swipe2DeleteActive = swipe2DeleteActive,
        content = {
            Box(
                modifier = modifier.clearAndSetSemantics { },
                contentAlignment = Alignment.Center
            ) {
                // The image loaded from the stored URL fills the box and is cropped to keep its
                // aspect ratio. Its empty content description keeps it silent.
                GlideImage(
                    model = cardDesign,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        },
        onClick = { onClick() },
        onLongClick = { onLongClick() },
        onSwipeLeft = { onSwipeLeft() }
    )
}

@PreviewLightDark
@Composable
fun EmployeePreview() {
    Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The preview uses WalletCardEmployee.empty() as its card.
            ComposeWalletCardEmployee(
                WalletCardEmployee.empty(),
                Modifier.fillMaxSize()
            )
        }
    }
}
