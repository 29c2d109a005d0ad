package de.dradatec.arenaapp.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.miasanmia.audioguide.AGActivity
import de.dradatec.miasanmia.audioguide.AGAudioActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.TlsFileServer
import testsupport.AppStart
import testsupport.HandedMap
import testsupport.Screens
import testsupport.ShadowArenaApp
import testsupport.StandInTest
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/** The stadium map (bottom menu, overlay menu) with the configuration's markers, and the audio guide from a link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// TLS to the media host through the JVM's own provider (Conscrypt's EC parameters break the JVM's TLS)
@ConscryptMode(ConscryptMode.Mode.OFF)
// the map that Play services would hand over (one configuration for all tests: one Robolectric sandbox in the JVM)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class, HandedMap::class],
    instrumentedPackages = ["com.google.android.gms.maps.SupportMapFragment"])
class MapAudioGuideTest : StandInTest() {
    companion object {
        private lateinit var media: TlsFileServer

        @BeforeClass @JvmStatic
        fun startMedia() {
            media = TlsFileServer.start(server)
            // the device trusts the media host's certificate
            HttpsURLConnection.setDefaultSSLSocketFactory(TlsFileServer.clientContext(server).socketFactory)
        }

        @AfterClass @JvmStatic
        fun stopMedia() = media.close()
    }

    /** What the search box's drop-down rows show. */
    private fun suggestions(box: AutoCompleteTextView): List<String> =
        (0 until box.adapter.count).flatMap { Screens.texts(box.adapter.getView(it, null, box.parent as ViewGroup)) }

    /** The resource that [view]'s image was made from. */
    private fun icon(view: ImageView): Int? = view.drawable?.let { shadowOf(it).createdFromResId }

    /** The next started activity of [from] that is a [type]. */
    private fun started(from: Activity, type: Class<*>): Intent =
        Screens.started(from, "${type.simpleName} to start") { it.component?.className == type.name }

    /** The map opened from the bottom menu, once the arena is in view on its first level. */
    private fun openMapTab(): MainActivity {
        val main = AppStart.startOnline()
        val menu = main.getBottomBarView()
        Screens.waitUntil("the bottom menu") { menu.menu.findItem(R.id.mapFragment) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        menu.selectedItemId = R.id.mapFragment
        Screens.waitUntil("the map's markers") { main.findViewById<AutoCompleteTextView>(R.id.mainFilterBox)?.adapter != null }
        Screens.waitUntil("level 2 in view") { highlightsTitle(main).endsWith(" 2") }
        return main
    }

    private fun highlightsTitle(main: Activity) = main.findViewById<TextView>(R.id.tvHighlightTitle).text.toString()

    /** The titles of the markers on the map. */
    private fun markers() = HandedMap.markers.map { it.title }

    /** The stations of the stadium tour's audio guide. */
    private val stations = listOf("Die Esplanade", "Der Spielertunnel", "Die Kabinen")

    @Test
    fun theBottomMenuMapSearchFindsThePoisOfTheConfigurationByName() {
        val main = openMapTab()
        val box = main.findViewById<AutoCompleteTextView>(R.id.mainFilterBox)
        assertTrue(server.requestsTo("/map/markers.json").isNotEmpty())
        // a tab of the bottom menu has no close button
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivCloseButton).visibility)
        // the map opens on level 2, which has no first aid station: that filter is off, the others are on
        assertFalse(main.findViewById<View>(R.id.fabMenuRedCross).isEnabled)
        assertTrue(listOf(R.id.fabMenuFanshop, R.id.fabMenuKiosk, R.id.fabMenuToilets, R.id.fabMenuOther)
            .all { main.findViewById<View>(it).isEnabled })

        box.requestFocus()
        box.setText("FAN")
        Screens.waitUntil("the fan shop suggested") { suggestions(box) == listOf("Fan shop north") }
        // a POI on another level says which
        box.setText("pizza")
        Screens.waitUntil("the pizza stand suggested") { suggestions(box) == listOf("Pizza stand on level 3") }
        Screens.save(main, "map-search")
        // choosing it goes to its level and shows it alone
        box.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals(1, HandedMap.activeLevel)
        Screens.waitUntil("level 3's highlights") { highlightsTitle(main).endsWith(" 3") }
        assertEquals(listOf("Pizza stand"), markers())
    }

    @Test
    fun aMapSearchThatFindsNothingOffersTheLevelsHighlights() {
        val main = openMapTab()
        val box = main.findViewById<AutoCompleteTextView>(R.id.mainFilterBox)
        box.requestFocus()
        box.setText("xyz")
        // no POI is called so: the drop-down offers level 2's highlight instead, by its name
        Screens.waitUntil("the level's highlight offered") { suggestions(box) == listOf("Fan shop north") }
    }

    @Test
    fun onTheMapTheLevelsFiltersAndHighlightsShowTheirMarkers() {
        val main = openMapTab()
        // a highlight of level 2, with the level's fixed marker
        Screens.waitUntil("level 2's highlight") { "Fan shop north" in Screens.texts(main.findViewById(R.id.recViewHighlights)) }
        val highlights = main.findViewById<RecyclerView>(R.id.recViewHighlights)
        highlights.getChildAt(0).performClick()
        assertEquals(listOf("Fan shop north", "Service point east"), markers())
        // the kiosk filter shows the level's kiosks
        main.findViewById<View>(R.id.fabPOIFilter).performClick()
        main.findViewById<View>(R.id.fabMenuKiosk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Sausage stand south", "Service point east"), markers())
        // level 3 has a first aid station and no fan shop; its highlights follow
        main.findViewById<View>(R.id.btnLayer3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, HandedMap.activeLevel)
        assertTrue(highlightsTitle(main).endsWith(" 3"))
        assertTrue(main.findViewById<View>(R.id.fabMenuRedCross).isEnabled)
        assertFalse(main.findViewById<View>(R.id.fabMenuFanshop).isEnabled)
        assertEquals(listOf("Pizza stand"), Screens.texts(highlights).filter { it.isNotBlank() })
    }

    @Test
    fun theOverlayMenuOpensTheMapWithACloseButtonBackHome() {
        val main = AppStart.startOnline()
        // the home screen is built again once the configuration is in: its overlay menu handle comes up collapsed
        Screens.waitUntil("the overlay menu's handle") {
            BottomSheetBehavior.from(main.findViewById<View>(R.id.bottom_sheet)).state == BottomSheetBehavior.STATE_COLLAPSED
        }
        main.findViewById<View>(R.id.bottom_sheet).performClick()
        var at = 0
        Screens.waitUntil("the overlay menu's map entry") {
            val list = main.findViewById<RecyclerView>(R.id.recViewMenu)
            list.adapter!!.itemCount.takeIf { it > 0 }?.let { list.scrollToPosition(at++ % it) }
            "Stadionplan" in Screens.texts(list)
        }
        val list = main.findViewById<RecyclerView>(R.id.recViewMenu)
        var entry: View? = Screens.find(list) { it.text.toString() == "Stadionplan" }
        while (entry != null && entry.parent !== list) entry = entry.parent as? View
        entry!!.performClick()
        Screens.waitUntil("the map's markers") { main.findViewById<AutoCompleteTextView>(R.id.mainFilterBox)?.adapter != null }
        val close = main.findViewById<View>(R.id.ivCloseButton)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        Screens.waitUntil("home again") { main.findViewById<View>(R.id.mainFilterBox) == null }
    }

    @Test
    fun theAudioGuideLinkListsTheStationsAndOnePlaysAndPauses() {
        // the app is opened by a link to the stadium tour's audio guide
        val main = AppStart.startOnline(link = Uri.parse("https://allianz-arena.com/app/audioguide/stadiontour"))
        // the first start's two hints come first; the link is followed once they are dismissed
        repeat(2) {
            Screens.waitUntil("a first-start hint") { Screens.find(main.window.decorView) { it.text.toString() == "Got it" && it.isShown } != null }
            Screens.find(main.window.decorView) { it.text.toString() == "Got it" && it.isShown }!!.performClick()
        }

        val ag = Robolectric.buildActivity(AGActivity::class.java, started(main, AGActivity::class.java)).setup().get()
        Screens.waitUntil("the stations") { Screens.texts(ag.window.decorView).containsAll(stations) }
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("stadiontour") })
        var station: View? = Screens.find(ag.window.decorView) { it.text.toString() == "Der Spielertunnel" }
        while (station != null && station.parent !is RecyclerView) station = station.parent as? View
        // the station's play button
        station!!.findViewById<View>(de.dradatec.miasanmia.R.id.ivControlAudio).performClick()

        val audio = Robolectric.buildActivity(AGAudioActivity::class.java, started(ag, AGAudioActivity::class.java)).setup().get()
        val playPause = audio.findViewById<ImageView>(de.dradatec.miasanmia.R.id.ivPlayPause)
        // the device plays the audio faster than real time (the audio output takes all data at once), so the
        // clock goes on in small steps and the user pauses as soon as it plays
        val end = System.currentTimeMillis() + 20_000
        while (icon(playPause) != android.R.drawable.ic_media_pause) {
            assertTrue("the station's audio plays", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            Thread.sleep(2)
        }
        assertEquals(listOf("/static/audio/stadiontour-de-2.wav"), media.requests.distinct())
        assertTrue("DER SPIELERTUNNEL - Station 2" in Screens.texts(audio.window.decorView))
        playPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.R.drawable.ic_media_play, icon(playPause))
        // and it stays paused
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(android.R.drawable.ic_media_play, icon(playPause))
        Screens.save(audio, "audio-guide-player")
    }

    @Test
    fun theAudioGuideOpenedAgainListsTheStationsAgain() {
        // the person opens the guide from its link, leaves it with the back button and follows the link again while
        // the app still runs: the second time the app has the guide from the first as well as the server's answer
        repeat(2) { time ->
            val main = AppStart.startOnline(link = Uri.parse("https://allianz-arena.com/app/audioguide/stadiontour"), returningUser = true)
            val ag = AppStart.start(AGActivity::class.java, started(main, AGActivity::class.java))
            Screens.waitUntil("the stations (opening ${time + 1})") { Screens.texts(ag.window.decorView).containsAll(stations) }
            // back asks first, over the guide's stations; the guide closes once the person confirms
            @Suppress("DEPRECATION")
            ag.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            val ask = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(ask.isShowing)
            assertFalse(ag.isFinishing)
            assertTrue(Screens.texts(ag.window.decorView).containsAll(stations))
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ag.isFinishing)
        }
    }
}
