package de.dradatec.arenaapp.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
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
import org.robolectric.shadows.ShadowDialog
import standin.TicketingApi
import testsupport.AppStart
import testsupport.Compose
import testsupport.StandInTest
import testsupport.Screens
import testsupport.ShadowArenaApp
import testsupport.WalletSupport
import java.io.File
import java.time.Duration

/**
 * The wallet: the signed-in user's tickets from the ticketing stand-in (BP1002 holds 900001, 17. Spieltag; BP1001
 * holds 900002, 20. Spieltag; BP1001 forwarded 900003, 19. Spieltag, by link inv-7c1e5a90, and a pick-up order
 * by transfer tr-3b9d0c21; BP1003 holds 900004, of a ticket type the app does not know), a ticket's overlay,
 * forwarding and accepting tickets and orders, the offline wallet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class WalletTest : StandInTest() {
    /**
     * Runs every main-thread task that falls due within the given seconds of simulated time, so
     * delayed posts and navigation settle before the next check.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Null while the navigation controller has no destination, so comparing it with an id just
     * yields false and a waitUntil keeps polling.
     */
    private fun destination(main: MainActivity) = AppStart.navController(main).currentDestination?.id

    /** Starts the app online on Wi-Fi (the app's connection check asks for it) for a returning user; from a [link] if given. */
    private fun start(link: String? = null) = AppStart.startOnline(wifi = true, link = link?.let(Uri::parse), returningUser = true)

    /** Starts the app online, signs in the user [bpid] and opens the wallet from the bottom menu. */
    private fun openWallet(bpid: String, mail: String): MainActivity {
        val main = start()
        WalletSupport.waitForHome(main)
        WalletSupport.signIn(bpid, mail)
        // the bottom menu takes taps once the navigation is set up
        Screens.waitUntil("the wallet") {
            // The selection is set again on every poll; the loop ends only once the controller has
            // really moved to the wallet.
            main.getBottomBarView().selectedItemId = R.id.walletFragment24
            destination(main) == R.id.walletFragment24
        }
        return main
    }

    /** In the empty wallet: the first-sync block, every card the server offers selected, saved into the wallet. */
    private fun syncEverything(main: MainActivity) {
        // tryClick reports whether it found and clicked the exact text, so the wait repeats until
        // the empty wallet's sync block has been composed.
        Screens.waitUntil("the wallet's sync block") {
            Compose.tryClick(main, FcbLocalization.localized("wallet_notickets_image"), Compose.Match.EXACT, merged = false)
        }
        idle()
        // syncList first asserts that the tap led to the sync tutorial screen, so a wrong screen
        // fails here instead of at a missing list.
        val grid = syncList(main)
        // The adapter can still be unset right after navigation; counting that as zero keeps the
        // wait going rather than throwing.
        Screens.waitUntil("the server's cards") { (grid.adapter?.itemCount ?: 0) > 0 }
        idle()
        // childCount counts the views the RecyclerView has laid out, so this taps the select
        // button on each card currently attached.
        for (i in 0 until grid.childCount) grid.getChildAt(i).findViewById<View>(R.id.fabTicketSelect).performClick()
        main.findViewById<View>(R.id.btnSave).performClick()
        // Saving navigates back; the pause lets that finish before the destination is checked.
        idle()
        assertEquals(R.id.walletFragment24, destination(main))
    }

    /**
     * Shared by the first sync and by the re-sync after forwarding, so both assert that the sync
     * screen really is showing.
     */
    private fun syncList(main: MainActivity): RecyclerView {
        assertEquals(R.id.walletTutorialFragment03, destination(main))
        return main.findViewById(R.id.recViewSelect)
    }

    /** The screen that the navigation shows now. */
    private fun landing(main: MainActivity): View =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Opens the overlay of the wallet's ticket whose card shows [title]. */
    private fun openTicket(main: MainActivity, title: String) {
        Screens.waitUntil("the ticket $title") { Compose.tryClick(main, title, Compose.Match.EXACT, merged = false) }
        idle()
        // The ticket's overlay is the detail pager destination; landing anywhere else means the
        // card tap did not open it.
        assertEquals(R.id.walletDetailPager, destination(main))
    }

    @Test
    fun theWalletListsTheServersTicketsOfTheSignedInUser() {
        val main = openWallet("BP1002", "member@example.com")
        syncEverything(main)
        Screens.waitUntil("the synced ticket") { "Bundesliga, 17. Spieltag" in Compose.texts(main, merged = false) }
        Screens.save(main, "wallet")
        val texts = Compose.texts(main, merged = false)
        assertTrue("M-AB 1234" in texts) // the user's parking ticket
        assertFalse("Bundesliga, 20. Spieltag" in texts) // another user's ticket
        val query = server.requestsTo("/graphql").last { "Wallet2023" in it.body }
        assertEquals("BP1002", TicketingApi.user(query.header("X-Authorization")))
    }

    @Test
    fun aTicketOfATypeTheAppDoesNotKnowIsSyncedToo() {
        val main = openWallet("BP1003", "guest@example.com")
        syncEverything(main)
        // BP1003 holds only 900004, so the stored list must be exactly that one id even though the
        // app does not know its type.
        assertEquals(listOf(900004L), TicketManager.readTicketsFromDevice(main).map { it.id })
    }

    @Test
    fun aTicketsOverlayShowsItsCodeAndRaisesTheBrightness() {
        val main = openWallet("BP1002", "member@example.com")
        syncEverything(main)
        openTicket(main, "Bundesliga, 17. Spieltag")
        val code = main.findViewById<TextView>(R.id.tvCode)
        Screens.waitUntil("the ticket's code") { code.isShown && code.text.toString() == "QR-900001-STANDIN" }
        // 1f is the window's maximum brightness override, set while the overlay is open.
        assertEquals(1f, main.window.attributes.screenBrightness)
        // The overlay loads the ticket's current state from the ticketing service; the path
        // carries 1 and the ticket id 900001.
        Screens.waitUntil("the ticket's live data") { server.requestsTo("/ticketing/v1/ticket/1/900001").isNotEmpty() }
        Screens.save(main, "wallet-ticket")
        // leaving through the bottom menu gives the screen its own brightness back
        main.getBottomBarView().selectedItemId = R.id.homeFragment
        idle()
        // Any value below 1f passes, which covers both the "no override" value of -1 and a
        // restored lower level.
        assertTrue(main.window.attributes.screenBrightness < 1f)
    }

    /** The member's ticket open, with its download button (WorkManager started as on a device). */
    private fun ticketWithDownload(): Pair<MainActivity, View> {
        WalletSupport.startWorkManager()
        val main = openWallet("BP1002", "member@example.com")
        syncEverything(main)
        openTicket(main, "Bundesliga, 17. Spieltag")
        val pdf = main.findViewById<View>(R.id.btnDownloadPDF)
        Screens.waitUntil("the ticket's actions") { pdf.isShown }
        return main to pdf
    }

    @Test
    fun aTicketsPdfIsDownloadedWithTheUsersTokenAndOpened() {
        val (main, pdf) = ticketWithDownload()
        pdf.performClick()
        // Waits until the app starts an activity whose intent matches, here the viewer for the
        // downloaded file.
        val opened = Screens.started(main, "the opened PDF") { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", opened.type)
        // A content URI under the app's provider authority, rather than a file path, is what the
        // viewer receives.
        assertEquals("de.dradatec.arenaapp.android.provider", opened.data!!.authority)
        // The URI's last segment is taken as the file's name in the app's external Downloads
        // folder, so the test reads the saved bytes back from there.
        val file = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), opened.data!!.lastPathSegment!!)
        assertTrue(String(file.readBytes(), Charsets.US_ASCII).let { it.startsWith("%PDF") && "QR-900001-STANDIN" in it })
        val download = server.requestsTo("/ticketing/v1/ticket/1/900001/download/pdf").last()
        // The REST download carries the token in Authorization, unlike the GraphQL queries'
        // X-Authorization; both must map to BP1002.
        assertEquals("BP1002", TicketingApi.user(download.header("Authorization")))
    }

    @Test
    fun aRefusedDownloadShowsAnError() {
        val (main, pdf) = ticketWithDownload()
        // meanwhile the user forwards the ticket from another device (and later takes it back): the server refuses its download
        val api = ArenaAppWalletApi.getInstance(main)
        // blockingFirst waits for the share to finish on the server before the tap, so the
        // download request meets an already forwarded ticket.
        api.shareTicket("Bearer " + LoginManager.getAccessToken(), "de", "1", listOf(TicketShareInfo("", 900001))).blockingFirst()
        // Counted before the tap so the check below proves exactly one more download attempt was
        // made.
        val downloads = server.requestsTo("/ticketing/v1/ticket/1/900001/download/pdf").size
        pdf.performClick()
        Screens.waitUntil("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        api.rejectTransfer("Bearer " + LoginManager.getAccessToken(), "de", listOf(TicketRejectInfo(900001))).blockingFirst()
        val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_pdf_error)
        assertTrue(message.isNotEmpty())
        assertTrue(message in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(downloads + 1, server.requestsTo("/ticketing/v1/ticket/1/900001/download/pdf").size)
        // Drains every activity the app started until none is left; none may be a VIEW, so no file
        // was opened after the refusal.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun aForwardedTicketLeavesTheWallet() {
        val main = openWallet("BP1001", "fan@example.com")
        syncEverything(main)
        openTicket(main, "Bundesliga, 20. Spieltag")
        val forward = main.findViewById<View>(R.id.btnForwardSingle)
        Screens.waitUntil("the ticket's actions") { forward.isShown }
        forward.performClick()
        // the option labelled "Share link", found by its label as a person finds it
        val shareLink = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_link)
        var option: View? = null
        // The view is looked up in the current screen only, and must be shown, so a hidden view
        // with the same label does not count.
        Screens.waitUntil("the option $shareLink") { option = Screens.find(landing(main)) { it.isShown && it.text.toString() == shareLink }; option != null }
        Screens.save(main, "wallet-forward")
        option!!.performClick()
        // Confirms the chosen option; the share goes out through a system chooser.
        main.findViewById<View>(R.id.btnFwd).performClick()
        val shared = Screens.started(main, "the shared link") { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the actual share intent in EXTRA_INTENT, and the link travels in that
        // inner intent's EXTRA_TEXT.
        val link = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("http://127.0.0.1:8765/app/ticketinvitation?id1=inv-"))
        // the overlay asks again: the ticket is no longer the user's
        val info = main.findViewById<TextView>(R.id.tvInfo)
        val otherUser = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_wrong_user)
        Screens.waitUntil("the ticket given away") { info.isShown && info.text.toString() == otherUser }
        // With the ticket gone, the overlay hides its action buttons together with showing the
        // notice.
        assertFalse(main.findViewById<View>(R.id.layoutActions).isShown)
        Screens.save(main, "wallet-forwarded")
        // the next sync offers it no more
        main.getBottomBarView().selectedItemId = R.id.walletFragment24
        idle()
        Screens.waitUntil("the add button") {
            Compose.tryClick(main, FcbLocalization.localized("wallet_sync_add_tickets"), Compose.Match.EXACT, merged = false)
        }
        idle()
        val noTickets = main.findViewById<View>(R.id.tvNoTickets)
        Screens.waitUntil("the emptied sync list") { noTickets.isShown }
        // The sync list's adapter holds no items, so the server no longer lists the forwarded
        // ticket for BP1001.
        assertEquals(0, syncList(main).adapter!!.itemCount)
    }

    @Test
    fun acceptingAForwardedTicketAddsIt() {
        val main = start("http://127.0.0.1:8765/app/ticketinvitation?id1=inv-7c1e5a90")
        Screens.waitUntil("the invitation") { destination(main) == R.id.fragmentWalletAddItemLanding }
        // Signing in after the landing is showing makes the landing read the invitation for
        // BP1002.
        WalletSupport.signIn("BP1002", "member@example.com")
        val list = main.findViewById<ViewGroup>(R.id.layoutInvitationTicketList)
        Screens.waitUntil("the forwarded ticket") { list.childCount > 0 }
        assertTrue("Bundesliga, 19. Spieltag" in Screens.texts(list))
        Screens.save(main, "wallet-invitation")
        // accepting waits for the terms
        assertFalse(main.findViewById<View>(R.id.btnWallet).isEnabled)
        // Ticking the terms checkbox is what enables the accept button checked as disabled just
        // above.
        main.findViewById<CompoundButton>(R.id.checkboxAGBInvitation).isChecked = true
        main.findViewById<View>(R.id.btnWallet).performClick()
        Screens.waitUntil("the wallet") { destination(main) == R.id.walletFragment24 }
        Screens.waitUntil("the accepted ticket") { "Bundesliga, 19. Spieltag" in Compose.texts(main, merged = false) }
        // single() also asserts that accepting sent exactly one request, and its Authorization
        // must belong to the accepting user.
        val accept = server.requestsTo("/ticketing/v1/tickets/1/transfer/accept").single()
        assertEquals("BP1002", TicketingApi.user(accept.header("Authorization")))
    }

    @Test
    fun aWrongInvitationCodeIsRefused() {
        val main = start("http://127.0.0.1:8765/app/ticketinvitation?id1=inv-00000000")
        Screens.waitUntil("the invitation") { destination(main) == R.id.fragmentWalletAddItemLanding }
        WalletSupport.signIn("BP1002", "member@example.com")
        Screens.waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_error_wronglink)
        assertTrue(message.isNotEmpty())
        assertTrue(message in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // After the refusal the landing lists no tickets at all.
        assertEquals(0, main.findViewById<ViewGroup>(R.id.layoutInvitationTicketList).childCount)
    }

    @Test
    fun anInvitationClosedAtOnceLeavesTheHomeFeed() {
        val main = start("http://127.0.0.1:8765/app/ticketinvitation?id1=inv-7c1e5a90")
        Screens.waitUntil("the invitation") {
            // The close view is waited for as well, since the fragment can be the destination
            // before its view holds that button.
            destination(main) == R.id.fragmentWalletAddItemLanding && landing(main).findViewById<View>(R.id.ivClose) != null
        }
        // closed before the landing reads its link, three seconds after it shows
        landing(main).findViewById<View>(R.id.ivClose).performClick()
        // Four seconds reach past the three-second delay, so a pending read of the link would
        // already have run and could have navigated away.
        idle(4)
        assertEquals(R.id.homeFragment, destination(main))
    }

    @Test
    fun aForwardedPickUpOrderIsAddedOnceThenTheLinkHasExpired() {
        val link = "http://127.0.0.1:8765/app/orderinvitation?id0=tr-3b9d0c21"
        val main = start(link)
        Screens.waitUntil("the order invitation") { destination(main) == R.id.fragmentWalletAddItemLanding }
        Screens.waitUntil("the forwarded order") {
            "Pick-up location: Kiosk Süd 1" in Screens.texts(landing(main).findViewById(R.id.layoutMobileOrder))
        }
        landing(main).findViewById<CompoundButton>(R.id.checkboxAGBInvitation).isChecked = true
        landing(main).findViewById<View>(R.id.btnWallet).performClick()
        Screens.waitUntil("the wallet") { destination(main) == R.id.walletFragment24 }
        Screens.waitUntil("the received order") { "Pick-up location: Kiosk Süd 1" in Compose.texts(main, merged = false) }
        // the same link again: the order was handed out already
        val again = start(link)
        Screens.waitUntil("the order invitation") { destination(again) == R.id.fragmentWalletAddItemLanding }
        Screens.waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val expired = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_expired)
        assertTrue(expired.isNotEmpty())
        assertTrue(expired in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Both tries reached the accept endpoint: the first one succeeded and the second one got
        // the refusal shown above.
        assertEquals(2, server.requestsTo("/pick-up-forward/mobileorder/transfers/tr-3b9d0c21/accept").size)
    }

    @Test
    fun offlineTheWalletShowsTheStoredTickets() {
        val main = openWallet("BP1002", "member@example.com")
        syncEverything(main)
        Screens.waitUntil("the synced ticket") { "Bundesliga, 17. Spieltag" in Compose.texts(main, merged = false) }
        // the next start finds no network: the warning's "Wallet" opens the offline wallet
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Without active network info and with no networks registered, the app's connection check
        // sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).clearAllNetworks()
        // A new start finds the network gone and shows its offline warning dialog.
        val offline = AppStart.launchMain()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The negative action is the warning's "Wallet" button, which starts the offline wallet
        // rather than the main flow.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        val started = shadowOf(offline).nextStartedActivity
        assertEquals(WalletOfflineActivity::class.java.name, started.component!!.className)
        // The offline wallet is built from the intent the app started, so it gets the same extras
        // and reads the tickets synced earlier from the device.
        val wallet = Robolectric.buildActivity(WalletOfflineActivity::class.java, started).setup().get()
        Screens.waitUntil("the stored ticket") { "Bundesliga, 17. Spieltag" in Compose.texts(wallet, merged = false) }
        Screens.save(wallet, "wallet-offline")
    }
}
