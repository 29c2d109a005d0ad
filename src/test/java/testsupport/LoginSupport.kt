/*
 * Logs a user in and moves between bottom-menu tabs by driving MainActivity's navigation and its
 * Compose login form. Every helper goes through nav(), which waits until the navigation graph and
 * bottom menu exist. When a home screen is present, nav() also waits until its theme is being
 * observed. logIn navigates to the unified login, types through Compose, waits for LoginManager's
 * stored token, and goes back. t() gives the localized texts by which the Compose helpers find
 * fields and buttons.
 */
package testsupport

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.home.FragmentHome
import de.dradatec.arenaapp.android.home.viewmodel.HomeFeedViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager

/** Logging in through the app's own login screen (a Compose screen, read and pressed through [Compose]). */
object LoginSupport {
    /** The stand-in SSO's known account (stubs/server/data/sso/accounts.json). */
    const val EMAIL = "fan@example.com"
    const val PASSWORD = "Arena-2026!"

    /** The main navigation's controller, once MainActivity has set it up. */
    fun nav(main: MainActivity): NavController {
        val nav = AppStart.navController(main)
        // Reading nav.graph throws until a graph is set, and runCatching turns that into a false
        // poll.
        Screens.waitUntil("the navigation") { runCatching { nav.graph }.isSuccess && main.getBottomBarView().menu.size() > 0 }
        // like a user, let the home screen finish loading (its theme) before leaving it: FragmentHome's theme
        // callback crashes when its view is gone by then
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<FragmentHome>().firstOrNull()
        // With no home fragment the wait is skipped. If its observer never appears, the wait gives
        // up after ten seconds and carries on, well within waitUntil's own thirty.
        if (home != null) {
            val end = System.currentTimeMillis() + 10_000
            Screens.waitUntil("the home screen's theme") {
                ViewModelProvider(home)[HomeFeedViewModel::class.java].particleDrawables.hasObservers() || System.currentTimeMillis() > end
            }
        }
        return nav
    }

    /** Presses the bottom menu's item [itemId] (once the menu leads somewhere) and waits for its screen. */
    fun openTab(main: MainActivity, itemId: Int) {
        val nav = nav(main)
        // MainActivity ties the bottom menu to the navigation a moment after building it: press until it leads there
        Screens.waitUntil("the tab's screen") {
            // The destination is checked first, so nothing is pressed once the tab shows.
            // Otherwise false.also presses the item and runs the looper 300 ms before the poll
            // reports false.
            nav.currentDestination?.id == itemId || false.also {
                main.findViewById<View>(itemId).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
        }
    }

    /**
     * Logs the stand-in's known account in on a started [main]: opens the unified login as the settings' account
     * button does, types the account in, presses the login button and waits for the stored token; declines the
     * fingerprint prompt of a first login and goes back.
     */
    fun logIn(main: MainActivity, email: String = EMAIL, password: String = PASSWORD) {
        val nav = nav(main)
        // These arguments open the login as the settings do, with its toolbar.
        nav.navigate(R.id.fragmentUnifiedLogin, bundleOf("SHOW_TOOLBAR" to true, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.SETTINGS.typeId))
        // The form is composed after navigating, so typing waits until the email field can be
        // found by its localized hint.
        Screens.waitUntil("the login form") { Compose.field(main, t("login_email_hint")) != null }
        Compose.type(main, t("login_email_hint"), email)
        Compose.type(main, t("login_password_hint"), password)
        Compose.click(main, t("login_login"))
        // Success is read only from the stored token; if none is stored, the wait fails after its
        // thirty seconds.
        Screens.waitUntil("the login") { LoginManager.readToken() != null }
        // the first login asks once to confirm by fingerprint: the user declines
        if (!LoginManager.beenAskedForBiometry(main)) {
            Screens.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.cancelCurrentSession()
        }
        // Leaves the login for the screen under it.
        nav.popBackStack()
    }
}

/** The app's text under [key] in the language it shows. */
fun t(key: String): String = FcbLocalization.localized(key)
