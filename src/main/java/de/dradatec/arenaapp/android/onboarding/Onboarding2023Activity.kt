/*
 * Hosts the onboarding flow that OnboardingComposer builds, and back presses are swallowed. The
 * composer's completion callback, finishToMain, marks onboarding as shown, reports it to tracking
 * and closes the activity.
 */
package de.dradatec.arenaapp.android.onboarding

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.setOnboardingShown

class Onboarding2023Activity  : FragmentActivity() {

    fun finishToMain() {

        setOnboardingShown()

        // When tracking is null nothing is reported, and the activity still finishes.
        ARENAAPP.tracking?.trackOnboarding()
        finishAfterTransition()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // don't allow back press
                }
            }
        )

        setContent {
            val onboardingComposer = OnboardingComposer()
            onboardingComposer.BuildOnboarding { finishToMain()}
        }
    }

}
