package de.dradatec.arenaapp.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowBiometricPrompt
import android.webkit.WebView
import androidx.core.view.isVisible
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.miasanmia.mobileorderingpickup.MOPickupWebActivity
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.wallet.readWalletMobileOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.OrderingApi
import standin.PaymentApi
import testsupport.AppStart
import testsupport.Compose
import testsupport.StandInTest
import testsupport.LoginSupport
import testsupport.PaymentSupport.choosePayment
import testsupport.Screens
import testsupport.ShadowArenaApp
import testsupport.t
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * A logged-in user opens a pick-up link with a seat: the pick-up start screen, "order now" opens the web shop
 * with the user's session and seat, the shop's order (created by the ordering stand-in, its payment opened at
 * the payment stand-in) goes on to the app's payment; paid, the finish screen shows the order that the server
 * holds; not paid, the user is told so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class MobileOrderingTest : StandInTest() {
    @Before
    fun freshCompose() = Compose.freshDispatchers()

    /** Starts the app online over Wi-Fi (the library's texts count a network without a transport as offline). */
    private fun startOnWifi(): MainActivity {
        return AppStart.startOnline(wifi = true)
    }

    /** The app (started before) opens the pick-up link for a seat: the pick-up start screen shows its order button. */
    private fun openPickUpLink(): MainActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://arenaapp/app/pick-up?block=112&row=1&seat=7"))
        // the running app's main thread first does what is queued (e.g. the home that a pop has brought back), as it
        // does on a device before the link's activity starts
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = LoginSupport.nav(main)
        Screens.waitUntil("the pick-up start screen") {
            // a first start shows a one-time hint over the home screen first; the user dismisses it
            Screens.find(main.window.decorView) { it.text.toString() == "Got it" }?.performClick()
            nav.currentDestination?.id == R.id.fragmentMobileOrderingStart
        }
        val button = main.findViewById<TextView>(R.id.btnMOStart)
        Screens.waitUntil("the order button") { button.isVisible && button.text == t("pick_up_start_button") }
        assertEquals(t("pick_up_start_title"), main.findViewById<TextView>(R.id.tvMOHeader).text.toString())
        return main
    }

    /** The web shop that [main] starts (for its result). */
    private fun shopStarted(main: MainActivity): Intent {
        var started: Intent? = null
        Screens.waitUntil("the web shop") {
            val next = shadowOf(main).nextStartedActivityForResult?.intent
            if (next?.component?.className == MOPickupWebActivity::class.java.name) started = next
            started != null
        }
        return started!!
    }

    /**
     * A signed-in user opens the pick-up link and its web shop (with the user's session and seat), taps the shop's
     * "Bestellen" and comes to the app's payment screen, the saved SEPA mandate chosen; gives the screen, the
     * order's payment and the order's id, as the ordering stand-in created them.
     */
    private fun orderInTheShop(): Triple<MainActivity, PaymentApi.Transaction, String> {
        LoginSupport.logIn(startOnWifi())
        val token = LoginManager.readToken()!!.access_token
        val main = openPickUpLink()
        val nav = LoginSupport.nav(main)
        Screens.waitUntil("the allowed check") { server.requestsTo("/graphql").any { it.body.contains("MOUserAllowed") } }
        main.findViewById<View>(R.id.btnMOStart).performClick()

        // the web shop opens for the seat (block and row as the service names them) with the user's session
        val shop = shopStarted(main)
        val web = Robolectric.buildActivity(MOPickupWebActivity::class.java, shop).setup().get()
        val webView = web.findViewById<WebView>(de.dradatec.miasanmia.R.id.webview)
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:8765/web/pick-up/shop.html?lang="))
        assertTrue(url, url.contains("block=A112&row=01&seat=7") && url.contains("session=$token"))

        // the user taps the shop's "Bestellen" (the page as the web view gets it): the shop orders and sends the
        // web view on to the order's payment address, which hands the order back to the app
        val link = Regex("href=\"([^\"]*)\">Bestellen<").find(URL(url).readText())!!.groupValues[1].replace("&amp;", "&")
        tap(webView, URI(url).resolve(link).toString())
        assertTrue(web.isFinishing)
        shadowOf(main).receiveResult(shop, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        Screens.waitUntil("the payment screen") { nav.currentDestination?.id == R.id.fragmentParkingPay }
        val payment = PaymentApi.of(server).transactions().last()
        assertEquals(listOf<Any?>("pick-up", LoginSupport.EMAIL, 1450L), listOf(payment.purpose, payment.user, payment.amountCents))
        val pay = nav.currentBackStackEntry!!.arguments!!
        assertEquals(payment.ppToken, pay.getString("pptoken"))
        assertEquals("mobileorder", pay.getString("lane"))
        val orderId = pay.getString("orderid")!!
        assertEquals("OPEN", OrderingApi.of(server).order(orderId)!!.get("status").asString)
        choosePayment(main)
        return Triple(main, payment, orderId)
    }

    /** What the web view does with a tapped link: asks the app's client, loads the link if the app lets it, and asks again on each redirect. */
    private fun tap(webView: WebView, link: String) {
        var url = link
        var redirect = false
        while (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url, redirect))) {
            val page = URL(url).openConnection() as HttpURLConnection
            page.instanceFollowRedirects = false
            url = URI(url).resolve(page.getHeaderField("Location") ?: return).toString()
            redirect = true
        }
    }

    @Test
    fun aPickUpOrderIsPaidInTheAppAndTheFinishShowsTheServersOrder() {
        val (main, payment, orderId) = orderInTheShop()
        // the payer confirms the direct debit with the payment provider
        PaymentApi.of(server).markPaid(payment.ppToken)
        main.findViewById<View>(R.id.btnPay).performClick()
        Screens.waitUntil("the order on the finish screen") { "FC Heimstadt – SC Musterstadt" in Screens.texts(main.window.decorView) }
        assertEquals(R.id.fragmentMobileOrderingFinish, LoginSupport.nav(main).currentDestination?.id)
        assertTrue(Screens.texts(main.window.decorView).any { it.endsWith(": Kiosk Nord 3") })
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("MOUserOrder") && it.body.contains(orderId) })
        assertEquals("PAID", OrderingApi.of(server).order(orderId)!!.get("status").asString)
        assertTrue(readWalletMobileOrder(main).any { it.orderID == orderId })
        Screens.save(main, "mobile-order-finish")
    }

    @Test
    fun anUnpaidOrderIsReportedAndStaysOnThePayment() {
        val (main, payment, orderId) = orderInTheShop()
        main.findViewById<View>(R.id.btnPay).performClick()
        Screens.waitUntil("the failure") { "The payment was not successful." in Screens.texts(main.window.decorView) }
        assertEquals(R.id.fragmentParkingPay, LoginSupport.nav(main).currentDestination?.id)
        assertFalse(payment.paid)
        assertEquals("OPEN", OrderingApi.of(server).order(orderId)!!.get("status").asString)
        assertTrue(readWalletMobileOrder(main).none { it.orderID == orderId })
        Screens.save(main, "mobile-order-unpaid")
    }

    @Test
    fun loggedOutTheOrderButtonAsksForTheLoginAndThenOpensTheShop() {
        startOnWifi()
        val main = openPickUpLink()
        main.findViewById<View>(R.id.btnMOStart).performClick()
        Screens.waitUntil("the login with the pick-up hint") { Compose.field(main, t("login_email_hint")) != null }
        assertEquals(R.id.fragmentUnifiedLogin, LoginSupport.nav(main).currentDestination?.id)
        Compose.type(main, t("login_email_hint"), LoginSupport.EMAIL)
        Compose.type(main, t("login_password_hint"), LoginSupport.PASSWORD)
        Compose.click(main, t("login_login"))
        // back on the start screen the order goes on by itself: the shop opens with the new session
        val shop = shopStarted(main)
        assertEquals(R.id.fragmentMobileOrderingStart, LoginSupport.nav(main).currentDestination?.id)
        assertTrue(shop.getStringExtra("pickup_url")!!.contains("session=${LoginManager.readToken()!!.access_token}"))
    }

    @Test
    fun theFinishScreenHasALoggedOutUserLogInFirst() {
        val main = startOnWifi()
        val nav = LoginSupport.nav(main)
        nav.navigate(R.id.fragmentMobileOrderingFinish)
        Screens.waitUntil("the login") { nav.currentDestination?.id == R.id.fragmentMiasanmiaGeneralLogin }
        Screens.waitUntil("the login form") { main.findViewById<View>(R.id.btnLogin)?.isShown == true }
        main.findViewById<EditText>(R.id.tiUser).setText(LoginSupport.EMAIL)
        // a mistyped password: the user is told that the login failed, and it isn't offered for fingerprint login
        val failed = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_login_fail)
        main.findViewById<EditText>(R.id.tiPassword).setText("not-the-password")
        main.findViewById<View>(R.id.btnLogin).performClick()
        Screens.waitUntil("the failure") { Screens.shows(main, failed) }
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        Screens.waitUntil("the failure's notice to go") { !Screens.shows(main, failed) }
        // back on the finish screen, which sends the logged-out user to a new login: the refused try isn't told again
        val refused = main.findViewById<View>(R.id.btnLogin)
        main.findViewById<View>(R.id.btnBack).performClick()
        Screens.waitUntil("the new login form") { main.findViewById<View>(R.id.btnLogin).let { it != null && it !== refused && it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(Screens.shows(main, failed))
        main.findViewById<EditText>(R.id.tiUser).setText(LoginSupport.EMAIL)
        main.findViewById<EditText>(R.id.tiPassword).setText(LoginSupport.PASSWORD)
        main.findViewById<View>(R.id.btnLogin).performClick()
        // logged in, the user declines the fingerprint and is back on the finish screen
        Screens.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.cancelCurrentSession()
        Screens.waitUntil("the finish screen") { nav.currentDestination?.id == R.id.fragmentMobileOrderingFinish }
        assertEquals(LoginSupport.EMAIL, LoginManager.readToken()!!.getEmail())
    }

    private fun request(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
