/*
 * Robolectric tests drive the login screen, reached from the settings' account button, against the
 * test server. Each test starts the app with AppStart and opens screens through LoginSupport and
 * Compose. Screens.waitUntil waits for the asynchronous UI and network work. The checks read three
 * things: the token and credentials LoginManager has stored, the raw preference strings, and the
 * requests the server logged. Token request counts are taken as a difference from a snapshot, so
 * requests made earlier in the run do not affect them.
 */
package de.dradatec.arenaapp.android

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import testsupport.AppStart
import testsupport.Compose
import testsupport.StandInTest
import testsupport.LoginSupport
import testsupport.Screens
import testsupport.ShadowArenaApp
import testsupport.t

/**
 * A user logs in with the SSO stand-in's account from the settings' account button (the unified login), sees
 * whom they are logged in as, stays logged in over a restart, is told when the password is wrong, logs out, and
 * may keep the login for the fingerprint.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class LoginTest : StandInTest() {
    /**
     * Runs before every test, because every test here drives Compose screens and starts from
     * renewed dispatchers.
     */
    @Before
    fun freshCompose() = Compose.freshDispatchers()

    /** Starts the app and opens the login screen from the settings' account button. */
    private fun openLoginFromSettings() = AppStart.startOnline().also { main ->
        LoginSupport.openTab(main, R.id.settingsFragment)
        // Either screen ends the wait. With a stored token, the account button opens the logged-in
        // screen instead of the form, as the restart check relies on.
        main.findViewById<View>(R.id.ivAccount).performClick()
        Screens.waitUntil("the login screen") {
            Compose.field(main, t("login_email_hint")) != null || t("sso_user_logged") in Compose.texts(main)
        }
    }

    /**
     * These are the shared preferences the library reads. The tests search the raw strings in them
     * to see that secrets are not stored in plain form.
     */
    private fun prefs() = MiasanmiaPaymentSingleton.getPreferences(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun knownAccountLogsInAndStaysLoggedInAfterARestart() {
        val main = openLoginFromSettings()
        // This is a snapshot of the token requests so far. After the restart exactly one more is
        // expected: this login. That shows the restart reused the stored token instead of asking
        // again.
        val logins = server.requestsTo("/sso/token").size
        Compose.type(main, t("login_email_hint"), LoginSupport.EMAIL)
        Compose.type(main, t("login_password_hint"), LoginSupport.PASSWORD)
        Compose.click(main, t("login_login"))
        // the screen turns into the logged-in (logout) screen naming the account
        Screens.waitUntil("the logged-in screen") { t("sso_user_logged") in Compose.texts(main) }
        assertTrue(LoginSupport.EMAIL in Compose.texts(main))
        // The last token request must be the password grant, the login itself, not a refresh.
        assertTrue(server.requestsTo("/sso/token").last().body.contains("grant_type=password"))

        // the token is kept encrypted, and the account's permissions are read with it
        val token = LoginManager.readToken()!!
        assertEquals(LoginSupport.EMAIL, token.getEmail())
        // The raw preference value must not contain the access token. Only LoginManager.readToken
        // gives it back readable.
        assertFalse(prefs().getString(main.getString(R.string.pref_key_ssotoken), "")!!.contains(token.access_token))
        // The roles are fetched in the background after the login. Their UserInformation query
        // must send the access token with the Bearer prefix in X-Authorization.
        Screens.waitUntil("the account's roles") { server.requestsTo("/graphql").any { it.body.contains("UserInformation") } }
        val roles = server.requestsTo("/graphql").first { it.body.contains("UserInformation") }
        assertEquals("Bearer ${token.access_token}", roles.header("X-Authorization"))

        // after a restart the stored token still counts, and the login screen shows the account
        ShadowBiometricPrompt.cancelCurrentSession()
        // The fingerprint prompt offered after the login was declined just before this line, so
        // the new start meets no open prompt. Finishing the activity and starting a new one is the
        // restart.
        main.finish()
        val again = openLoginFromSettings()
        assertTrue(LoginManager.isAuthenticated())
        assertTrue(LoginSupport.EMAIL in Compose.texts(again))
        // One token request in the whole test, the password login: the restart neither logged in
        // again nor refreshed.
        assertEquals(logins + 1, server.requestsTo("/sso/token").size)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNothing() {
        val main = openLoginFromSettings()
        Compose.type(main, t("login_email_hint"), LoginSupport.EMAIL)
        // The server rejects this password, so the login must fail.
        Compose.type(main, t("login_password_hint"), "not-the-password")
        Compose.click(main, t("login_login"))
        Screens.waitUntil("the error") { t("login_fail") in Compose.texts(main) }
        // A failed login leaves no token behind, and the user counts as logged out.
        assertNull(LoginManager.readToken())
        assertFalse(LoginManager.isAuthenticated())
        // the form stays, its password emptied for the next try
        assertTrue(Compose.texts(Compose.field(main, t("login_password_hint"))!!).none { it.isNotEmpty() && it != t("login_password_hint") })
    }

    @Test
    fun logoutEndsTheSessionAndClearsTheToken() {
        val main = AppStart.startOnline()
        LoginSupport.logIn(main)
        // The refresh token is kept before logout, since the logout request to the SSO is expected
        // to carry it.
        val refresh = LoginManager.readToken()!!.refresh_token
        LoginSupport.openTab(main, R.id.settingsFragment)
        main.findViewById<View>(R.id.ivAccount).performClick()
        Screens.waitUntil("the logged-in screen") { t("sso_user_logged") in Compose.texts(main) }
        Compose.click(main, t("login_logout"))
        // the settings' login screen turns back into the login form
        Screens.waitUntil("the login form") { Compose.field(main, t("login_email_hint")) != null }
        // Locally the token is gone as soon as the form is back.
        assertNull(LoginManager.readToken())
        assertFalse(LoginManager.isAuthenticated())
        // The SSO logout request may arrive after the screen has changed, so the test waits for it
        // instead of asserting at once. Its body must name the refresh token read before the
        // logout.
        Screens.waitUntil("the session's end at the SSO") { server.requestsTo("/sso/logout").any { it.body.contains("refresh_token=$refresh") } }
    }

    @Test
    fun theFingerprintKeepsTheLoginUntilSwitchedOff() {
        val main = openLoginFromSettings()
        Compose.type(main, t("login_email_hint"), LoginSupport.EMAIL)
        Compose.type(main, t("login_password_hint"), LoginSupport.PASSWORD)
        Compose.click(main, t("login_login"))
        // after the first login the app asks once to confirm by fingerprint; the user does
        Screens.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The credentials are kept only after the fingerprint confirmation, so the check waits for
        // them after the prompt succeeds.
        Screens.waitUntil("the kept login") { LoginManager.readUserCredentials() != null }
        assertEquals(LoginSupport.EMAIL, LoginManager.readUserCredentials()!!.username)
        // The raw preference for the kept credentials must not contain the password in plain form.
        assertFalse(prefs().getString(main.getString(R.string.pref_key_autologin_credentials), "")!!.contains(LoginSupport.PASSWORD))

        // the account screen shows fingerprint login on; switching it off forgets the kept login
        LoginSupport.nav(main).popBackStack()
        // Going back rebuilds the settings view, so the account button is waited for before it is
        // clicked again.
        Screens.waitUntil("the settings") { main.findViewById<View>(R.id.ivAccount) != null }
        main.findViewById<View>(R.id.ivAccount).performClick()
        Screens.waitUntil("the fingerprint switch") { t("login_biometric_android") in Compose.texts(main) }
        // Compose.toggle reads the screen's switch. On means the kept login is active.
        assertEquals(ToggleableState.On, Compose.toggle(main))
        Compose.flip(main)
        Screens.waitUntil("the switch off") { Compose.toggle(main) == ToggleableState.Off }
        assertNull(LoginManager.readUserCredentials())
        // Switching off both deletes the credentials and records the setting as Deactivated.
        assertEquals(ActivationState.Deactivated, LoginManager.biometrySetting(main))
    }

    @Test
    fun anExpiredAccessTokenIsRenewedAndAnExpiredSessionLogsOut() {
        val main = AppStart.startOnline()
        LoginSupport.logIn(main)
        val first = LoginManager.readToken()!!
        // five minutes' access has run out, the half hour of the refresh token has not
        val sixMinutesAgo = System.currentTimeMillis() - 6 * 60_000
        // Both times are set six minutes back. By the spans in the comment above, the access token
        // (five minutes) has run out and the refresh token (half an hour) has not, so
        // isAuthenticated still returns true and a renewal starts.
        LoginManager.saveToken(first.copy(timeToken = sixMinutesAgo, timeTokenRefresh = sixMinutesAgo))
        assertTrue(LoginManager.isAuthenticated())
        // The renewal runs in the background. Its end shows as an access token different from the
        // first one.
        Screens.waitUntil("the renewed token") { LoginManager.readToken()?.access_token != first.access_token }
        val refresh = server.requestsTo("/sso/token").last().body
        // The renewal must use the refresh grant with the old refresh token. The request body is
        // the failure message.
        assertTrue(refresh, refresh.contains("grant_type=refresh_token") && refresh.contains("refresh_token=${first.refresh_token}"))

        // after an hour both have run out: the app logs out
        val hourAgo = System.currentTimeMillis() - 60 * 60_000
        // One hour back is past the half hour of the refresh token as well. isAuthenticated then
        // returns false and the stored token is removed.
        LoginManager.saveToken(LoginManager.readToken()!!.copy(timeToken = hourAgo, timeTokenRefresh = hourAgo))
        assertFalse(LoginManager.isAuthenticated())
        assertNull(LoginManager.readToken())
    }
}
