/*
 * Renders a member card for the wallet. It builds an accessible subtitle from the member's type,
 * name and number, and reads the aspect ratio of the locally stored card image. Both go to
 * ComposeWalletCard together with the image content, and the click, long-click and swipe callbacks
 * are forwarded to it. The stored image path is used both as the file to measure and as Glide's
 * model. A preview shows an empty member card on black.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.net.Uri
import androidx.compose.foundation.background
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
import de.dradatec.miasanmia.image.getImageAspectRatio
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import java.io.File

/**
 * The modifier is applied to the inner image Box, not to the ComposeWalletCard itself.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardMember(
    memberCard: WalletCardMember,
    modifier: Modifier = Modifier,
    swipe2DeleteActive: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSwipeLeft: () -> Unit = {}
) {
    // Falls back to the bundled resource when no localized title is available
    val title =
        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
            .ifBlank { stringResource(R.string.membercard) }

    val season = memberCard.season.seasonName
    val club = memberCard.academicTitle + " " + memberCard.firstName + " " + memberCard.lastName

    val imageUrlMemberCard = memberCard.storedImageUrl()

    // Only the id string is split, because the method chain binds tighter than the `+`
    // concatenation. Splitting on "" breaks it into single characters, and blank pieces are
    // dropped. An id of 4711 therefore ends with "Nr. 4 7 1 1", so a screen reader announces each
    // digit separately.
    val subtitle =
        memberCard.type.display + " " + club + " Nr. " + memberCard.id.toString()
            .split("", " ").filter { it.isNotBlank() }.joinToString(" ")

    // Uses the same stored path as a file Uri, so the card's shape follows the actual image.
    val aspectRatio = getImageAspectRatio(Uri.fromFile(File(imageUrlMemberCard)))

    ComposeWalletCard(
        contentDescription = subtitle,
        walletCard = memberCard,
        overrideAspectRatio = aspectRatio,
        swipe2DeleteActive = swipe2DeleteActive,
        content = {
            Box(
                modifier.clearAndSetSemantics {},
                contentAlignment = Alignment.Center
            ) {
                // The enclosing Box clears all child semantics, so the card's subtitle is the only
                // accessible label. ContentScale.Crop fills the box, trimming whatever does not
                // fit.
                GlideImage(
                    model = imageUrlMemberCard,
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

@Composable
@PreviewLightDark
fun MemberCardPreview() {
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses WalletCardMember.empty() for the preview data.
            val memberCard = WalletCardMember.empty()
            ComposeWalletCardMember(
                memberCard = memberCard,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
