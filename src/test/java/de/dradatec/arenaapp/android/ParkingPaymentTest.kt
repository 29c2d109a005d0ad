/*
 * Drives the parking purchase screen by screen through MainActivity's navigation, clicking views
 * and waiting on the nav controller's current destination. The server records every request and
 * keeps each booking and payment, so a test can mark one paid or read it back. The private helpers
 * chain in order: startSignedIn, toMatchDays, toVehicle, then toPayment, and each expects the
 * screen the previous one left. toPayPal and backFrom add the round trip through the provider's
 * page. The 3-D Secure test starts the provider page activity directly, and the arena-card test
 * reuses the same pay screen for a top-up.
 */
package de.dradatec.arenaapp.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PaymentProviderWebActivity
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.wallet.readWalletParking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ArenaCardApi
import standin.ParkingApi
import standin.PaymentApi
import standin.StandInServer
import testsupport.AppStart
import testsupport.LodgeSupport.clickItem
import testsupport.LodgeSupport.openOverlayMenu
import testsupport.LodgeSupport.waitForHome
import testsupport.StandInTest
import testsupport.LoginSupport
import testsupport.PaymentSupport.choosePayment
import testsupport.Screens
import testsupport.Screens.shows
import testsupport.ShadowArenaApp
import java.net.URL
import java.time.Duration

/**
 * Buying a parking ticket from the bottom menu's "Parken" (match day, plate, summary, payment, finish), paying
 * through the payment provider's page, and topping up an arena card; against the parking, payment and arena-card
 * stand-ins. A payment stays unpaid unless the test pays it (PaymentApi.markPaid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class ParkingPaymentTest : StandInTest() {
    /**
     * Blocks until the nav controller reaches [destination]; the resource entry name only labels
     * the wait, so a timeout names the missing screen.
     */
    private fun waitFor(main: MainActivity, destination: Int) =
        Screens.waitUntil("the screen ${main.resources.getResourceEntryName(destination)}") { AppStart.navController(main).currentDestination?.id == destination }

    private fun click(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick()

    /** The app starts on a device on Wi-Fi and the stand-in's known user logs in. */
    private fun startSignedIn(): MainActivity {
        val main = AppStart.startOnline(wifi = true)
        LoginSupport.logIn(main)
        return main
    }

    /** A signed-in user opens "Parken" from the bottom menu and goes on to the match days. */
    private fun toMatchDays(): MainActivity {
        val main = startSignedIn()
        // findViewById gives null until the menu exists, and clicking then would fail on a null
        // view, so the click waits for it.
        Screens.waitUntil("the bottom menu") { main.findViewById<View>(R.id.parkingFragment) != null }
        click(main, R.id.parkingFragment)
        waitFor(main, R.id.parkingFragment)
        Screens.waitUntil("the start button") { main.findViewById<View>(R.id.btnLogin)?.isShown == true }
        click(main, R.id.btnLogin)
        waitFor(main, R.id.fragmentParkingTicket)
        // bookable once the server's limit check of the first match day has come back (a later one may overtake it)
        val limit = ViewModelProvider(main)[ParkingConfigViewModel::class.java].parkLimit
        Screens.waitUntil("the first match day, bookable") { shows(main, "VfB Stuttgart") && limit.value == false && main.findViewById<View>(R.id.btnNext).isEnabled }
        return main
    }

    /** Takes the shown match day and waits for the plate form with the server's countries. */
    private fun toVehicle(main: MainActivity) {
        click(main, R.id.btnNext)
        waitFor(main, R.id.fragmentParkingVehicle)
        // Three entries mean the country list from the server has filled the spinner; an earlier
        // tap would find no country to pick.
        Screens.waitUntil("the countries") { main.findViewById<Spinner>(R.id.countrySpinner).adapter?.count == 3 }
    }

    /** Picks [country] in the plate form's country list and types [plate] into its plate field, as a person does. */
    private fun enterPlate(main: MainActivity, plate: String, country: String = "Germany") {
        val countries = main.findViewById<Spinner>(R.id.countrySpinner)
        assertTrue("the country list shows", countries.isShown && countries.width > 0)
        // Opening the spinner puts its dropdown in a popup window; the shadow application hands
        // back the latest one, whose content is the list to click.
        countries.performClick()
        val list = shadowOf(main.application).latestPopupWindow.contentView as ListView
        // first throws if [country] is not in the list, so a misspelt name fails here rather than
        // picking some other entry.
        val position = (0 until countries.count).first { countries.getItemAtPosition(it) == country }
        // performItemClick needs the row view, so one is built from the adapter for that position.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        // Waited for, since the popup's item click may apply the selection after this call
        // returns.
        Screens.waitUntil("the chosen country") { countries.selectedItem == country }
        val field = main.findViewById<EditText>(R.id.etLicensePlateLabel)
        assertTrue("the plate field shows", field.isShown && field.width > 0)
        // setText runs the field's text watchers as typing would.
        field.setText(plate)
    }

    /** Enters [plate], goes through the summary to the payment and chooses the saved SEPA mandate (or [method]). */
    private fun toPayment(main: MainActivity, plate: String, method: String = "SEPA-Lastschrift"): ParkingApi.Booking {
        enterPlate(main, plate)
        click(main, R.id.btnNext)
        waitFor(main, R.id.fragmentParkingSummary)
        click(main, R.id.btnNext)
        waitFor(main, R.id.fragmentParkingPay)
        choosePayment(main, method)
        // last() takes the newest booking the server holds, which the summary and payment steps
        // just created.
        return ParkingApi.of(server).bookings().last()
    }

    @Test
    fun aPaidTicketEndsOnTheFinishScreenWithTheBooking() {
        val main = toMatchDays()
        toVehicle(main)
        val booking = toPayment(main, "M-AB 1234")
        // The booking is for the preselected match day, whose id the server gives as 3101.
        assertEquals(3101, booking.matchId)
        // the payer confirms the direct debit with the payment provider
        PaymentApi.of(server).markPaid(booking.ppToken)
        click(main, R.id.btnPay)
        waitFor(main, R.id.fragmentParkingFinish)
        Screens.waitUntil("the ticket") { shows(main, "M-AB 1234") && shows(main, "Bundesliga") }
        assertTrue(booking.paid)
        // The wallet holds exactly this booking and no other parking entry.
        assertEquals(listOf(booking.id), readWalletParking(main).map { it.id })
        // During payment the app asked the server for this token's redirect URL.
        assertTrue(server.requestsTo("/payment/transaction/redirect-url/${booking.ppToken}").isNotEmpty())
    }

    /** Books [plate] and pays with PayPal: the provider's page opens outside the app; gives the payment and the page. */
    private fun toPayPal(plate: String): Pair<PaymentApi.Transaction, String> {
        val main = toMatchDays()
        toVehicle(main)
        val booking = toPayment(main, plate, "PayPal")
        click(main, R.id.btnPaypal)
        val payment = PaymentApi.of(server).transactions().single { it.ppToken == booking.ppToken }
        // The transaction carries the PayPal method only once the app has sent the choice, so the
        // wait shows the server saw the tap.
        Screens.waitUntil("the PayPal payment at the provider") { payment.method == "paypal-adyen" }
        // The provider's page is opened with a view intent outside the app; its data is the page
        // address returned alongside the payment.
        val opened = Screens.started(main, "the provider's page") { it.action == Intent.ACTION_VIEW }
        return payment to opened.data.toString()
    }

    /** The link of the provider's [page] that brings the payer back into the app, which it starts. */
    private fun backFrom(page: String): MainActivity =
        AppStart.launchMain(link = Uri.parse(Regex("href=\"(arenaapp://[^\"]*)\"").find(URL(page).readText())!!.groupValues[1]))

    @Test
    fun payPalOpensTheProvidersPageAndItsReturnLinkFinishesThePaidTicket() {
        val (payment, page) = toPayPal("M-PP 77")
        // The page address is built from the server's port and the payment's token.
        assertEquals("http://127.0.0.1:${StandInServer.PORT}/payment/paypal/${payment.ppToken}", page)
        // the payer approves there and follows the page's link back
        PaymentApi.of(server).markPaid(payment.ppToken)
        val app = backFrom(page)
        // nextStartedActivityForResult pops each started-for-result intent, so polling drops
        // unrelated ones and keeps only the one aimed at the provider web activity.
        var check: Intent? = null
        Screens.waitUntil("the payment check") {
            check = shadowOf(app).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PaymentProviderWebActivity::class.java.name }
            check != null
        }
        // Robolectric launches no started activity on its own, so the payment check is built from
        // the captured intent and left to run until it finishes by itself.
        val web = Robolectric.buildActivity(PaymentProviderWebActivity::class.java, check).setup().get()
        Screens.waitUntil("the checked payment") { web.isFinishing }
        // Delivers the web activity's result code and intent to the app, which Robolectric does
        // not do between separately built activities.
        shadowOf(app).receiveResult(check, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        waitFor(app, R.id.fragmentParkingFinish)
        Screens.waitUntil("the ticket") { shows(app, "M-PP 77") }
        // The app passed the page's redirect result on to the server's confirmation call.
        assertTrue(server.requestsTo("/payment/transaction/adyen-confirm-result").any { payment.redirectResult in it.body })
        assertTrue(readWalletParking(app).any { it.licensePlate == "M-PP 77" })
    }

    @Test
    fun aPayPalReturnBeforeThePayerApprovedShowsThePaymentMethodsAgain() {
        val (payment, page) = toPayPal("M-PP 78")
        val app = backFrom(page)
        // Even without approval the app reports the return, so the confirmation request carrying
        // the redirect result is awaited first.
        Screens.waitUntil("the confirmation") { server.requestsTo("/payment/transaction/adyen-confirm-result").any { payment.redirectResult in it.body } }
        Screens.waitUntil("the payment methods again") { shows(app, "DE02120300000000202051") && shows(app, "PayPal") }
        // The user stays on the pay screen to choose again, and nothing is paid or stored.
        assertEquals(R.id.fragmentParkingPay, AppStart.navController(app).currentDestination?.id)
        assertFalse(payment.paid)
        assertTrue(readWalletParking(app).none { it.licensePlate == "M-PP 78" })
    }

    @Test
    fun soldOutMatchDaysAndMissingOrInvalidPlatesAreRefusedAndAnUnpaidTicketShowsTheFailure() {
        val main = toMatchDays()
        val matchDay = main.findViewById<AutoCompleteTextView>(R.id.matchSpinner)
        // Passing false to setText skips the dropdown filtering, so the match day is set without
        // the suggestion popup.
        matchDay.setText("Mi. 17.02.2027 – FC Bayern München : Real Madrid", false)
        // This match day reports the limit reached, so next has to stay off.
        Screens.waitUntil("the limit warning") { shows(main, "You have reached the maximum number of parking tickets.") }
        assertFalse(main.findViewById<View>(R.id.btnNext).isEnabled)
        matchDay.setText("Sa. 16.01.2027 – FC Bayern München : VfB Stuttgart", false)
        Screens.waitUntil("the match day bookable again") { main.findViewById<View>(R.id.btnNext).isEnabled }
        toVehicle(main)

        val plate = main.findViewById<EditText>(R.id.etLicensePlateLabel)
        // Typing and then clearing makes the watchers see an empty plate after a change, not only
        // the form's initial empty state.
        plate.setText("M-AB 1")
        plate.setText("")
        assertFalse("no plate: next is off", main.findViewById<View>(R.id.btnNext).isEnabled)
        plate.setText("1234-MAB")
        // A plate in the wrong format is refused: the screen stays, and no pre-check request
        // carries it.
        click(main, R.id.btnNext)
        Screens.waitUntil("the format warning") { shows(main, "The licence plate has an invalid format.") }
        assertEquals(R.id.fragmentParkingVehicle, AppStart.navController(main).currentDestination?.id)
        assertTrue(server.requestsTo("/arenaparken/arenapark/pb/pre-check").none { "1234-MAB" in it.body })

        // There is no markPaid here, so the pay tap finds this payment unpaid.
        val booking = toPayment(main, "M-CD 56")
        click(main, R.id.btnPay)
        Screens.waitUntil("the failure") { shows(main, "The payment was not successful.") }
        assertEquals(R.id.fragmentParkingPay, AppStart.navController(main).currentDestination?.id)
        assertFalse(booking.paid)
        assertTrue(readWalletParking(main).none { it.id == booking.id })
    }

    @Test
    fun thePaymentPageReportsTheCardPaymentOnceThe3DSecureCheckIsPaid() {
        // The payment page is started directly, so only the app's configuration is needed and no
        // login.
        val main = AppStart.startOnline()
        Screens.waitUntil("the app configuration") { MiasanmiaPaymentSingleton.appConfigArenaApp != null }
        // a card payment that needs 3-D Secure (opened here at the stand-in): the pay screen opens the provider's
        // page with the issuer's form, as FragmentPay.startPayment builds it
        val payment = PaymentApi.of(server).open("parking", LoginSupport.EMAIL, 1500, null)
        val intent = Intent(main, PaymentProviderWebActivity::class.java)
            .putExtra("url", "http://127.0.0.1:${StandInServer.PORT}/payment/3ds/${payment.ppToken}")
            .putExtra("postdata", "PaReq=x&TermUrl=y&MD=z")
            .putExtra("pptoken", payment.ppToken)
            .putExtra("adyenActive", false)
        val page = Robolectric.buildActivity(PaymentProviderWebActivity::class.java, intent).setup().get()
        // Counts the page's status polls for this token so far.
        val polls = { server.requestsTo("/payment/transaction/redirect-url/${payment.ppToken}").size }
        Screens.waitUntil("the first poll") { polls() >= 1 }
        // Moves the main looper's clock on four seconds so the next scheduled poll comes due; the
        // page must still be open because the payment is unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Screens.waitUntil("polling goes on while unpaid") { polls() >= 2 }
        assertFalse(page.isFinishing)
        PaymentApi.of(server).markPaid(payment.ppToken)
        // Each try advances the clock one second, letting the next poll run and find the payment
        // paid before the page finishes.
        Screens.waitUntil("the page closes with the result") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page.isFinishing }
        // The page hands back its check as the serializable result extra.
        val result = shadowOf(page).resultIntent.getSerializableExtra("result") as PaymentCheck
        assertTrue(result.success)
    }

    @Test
    fun anArenaCardIsValidatedAndRecharged() {
        val main = startSignedIn()
        // back on home, the user opens the overlay menu and taps its arena-card entry
        waitForHome(main)
        clickItem(main, openOverlayMenu(main), "Arena Card")
        waitFor(main, R.id.fragmentArenaCardDashboard)
        // The card number the server holds for the signed-in user appears on the dashboard.
        Screens.waitUntil("the user's card") { shows(main, "4711000000001") }
        main.findViewById<View>(R.id.btnCharge).performClick()
        waitFor(main, R.id.fragmentArenaCardCredit)
        val credit = ViewModelProvider(main)[ArenaCardViewModel::class.java].credit
        Screens.waitUntil("the validated balance") { credit.value?.status == "VALID" && main.findViewById<View>(R.id.btnCharge).isEnabled }
        assertTrue(server.requestsTo("/arenacard/validate/4711000000001").isNotEmpty())

        val number = main.findViewById<EditText>(R.id.tiCardNumber)
        // Reads the field's error text on each call; null means no error is shown.
        val error = { main.findViewById<TextInputLayout>(R.id.tlCardNumber).error?.toString() }
        // Each typed number is checked against the server: an expired card, an unknown one, then
        // the user's valid card, which clears the error.
        number.setText("4711000000019")
        Screens.waitUntil("the expiry error") { error() == "The card has expired." }
        assertFalse(main.findViewById<View>(R.id.btnCharge).isEnabled)
        number.setText("4711000000999")
        Screens.waitUntil("the unknown-card error") { error() == "There is no card with this number." }
        number.setText("4711000000001")
        Screens.waitUntil("the card valid again") { main.findViewById<View>(R.id.btnCharge).isEnabled && error() == null }

        click(main, R.id.btnCharge)
        waitFor(main, R.id.fragmentArenaCardCharge)
        // the user slips a second point into a valid amount: pay stays on, but nothing is charged
        val amount = main.findViewById<EditText>(R.id.tiAmount)
        // With 20.0. the pay button stays enabled, yet the tap must end with the progress hidden,
        // the charge screen still shown and no recharge request sent.
        amount.setText("20")
        amount.setText("20.0.")
        assertTrue(main.findViewById<View>(R.id.btnPay).isEnabled)
        click(main, R.id.btnPay)
        Screens.waitUntil("the progress hidden again") { !main.findViewById<View>(R.id.vLottieWaitMainActivity).isShown }
        assertEquals(R.id.fragmentArenaCardCharge, AppStart.navController(main).currentDestination?.id)
        assertTrue(server.requestsTo("/arenacard/recharge/").isEmpty())
        // A plain 20 goes on to the shared pay screen; the payment is 2000 cents, that is 20 times
        // 100, under the arena-card purpose.
        amount.setText("20")
        click(main, R.id.btnPay)
        waitFor(main, R.id.fragmentParkingPay)
        choosePayment(main)
        val payment = PaymentApi.of(server).transactions().last()
        assertEquals("arenacard" to 2000L, payment.purpose to payment.amountCents)
        PaymentApi.of(server).markPaid(payment.ppToken)
        click(main, R.id.btnPay)
        waitFor(main, R.id.fragmentArenaCardFinish)
        // The card's open web transactions now hold the 2000 cents of this top-up.
        assertEquals(2000, ArenaCardApi.of(server).card("4711000000001").get("openWebTransactions").asInt)
    }
}
