package de.dradatec.arenaapp.android.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.onboarding.OnboardingComposer
import de.dradatec.arenaapp.android.onboarding.OnboardingComposer.OnboardingContent

/**
 * Holds the composable for the standard onboarding page.
 */
object DefaultOnboardingScreen {

    /**
     * Layers an optional full-screen background under a centered column with logo, foreground
     * image, title and description.
     */
    @Composable
    fun DefaultOnboardingScreen(content: OnboardingContent) {
        // Box children draw in order, so the background image goes first and the column is drawn
        // over it.
        Box(
            modifier = Modifier.fillMaxSize().background(AATheme.aADefaultBackground),
            contentAlignment = Alignment.Center
        ) {
            // With a null backgroundImage only the theme background of the Box shows.
            content.backgroundImage?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    contentScale = ContentScale.Crop, // Füllt den Bereich, Ränder werden ggf. beschnitten
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Inhalts-Spalte (über dem Hintergrund)
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Logo-Bereich (optional, falls vorhanden)
                content.logoImage?.let { logoResId ->
                    ArenaImage(
                        imageId = logoResId,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(logoSize) // Feste Größe für das Logo
                    )                }

                // This 8 dp gap stays even when there is no logo.
                Spacer(modifier = Modifier.height(8.dp))

                // Hauptbild (Vordergrund)
                if (content.foregroundImage != 0) {
                    // A foregroundImage of 0 means no image, since 0 is never a valid Android
                    // resource id.
                    ArenaImage(
                        imageId = content.foregroundImage,
                        modifier = Modifier
                            .fillMaxWidth() // Passt sich der Breite an
                            .padding(horizontal = 16.dp), // Standardpadding für das Bild
                        contentScale = ContentScale.Crop,

                    )
                }

                // Keeps 32 dp between the image area and the title.
                Spacer(modifier = Modifier.height(32.dp))

                // Titel-Text
                Text(
                    text = content.title,
                    fontWeight = FontWeight.Bold,
                    style = LocalTextStyle.current.copy(
                        textAlign = TextAlign.Center,
                        fontSize = 24.sp, // Standard-Schriftgröße für Titel
                        color = Color.Black
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp) // Standard-Padding
                )

                // Beschreibungs-Text
                Text(
                    text = content.description,
                    fontWeight = FontWeight.Medium,
                    style = LocalTextStyle.current.copy(
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp, // Standard-Schriftgröße für Beschreibung
                        color = Color.Black,
                        lineHeight = 22.sp
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp) // Standard-Padding
                )
            }
        }
    }
}



/**
 * Preview that shows only AATheme.testGradient, for checking the gradient colors.
 */
@Preview
@Composable
fun previewGradient() {
    // The black box shows only where the gradient colors are not fully opaque.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // testGradient is an array, so it is spread into the vararg of verticalGradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(*AATheme.testGradient)),

            contentAlignment = Alignment.Center
        ) {}
    }
}

/**
 * Renders item 1 of the mock pager items; this needs at least two items and item 1 must be an
 * OnboardingContent, or the cast throws.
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
            OnboardingComposer.pagerItemsMock()[1] as OnboardingContent
        )
    }
}
