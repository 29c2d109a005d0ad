package de.dradatec.arenaapp.android.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.dradatec.arenaapp.android.onboarding.OnboardingComposer

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun previewLogin() {
    Column(

    ) {
        // Previews the first onboarding page, so pagerItems must be non-empty or the preview fails
        // with an index error.
        LoginOnboardingScreen.LoginScreenOnboardingWrapper(
            onboardingItem = OnboardingComposer.pagerItems[0],
        )
    }
}
