/*
 * Drives a first start through the onboarding and checks that it is not offered again. The home
 * start's queued intents are drained to find the onboarding launch, and that activity is built by
 * hand from the captured intent. Its "Next" must launch the consent screen before "Skip" appears,
 * and skipping must finish it. A second start as a returning user must then queue no onboarding
 * intent at all.
 */
package de.dradatec.arenaapp.android

import android.content.Intent
import de.dradatec.arenaapp.android.onboarding.Onboarding2023Activity
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.Compose
import testsupport.StandInTest
import testsupport.Screens
import testsupport.SettingsSupport
import testsupport.ShadowArenaApp

/** The onboarding that the first start shows over the home feed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class OnboardingTest : StandInTest() {
    @After
    fun endActivities() = AppStart.closeAll()

    /**
     * Pops intents until nextStartedActivity gives null, so each call returns only what the
     * activity started since the previous call, in start order.
     */
    private fun startedActivities(main: android.app.Activity): List<Intent> =
        generateSequence { shadowOf(main).nextStartedActivity }.toList()

    @Test
    fun theFirstStartShowsTheOnboardingOnceItIsDoneNotAgain() {
        val first = SettingsSupport.startAtHome()
        // single fails when the onboarding was queued zero times or more than once.
        val onboardingIntent = startedActivities(first).single { it.component?.className == Onboarding2023Activity::class.java.name }
        val onboarding = AppStart.start(Onboarding2023Activity::class.java, onboardingIntent)
        Screens.waitUntil("the first onboarding page") { "Welcome to the arena" in Compose.texts(onboarding) }
        Screens.save(onboarding, "onboarding")

        // "Next" asks for the consent first, then the pages can be skipped
        Compose.click(onboarding, "Next", Compose.Match.CONTAINS)
        assertEquals(UsercentricsActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        Screens.waitUntil("the skip text") { "Skip" in Compose.texts(onboarding) }
        Compose.click(onboarding, "Skip", Compose.Match.CONTAINS)
        // isFinishing shows that the skip ended the onboarding activity itself.
        assertTrue(onboarding.isFinishing)

        val again = SettingsSupport.startAtHome(firstVisit = false)
        assertTrue(startedActivities(again).none { it.component?.className == Onboarding2023Activity::class.java.name })
    }
}
