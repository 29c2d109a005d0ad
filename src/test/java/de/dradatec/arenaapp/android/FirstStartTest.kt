/*
 * Runs a new user's first start once and steps through the two hints on the home feed in their
 * fixed order. After each hint's text appears, its "Got it" button is pressed. The final checks
 * confirm the feed's teaser, no recorded crash, no hint left, the touch blocker gone and the home
 * destination current. A second start in the same process would find the bootstrap already done,
 * so this class holds only this one case.
 */
package de.dradatec.arenaapp.android

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.Screens
import testsupport.ShadowArenaApp
import testsupport.StandInTest
import java.time.Duration

/**
 * A new user's first start, in a process of its own (this class's JVM; a later start in it would find the bootstrap
 * done, see README, faults): the home feed's two first-visit hints, then the feed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class FirstStartTest : StandInTest() {
    @Test
    fun theHomeHintsAreDismissedOneAfterTheOtherAndTheFeedFollows() {
        val main = AppStart.startOnline()
        val window = main.window.decorView
        // The hints must appear and be dismissed in this order; each is waited for before its
        // button is pressed.
        for (hint in listOf("Switch between matchday and non-matchday here.", "Here you find all important information about the stadium.")) {
            Screens.waitUntil("the hint \"$hint\"") { hint in Screens.texts(window) }
            // Only one hint shows at a time, so the first "Got it" found belongs to the current
            // hint.
            Screens.find(window) { it.text.toString() == "Got it" }!!.performClick()
        }
        Screens.waitUntil("the home feed's teasers") { "Stadionführung: Ein Blick hinter die Kulissen" in Screens.texts(window) }
        // Two seconds of main-looper time let delayed work after the last dismissal run before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // ShadowArenaApp.crash must still be null, so nothing failed during the hints or the
        // feed's loading.
        assertNull(ShadowArenaApp.crash)
        assertFalse("Got it" in Screens.texts(window))
        // The touch blocker must be GONE, otherwise it would still swallow the user's touches on
        // the feed.
        assertEquals(View.GONE, main.findViewById<View>(R.id.screentouchblocker).visibility)
        // The navigation controller must still be on the home fragment after the hints close.
        assertEquals(R.id.homeFragment, AppStart.navController(main).currentDestination?.id)
        Screens.save(main, "home-after-hints")
    }
}
