/*
 * Robolectric tests of app start-up, run with native graphics on a fixed phone-sized screen with
 * ShadowArenaApp installed. Each test starts the app through AppStart and polls with
 * Screens.waitUntil until loading shows the expected text. It then checks the views and the
 * requests the server received. The offline test removes the network before launching, and the
 * last test edits the served configuration through withConfiguration.
 */
package de.dradatec.arenaapp.android

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.arenaapp.android.views.TeaserView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.StandInTest
import testsupport.Screens
import testsupport.ShadowArenaApp
import java.time.Duration

/** A user opens the app: splash, then MainActivity with the bottom menu and home feed the content server sends. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class AppStartTest : StandInTest() {
    @Test
    fun splashLeadsToMainWithTheServersMenuAndHomeFeed() {
        val main = AppStart.startOnline(splashShot = "splash", returningUser = true)
        val menu = main.getBottomBarView().menu
        // The menu comes from the server, so it is read only after it has entries.
        Screens.waitUntil("the bottom menu") { menu.size() > 0 }
        val items = (0 until menu.size()).map { menu.getItem(it) }
        // List equality checks order as well as content, so the items must appear in exactly this
        // sequence.
        assertEquals(listOf(R.id.homeFragment, R.id.parkingFragment, R.id.mapFragment, R.id.walletFragment24, R.id.settingsFragment),
            items.map { it.itemId })
        assertEquals(listOf("Home", "Parken", "Stadionplan", "Wallet", "Einstellungen"), items.map { it.contentDescription.toString() })

        val teaser = "Stadionführung: Ein Blick hinter die Kulissen"
        Screens.waitUntil("the home feed's teasers") { teaser in Screens.texts(main.window.decorView) }
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("ContentConfiguration") })
        // the user scrolls down to the feed and sees its first teasers with their pictures
        val feed = main.findViewById<View>(R.id.layoutStack)
        // Scrolls the home ScrollView down by the feed's top offset so the feed is on screen
        // before its pictures are awaited.
        main.findViewById<ScrollView>(R.id.scrollViewHome).scrollTo(0, feed.top)
        Screens.waitUntil("the first teaser's picture") { main.findViewById<ImageView>(R.id.ivTeaserBackground).drawable != null }
        // Advances the main looper's clock by one second and runs the tasks that fall due, so
        // delayed UI work has settled before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.save(main, "home")
    }

    @Test
    fun longPressOnATeaserShowsTheArticlePreview() {
        val main = AppStart.startOnline()
        val teaser = "Stadionführung: Ein Blick hinter die Kulissen"
        Screens.waitUntil("the home feed's teasers") { teaser in Screens.texts(main.window.decorView) }
        var view: View? = Screens.find(main.window.decorView) { it.text.toString() == teaser }
        // The match is the text view inside the teaser, so the loop climbs its parents; if no
        // TeaserView encloses it, as? View yields null at the root and the !! below fails.
        while (view != null && view !is TeaserView) view = view.parent as? View
        view!!.performLongClick()
        val preview = main.findViewById<View>(R.id.layoutArticlePreviewCompose)
        Screens.waitUntil("the article preview") { preview.visibility == View.VISIBLE }
        // Checks that the JSON body names the Article operation exactly, quotes included.
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("\"operationName\":\"Article\"") })
    }

    @Test
    fun theOverlayMenuListsTheServersEntries() {
        val main = AppStart.startOnline()
        val menu = main.findViewById<RecyclerView>(R.id.recViewMenu)
        Screens.waitUntil("the overlay menu's entries") { "Anreise" in Screens.texts(menu) }
        // "Rund ums Stadion": Anreise, Stadionplan, Arena Card, Parken, Stadionführungen, Museum, Logenkunden
        assertEquals(7, menu.adapter!!.itemCount)
    }

    @Test
    fun offlineTheConnectionWarningShows() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Both calls are needed so that neither the active network nor any listed network remains,
        // and they must come before launchMain.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).clearAllNetworks()
        val main = AppStart.launchMain()
        // Runs the posted main-thread work, which shows the dialog; the cast below fails if the
        // latest dialog is of another type.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        assertTrue(main.getString(R.string.error_no_net_title) in Screens.texts(dialog.window!!.decorView))
    }

    @Test
    fun aConfigurationWithoutItsVoiceoverBundleShowsTheStartWarning() {
        // The first lambda drops the "accessibility-resource-bundle" entry; the app is started
        // inside the second.
        withConfiguration({ it.remove("accessibility-resource-bundle") }) {
            val main = AppStart.startOnline()
            Screens.waitUntil("the start warning") {
                // Searches every shown dialog, not just the latest, since another dialog may
                // appear after the warning.
                ShadowDialog.getShownDialogs().any { main.getString(R.string.error_app_start_title) in Screens.texts(it.window!!.decorView) }
            }
        }
    }
}
