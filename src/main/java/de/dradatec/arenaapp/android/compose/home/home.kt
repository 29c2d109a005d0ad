/*
 * Renders a full-width article preview overlay: a card showing an image, subtitle, title, an
 * optional date and a teaser, followed by a second card with four action rows (read more, share,
 * copy link, close). ArticlePreview receives all text and every callback from its caller and wires
 * them to taps. The action rows are drawn by ArticlePreviewContextLine. Their labels use the
 * nonScaledSp extension, so the menu text keeps the same size whatever the system font scale is.
 * Colours are chosen on each composition from isDarkModeActive, and a preview composable renders
 * sample data in light and dark mode.
 */
package de.dradatec.arenaapp.android.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Each callback can be reached from more than one place. toArticle fires from a tap on the article
 * card and from the read-more row. closePreview fires from a tap on the padded backdrop column and
 * from the close row. The callbacks are only invoked and never called during composition, so the
 * caller decides what happens, for example hiding this composable.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ArticlePreview(
    subTitle: String,
    title: String,
    imageUrl: String,
    date: String,
    teaser: String,
    toArticle: () -> Unit,
    shareArticle: () -> Unit,
    copyLink: () -> Unit,
    closePreview: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The four colours are derived separately, with one isDarkModeActive call each. Dark mode
    // gives white text on the dark card background with dark-gray dividers. Light mode gives
    // dark-blue titles, black body text and light-gray dividers.
    val titleColor = if (isDarkModeActive()) Color.White else AppColor.globalDarkBlue
    val textColor = if (isDarkModeActive()) Color.White else Color.Black
    val backgroundColor = if (isDarkModeActive()) AATheme.AADefaultCardBackgroundDark else AATheme.AADefaultBackground
    val dividerColor = if (isDarkModeActive()) Color.DarkGray else Color.LightGray
    val expanded = remember { mutableStateOf(false) }
    // The interaction source is remembered so the backdrop clickable keeps the same source across
    // recompositions. It is paired with indication = null, so tapping the backdrop shows no
    // ripple.
    val source = remember { MutableInteractionSource() }
    // Each action row is this wide, plus 16dp of padding on each side, for 232dp in total. That is
    // why the dividers below are sized contextMenuWidth + 32.dp: they then span exactly one full
    // row.
    val contextMenuWidth = 200.dp

    AppTheme {
        AppSurface(
            Color.Transparent,
        ) {
            // Modifier order matters here. Padding comes before clickable, so the tap-to-close
            // area is the region inside the horizontal padding. verticalScroll is last, so content
            // taller than the screen scrolls instead of being clipped.
            Column(
                modifier = modifier
                    .padding(
                        horizontal = AATheme.defaultPadding(),
                        vertical = 0.dp
                    )
                    // A tap outside the cards closes the preview
                    .clickable(
                        interactionSource = source,
                        indication = null,
                    ) {
                        closePreview.invoke()
                    }
                    .fillMaxWidth()
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping anywhere on this card calls the same toArticle callback as the read-more
                // row.
                Card(
                    onClick = { toArticle.invoke() },
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Box(modifier = Modifier.background(backgroundColor)) {
                        Column {
                            // The image is cropped to a 16:9 box, so its height follows the card
                            // width. For example, a 360dp-wide card gives an image about 202.5dp
                            // tall. The content description is built from the title.
                            GlideImage(
                                model = imageUrl,
                                contentDescription = "Bild: $title",
                                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                                contentScale = ContentScale.Crop,
                            )
                            Column(modifier = Modifier.padding(AATheme.defaultPadding())) {
                                androidx.compose.material3.Text(
                                    text = subTitle,
                                    fontSize = 12.sp,
                                    style = TextStyle(
                                        color = titleColor,
                                    ),
                                )
                                // The padding modifier is applied on all sides of a zero-size
                                // Spacer, so padding(4.dp) yields an 8dp vertical gap. The same
                                // rule gives the later spacers gaps of 16dp, 32dp and 64dp.
                                Spacer(modifier = Modifier.padding(4.dp))
                                androidx.compose.material3.Text(
                                    text = title,
                                    fontSize = 18.sp,
                                    style = TextStyle(
                                        color = titleColor,
                                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                                    ),
                                )
                                // An empty date hides both the date text and its spacer. The title
                                // is then followed directly by the 16dp gap before the teaser.
                                if (date.isNotEmpty()) {
                                    Spacer(modifier = Modifier.padding(4.dp))
                                    androidx.compose.material3.Text(
                                        text = date,
                                        fontSize = 11.sp,
                                        style = TextStyle(
                                            color = textColor,
                                        ),
                                    )
                                }
                                Spacer(modifier = Modifier.padding(8.dp))

                                androidx.compose.material3.Text(
                                    text = teaser,
                                    fontSize = 14.sp,
                                    style = TextStyle(
                                        color = textColor,
                                    ),
                                )
                            }
                        }
                    }
                }

                // A 32dp gap separates the article card from the action menu card.
                Spacer(modifier = Modifier.padding(16.dp))

                // This card has no onClick of its own. Taps are handled only by the clickable
                // modifier inside each action row.
                Card {
                    Box(
                        modifier = Modifier.background(backgroundColor),
                    ) {
                        Column {
                            // Each label is resolved through localize, passed a key and the
                            // bundled string resource for that action. The read-more row uses a
                            // drawable icon, while the other rows use Material icons.
                            ArticlePreviewContextLine(
                                text = localize(
                                    "articlepreview_readmore",
                                    stringResource(R.string.article_preview_readmore),
                                ),
                                textColor = textColor,
                                icon = ImageVector.vectorResource(R.drawable.ic_artikel_weiterlesen),
                                with = contextMenuWidth,
                                onClick = toArticle,
                            )
                            HorizontalDivider(
                                modifier = Modifier.width(contextMenuWidth + 32.dp),
                                color = dividerColor,
                            )
                            ArticlePreviewContextLine(
                                text = localize(
                                    "articlepreview_share",
                                    stringResource(R.string.article_preview_share),
                                ),
                                textColor = textColor,
                                icon = Icons.Default.Share,
                                with = contextMenuWidth,
                                onClick = shareArticle,
                            )
                            HorizontalDivider(
                                modifier = Modifier.width(contextMenuWidth + 32.dp),
                                color = dividerColor,
                            )
                            ArticlePreviewContextLine(
                                text = localize(
                                    "articlepreview_copy",
                                    stringResource(R.string.article_preview_copy),
                                ),
                                textColor = textColor,
                                icon = Icons.Default.ContentCopy,
                                with = contextMenuWidth,
                                onClick = copyLink,
                            )
                            HorizontalDivider(
                                modifier = Modifier.width(contextMenuWidth + 32.dp),
                                color = dividerColor,
                            )
                            ArticlePreviewContextLine(
                                text = localize(
                                    "articlepreview_close",
                                    stringResource(R.string.article_preview_close),
                                ),
                                textColor = textColor,
                                icon = Icons.Default.Close,
                                with = contextMenuWidth,
                                onClick = closePreview,
                            )
                        }
                    }
                }
                // This trailing 64dp spacer leaves room below the menu card at the end of the
                // scrollable column.
                Spacer(modifier = Modifier.padding(32.dp))
            }
        }
    }
}

/**
 * Draws one action row at the fixed width given by the parameter named with. Padding is applied
 * before width and clickable. As a result, the 16dp horizontal and 8dp vertical margins lie
 * outside the tappable area, and only the inner width-by-content region calls onClick.
 */
@Composable
private fun ArticlePreviewContextLine(
    text: String,
    textColor: Color,
    icon: ImageVector,
    with: Dp,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .width(with)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label uses nonScaledSp, so a large system font setting cannot push the text past the
        // fixed row width.
        Text(
            text,
            fontSize = 16.nonScaledSp,
            style = TextStyle(
                color = textColor,
            ),
        )
        // The weighted spacer takes all the width left over inside the fixed-width row, which
        // pushes the icon to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The icon has no content description; the row's text is its only label. Its 4dp padding
        // around a 20dp size gives a 28dp slot.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .size(20.dp),
            tint = textColor
        )
    }
}

@PreviewLightDark
@Composable
fun ArticlePreviewPreview() {
    ArticlePreview(
        subTitle = "Großer Sport",
        title = "11 Dinge, auf die wir uns in der Saion 2025/26 freuen",
        imageUrl = "",
        date = "12.12.2025",
        teaser = "Teaser",
        toArticle = {},
        shareArticle = {},
        copyLink = {},
        closePreview = {},
    )
}

// Text size in sp that ignores the system font scale
@get:JvmName("getNonScaledSp")
val Int.nonScaledSp: TextUnit
    /**
     * The getter reads LocalDensity, which is why it must be composable. It divides the number by
     * the current font scale before converting to sp, and the system later multiplies by that
     * scale again, so the two cancel out. For example, 16 at fontScale 1.25 becomes 12.8sp, which
     * renders as 16sp-equivalent; at fontScale 1.0 the value stays 16sp.
     */
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp
