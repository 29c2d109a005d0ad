/*
 * Builds one full-screen onboarding page with a login form embedded in it. A Box stacks its
 * children in order: first an optional cropped background image, then a fitted foreground image,
 * then a column holding the login fragment, which is drawn on top. The fragment gets its options
 * and a localized hint through its arguments bundle before it is added to the Compose fragment
 * container. A preview shows the page with the first onboarding pager item.
 */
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.compose.ComposeHelper
import de.dradatec.arenaapp.android.onboarding.OnboardingComposer
import de.dradatec.arenaapp.android.onboarding.OnboardingComposer.OnboardingContent
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin

object LoginOnboardingScreen {

    @ExperimentalMaterial3Api
    @Composable
    fun LoginScreenOnboardingWrapper(content: OnboardingContent) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AATheme.AADefaultBackground),
            contentAlignment = Alignment.Center
        ) {

            // The background layer is drawn only when the content supplies an image resource;
            // otherwise the theme's default background colour shows through.
            content.backgroundImage?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    contentScale = ContentScale.Crop, // Füllt den Bereich, Ränder werden ggf. beschnitten
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Inhalts-Spalte (über dem Hintergrund)
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // Fit scales the foreground image so it stays fully visible inside the screen. Its
                // description doubles as the accessibility text, which the decorative background
                // leaves null.
                Image(
                    painter = painterResource(id = content.foregroundImage),
                    contentDescription = content.description,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            // Top arrangement with 96 dp bottom padding keeps the login form in the upper part of
            // the screen, above the bottom 96 dp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 96.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // If localization is not set, the hint is null and is still put into the bundle
                // under HINT_TEXT.
                val hint = ARENAAPP.localization?.getValue(R.string.key_login_hint_onboarding)
                val loginFragment = FragmentUnifiedLogin().apply {
                    // These flags configure the fragment for onboarding: the logo, toolbar and
                    // back button are hidden, and the onboarding type id is passed as LOGIN_TYPE.
                    arguments = bundleOf(
                        "BACKBUTTON_ACTIVE" to false,
                        "SYNC_VIEW_PROGRESS" to false,
                        "HIDE_TOPSPACE" to false,
                        "HIDE_LOGO" to true,
                        "SHOW_TOOLBAR" to false,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.ONBOARDING.typeId,
                        "HINT_TEXT" to hint
                    )
                }

                Spacer(modifier = Modifier.height(AATheme.largePadding()))
                ComposeHelper.ComposeFragmentContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    add(it, loginFragment)
                }

            }
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun previewLogin() {
    Column(

    ) {
        // Indexing with 0 throws if pagerItems returns an empty list.
        LoginOnboardingScreen.LoginScreenOnboardingWrapper(
            content = OnboardingComposer.pagerItems()[0],
        )
    }
}
