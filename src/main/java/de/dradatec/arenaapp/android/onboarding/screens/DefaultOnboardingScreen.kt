/*
 * Draws one onboarding page from an OnboardingContent as stacked layers: an optional cropped
 * background image, the foreground image, a vertical gradient overlay, and a centred title and
 * description on top. The foregroundImageFillBounds flag picks one of two layouts. When it is set,
 * the foreground image fills the whole screen behind the overlay and the text sits in the lower
 * part of the column. When it is clear, a 180 dp foreground image is placed inside the column
 * above the text. The two previews render the test gradient on its own and the second mock pager
 * item.
 */
package de.dradatec.arenaapp.android.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.onboarding.OnboardingComposer

object DefaultOnboardingScreen {

    @Composable
    fun DefaultOnboardingScreen(
        content: OnboardingComposer.OnboardingContent
    ) {
        // This flag decides whether the full-screen foreground layer is drawn, how the column is
        // arranged, and how much space is left under the text.
        val tabMode = content.foregroundImageFillBounds
        val aaTheme = AATheme
        val typography = aaTheme.AATypography

        // Gives 128 dp in tab mode and 160 dp otherwise; fadePadding reuses this value as the
        // bottom padding of the text column.
        val spaceForDisplay = if (tabMode) 128.dp else 160.dp
        val fadePadding = spaceForDisplay

        val contentColor: Color = aaTheme.AATextColorOnboarding
        val titleStyle = typography.h2
        val descriptionStyle = typography.body1
        val backgroundImage = content.backgroundImage

        // Children of a Box are drawn in the order they are declared. The background image is
        // painted first, then the tab-mode foreground, then the gradient, and the text column ends
        // up on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AATheme.AADefaultBackground)
        ) {
            // With no background image, the AADefaultBackground colour of the outer Box shows
            // through the gradient.
            if (backgroundImage != null) {
                Image(
                    painter = painterResource(backgroundImage),
                    contentDescription = content.foregroundImageContentDescription,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            if (tabMode) {
                Box(
                    modifier = Modifier
                ) {
                    // ContentScale.Fit scales the whole image to fit inside the screen without
                    // cropping, so bands of background can stay visible around it.
                    Image(
                            painter = painterResource(content.foregroundImage),
                            contentDescription = content.foregroundImageContentDescription,
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Fit
                    )
                }
            }

            // Dark gradient overlay drawn above the images
            Box (
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            *AATheme.blackGradient
                        )
                    )
            )

            // In tab mode the weights 1.2f and 0.8f split the full height 60/40. For example, an
            // 800 dp column gives an empty 480 dp top and a 320 dp text area.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = if (!tabMode) { Arrangement.Center } else Arrangement.SpaceBetween
            ) {
                if (!tabMode) {
                    // Two bigPadding spacers push the small foreground image down from the top
                    // edge.
                    Spacer(Modifier.height(AATheme.bigPadding()))
                    Spacer(Modifier.height(AATheme.bigPadding()))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = AATheme.largePadding())
                    ) {
                        Image(
                            modifier = Modifier
                                .width(180.dp)
                                .align(Alignment.Center),
                            painter = painterResource(
                                content.foregroundImage
                            ),
                            contentScale = ContentScale.Fit,
                            contentDescription = content.foregroundImageContentDescription,
                        )
                    }
                } else {
                    // This empty weighted Box only reserves the upper share of the height, so the
                    // text lands over the lower part of the full-screen foreground image.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.2f),
                        contentAlignment = Alignment.TopCenter
                    ) {
                    }
                }
                // Outside tab mode this is the only weighted child, so it takes all the height
                // left after the spacers and the image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8f),
                    contentAlignment = Alignment.Center
                ) {
                    // verticalScroll lets text taller than the box scroll instead of being
                    // clipped. The fadePadding keeps the text clear of the bottom edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AATheme.bigPadding(),
                                end = AATheme.bigPadding(),
                                bottom = fadePadding
                            )
                            .verticalScroll(state = rememberScrollState()),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = content.title,
                            color = contentColor,
                            style = titleStyle,
                            textAlign = TextAlign.Center
                        )

                        Spacer(Modifier.height(AATheme.defaultPadding()))

                        // minLines = 4 keeps the description at least four lines tall, so a short
                        // description takes the same height as a four-line one.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally),
                            text = content.description,
                            color = contentColor,
                            style = descriptionStyle,
                            textAlign = TextAlign.Center,
                            minLines = 4,
                        )
                        // This 144 dp spacer sits inside the scrolled content, adding empty space
                        // below the description on top of fadePadding.
                        Spacer(Modifier.height(144.dp))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun previewGradient() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Draws the test gradient over plain black so its transparency can be judged without any
        // images.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(*AATheme.testGradient)),

            contentAlignment = Alignment.Center
        ) {}
    }
}

/**
 * Renders item 1 of the mock pager items; this needs at least two items.
 */
@ExperimentalMaterialApi
@Preview
@Composable
fun previewOBDefault() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DefaultOnboardingScreen.DefaultOnboardingScreen(
            OnboardingComposer.pagerItemsMock()[1]
        )
    }
}
