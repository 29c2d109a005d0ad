/*
 * Covers three web entries from the match day screen: the contest login's registration in
 * WebActivity, the web quiz after a login, and the member portal from the overlay menu. Each case
 * finds the activity MainActivity asked to start through LodgeSupport's started, builds it with
 * that intent, and reads the URL its WebView last loaded from the Robolectric shadow. The login
 * case also answers the biometric prompt that the first login shows, and checks the token request
 * the server received.
 */
package de.dradatec.arenaapp.android

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.contest.WebQuizActivity
import de.dradatec.arenaapp.android.myfcb.MyFCBActivity
import de.dradatec.arenaapp.android.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import testsupport.AppStart
import testsupport.StandInTest
import testsupport.LodgeSupport.clickItem
import testsupport.LodgeSupport.openOverlayMenu
import testsupport.LodgeSupport.started
import testsupport.LodgeSupport.switchToMatchDay
import testsupport.LodgeSupport.onScreen
import testsupport.LoginSupport
import testsupport.Screens
import testsupport.ShadowArenaApp

/** Match day contest (web quiz, its login's registration in the in-app browser) and the member portal. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class ContestPortalWebTest : StandInTest() {
    /** Presses the match day's contest panel. */
    private fun pressTheContestPanel(main: MainActivity) {
        // The contest panel belongs to the match day view, so the view must be switched before the
        // panel is pressed.
        switchToMatchDay(main)
        main.findViewById<View>(R.id.layoutPanelContest).performClick()
    }

    @Test
    fun aGuestsContestLoginOffersRegistrationInTheInAppBrowser() {
        val main = AppStart.startOnline()
        pressTheContestPanel(main)
        // Polls because the contest screen shows its login only after loading; onScreen gives null
        // while the view is absent.
        Screens.waitUntil("the contest's login") { onScreen<View>(main, R.id.btnRegister)?.isShown == true }
        onScreen<View>(main, R.id.btnRegister)!!.performClick()
        // linkOutInApp: the registration page of the app configuration in WebActivity
        val intent = started(main, WebActivity::class.java)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = web.findViewById<WebView>(R.id.webview)
        // The shadow records the URL passed to the WebView, so this checks the page requested, not
        // a rendered page.
        assertEquals("http://127.0.0.1:8765/sso/register.html", shadowOf(page).lastLoadedUrl)
        // The registration page is loaded with JavaScript enabled in the in-app browser.
        assertTrue(page.settings.javaScriptEnabled)
    }

    @Test
    fun aLoggedInUsersContestPanelOpensTheWebQuiz() {
        val main = AppStart.startOnline()
        pressTheContestPanel(main)
        Screens.waitUntil("the contest's login") { onScreen<View>(main, R.id.tiUser)?.isShown == true }
        // Fills the login with LoginSupport's account, which the server knows.
        onScreen<EditText>(main, R.id.tiUser)!!.setText(LoginSupport.EMAIL)
        onScreen<EditText>(main, R.id.tiPassword)!!.setText(LoginSupport.PASSWORD)
        onScreen<View>(main, R.id.btnLogin)!!.performClick()
        // the first login asks once to confirm by fingerprint: the user declines
        Screens.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Cancelling the current prompt stands for the user declining the fingerprint
        // confirmation; the login must still go on.
        ShadowBiometricPrompt.cancelCurrentSession()
        // after the login the contest screen starts the quiz of the app configuration's match day widget
        val intent = started(main, WebQuizActivity::class.java)
        val quiz = Robolectric.buildActivity(WebQuizActivity::class.java, intent).setup().get()
        val url = shadowOf(quiz.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // Passing url as the message prints the loaded address when the prefix check fails.
        assertTrue(url, url.startsWith("http://127.0.0.1:8765/web/contest/en.html?session=ey"))
        // A request to the token path shows the login went to the server before the quiz opened.
        assertTrue(server.requestsTo("/sso/token").isNotEmpty())
    }

    @Test
    fun theMatchDayOverlayMenuOpensTheMemberPortalOnTheConfiguredPage() {
        val main = AppStart.startOnline()
        switchToMatchDay(main)
        // openOverlayMenu returns the opened menu, and clickItem presses its entry labelled
        // Mitgliederportal.
        clickItem(main, openOverlayMenu(main), "Mitgliederportal")
        val portal = Robolectric.buildActivity(MyFCBActivity::class.java, started(main, MyFCBActivity::class.java)).setup().get()
        val page = portal.findViewById<WebView>(R.id.wVMyFCB)
        // the app configuration's page-my-fcb (English for this device), marked so that its redirects stay in the portal
        Screens.waitUntil("the portal page") { shadowOf(page).lastLoadedUrl != null }
        // The expected URL carries the embedded flag, the device's language as EN and an empty
        // shortcut ending in #.
        assertEquals("http://127.0.0.1:8765/web/portal.html?embedded=true&language=EN&shortcut=#", shadowOf(page).lastLoadedUrl)
    }
}
