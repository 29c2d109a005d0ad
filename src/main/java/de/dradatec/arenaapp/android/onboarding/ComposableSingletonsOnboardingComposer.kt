/*
 * Defines two composable lambdas for the onboarding screens. The pager-page lambda looks up the
 * onboarding item at the given index and shows it inside a Card. It picks the screen from the
 * item's type. The snackbar lambda draws the given SnackbarData on the app's blue background.
 */
package de.dradatec.arenaapp.android.onboarding

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Card
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.onboarding.screens.DefaultOnboardingScreen
import de.dradatec.arenaapp.android.onboarding.screens.LoginOnboardingScreen

object `ComposableSingletons$OnboardingComposerKt` {

    // Pager page content: one card per onboarding item
    internal val `lambda-1`: @Composable PagerScope.(Int) -> Unit = { index: Int ->
        val pageItem = OnboardingComposer.pagerItems().get(index)
        Card {
            // The index must lie within pagerItems(), or get throws. Types other than DEFAULT and
            // LOGIN leave the card empty.
            when (OnboardingComposer.pagerItems().get(index).type) {
                OnboardingComposer.OBType.DEFAULT -> {
                    DefaultOnboardingScreen.DefaultOnboardingScreen(pageItem)
                }
                OnboardingComposer.OBType.LOGIN -> {
                    LoginOnboardingScreen.LoginScreenOnboardingWrapper(pageItem)
                }

                else -> {}
            }
        }
    }

    /**
     * The 16dp padding is applied first and the navigation-bar insets after it, which keeps the
     * snackbar above the system navigation bar.
     */
    internal val `lambda-2`: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .padding(WindowInsets.navigationBars.asPaddingValues()),
            backgroundColor = AATheme.AABlue
        )
    }
}
