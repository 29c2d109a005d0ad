/*
 * Chooses the screen that lays out one onboarding page by its type: DEFAULT pages go to
 * DefaultOnboardingScreen, and LOGIN pages go to the login wrapper. Both branches pass the whole
 * content object on, so each screen reads the image and text fields it needs.
 */
package de.dradatec.arenaapp.android.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import de.dradatec.arenaapp.android.onboarding.screens.DefaultOnboardingScreen
import de.dradatec.arenaapp.android.onboarding.screens.LoginOnboardingScreen

/**
 * One onboarding pager page: its background, foreground image and texts laid out by the screen
 * that matches the page type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiLayerImage(onboardingContent: OnboardingComposer.OnboardingContent) {
    when (onboardingContent.type) {
        OnboardingComposer.OBType.DEFAULT -> DefaultOnboardingScreen.DefaultOnboardingScreen(onboardingContent)
        OnboardingComposer.OBType.LOGIN -> LoginOnboardingScreen.LoginScreenOnboardingWrapper(onboardingContent)
    }
}
