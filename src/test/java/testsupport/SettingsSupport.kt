/*
 * Puts a test at the home screen and into the settings entries. startAtHome starts the app through
 * AppStart, online on Wi-Fi, and waits for HOME_TEASER and the bottom menu. It then dismisses the
 * first visit's hint and runs the looper one more second. openSettings and clickEntry work on the
 * MainActivity it returns.
 */
package testsupport

import android.os.Looper
import android.view.View
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.views.LinkView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the settings, push and onboarding tests: the home feed, the settings entries. */
object SettingsSupport {
    /**
     * Matched against whole TextView texts, not a part of one.
     */
    const val HOME_TEASER = "Stadionführung: Ein Blick hinter die Kulissen"

    /**
     * Starts the app online (on Wi-Fi, as a phone) and waits for the home feed and the bottom menu; on the
     * [firstVisit] the feed, once rendered, shows a one-time hint, whose first step the user dismisses.
     */
    fun startAtHome(firstVisit: Boolean = true): MainActivity {
        val main = AppStart.startOnline(wifi = true)
        Screens.waitUntil("the home feed's teasers") { HOME_TEASER in Screens.texts(main.window.decorView) }
        Screens.waitUntil("the bottom menu") { main.findViewById<View>(R.id.settingsFragment) != null }
        if (firstVisit) {
            // the hint may have been shown by a home page that the app's navigation has since replaced
            runCatching { Screens.waitUntil("the first visit's hint", 10) { "Got it" in Screens.texts(main.window.decorView) } }
            Screens.find(main.window.decorView) { it.text.toString() == "Got it" }?.performClick()
        }
        // One more second of looper time lets work posted after the feed appeared run before the
        // test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** Presses the bottom menu's settings item and waits for the server's settings entries. */
    fun openSettings(main: MainActivity) {
        main.findViewById<View>(R.id.settingsFragment).performClick()
        Screens.waitUntil("the settings entries") { "Impressum" in Screens.texts(main.window.decorView) }
    }

    /** Clicks the settings entry (a LinkView) that shows [text]. */
    fun clickEntry(main: MainActivity, text: String) {
        var view: View? = Screens.find(main.window.decorView) { it.text.toString() == text }
        // Climbs from the matched text to its enclosing LinkView.
        while (view != null && view !is LinkView) view = view.parent as? View
        (view as LinkView).findViewById<View>(R.id.rootViewLink).performClick()
        // Half a second of looper time lets what the click posted run before the caller checks for
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
