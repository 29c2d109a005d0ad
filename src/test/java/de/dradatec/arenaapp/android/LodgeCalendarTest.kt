/*
 * Covers the lodge area and the event calendar. LodgeActivity is reached through the overlay menu
 * and built with the intent MainActivity issued. A wrong access code must bring the error text and
 * a request to the server; the right one must bring the dashboard and its news. The code stays
 * stored, so a second LodgeActivity logs in by itself, while logout stops any further login
 * requests. The calendar case slows the Matches queries at the server, so the answer for the month
 * and the answer for the year arrive apart, as on a real network.
 */
package de.dradatec.arenaapp.android

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.StandInTest
import testsupport.LodgeSupport.clickItem
import testsupport.LodgeSupport.openOverlayMenu
import testsupport.LodgeSupport.started
import testsupport.LodgeSupport.waitForHome
import testsupport.Screens
import testsupport.ShadowArenaApp
import java.time.Duration

/** Lodge customers (overlay menu, access code, dashboard) and the event calendar (home's next event panel). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class LodgeCalendarTest : StandInTest() {
    @Test
    fun lodgeFromTheOverlayMenuRefusesAWrongCodeAndOpensTheDashboardWithTheRightOne() {
        val main = AppStart.startOnline()
        waitForHome(main)
        // Logenkunden is the overlay menu entry that makes MainActivity request LodgeActivity.
        clickItem(main, openOverlayMenu(main), "Logenkunden")
        val intent = started(main, LodgeActivity::class.java)
        val lodge = Robolectric.buildActivity(LodgeActivity::class.java, intent).setup().get()
        val code = lodge.findViewById<EditText>(R.id.tiPassword)
        code.setText("FALSCH")
        lodge.findViewById<View>(R.id.btnLodgeLogin).performClick()
        // The error text only proves the refusal was shown; the next line checks the server was
        // asked.
        Screens.waitUntil("the login error") { "The access code is invalid." in Screens.texts(lodge.window.decorView) }
        // The request body carries the entered code, so the refusal came from the server's answer.
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("\"code\":\"FALSCH\"") })
        code.setText("LOGE2027")
        lodge.findViewById<View>(R.id.btnLodgeLogin).performClick()
        // the dashboard shows the event, its service links and the news of its content list
        Screens.waitUntil("the dashboard") {
            Screens.texts(lodge.window.decorView).containsAll(listOf("Heimspiel gegen den SC Musterstadt", "Kontakt zur Logenbetreuung"))
        }
        // A request naming cl-lodge-news shows the dashboard loaded its news list from the server.
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("\"id\":\"cl-lodge-news\"") })
        // the news lie below the event: the user scrolls the dashboard until the first one is wholly on screen and reads it
        val news = lodge.findViewById<RecyclerView>(R.id.recViewNews)
        // The adapter fills the list after its data arrives, so child 0 exists only once
        // childCount is above zero.
        Screens.waitUntil("the news") { news.childCount > 0 }
        val item = news.getChildAt(0)
        var dashboard: View = news
        // Walks up from the list to the enclosing NestedScrollView, which scrolls the whole
        // dashboard.
        while (dashboard !is NestedScrollView) dashboard = dashboard.parent as View
        // Each failed check scrolls a quarter of the dashboard's height, e.g. 300 px on a 1200 px
        // dashboard, until the item's visible rectangle is as tall as the item itself.
        Screens.waitUntil("the news item on screen") {
            val shown = Rect()
            (item.getGlobalVisibleRect(shown) && shown.height() == item.height).also { if (!it) dashboard.scrollBy(0, dashboard.height / 4) }
        }
        // The first news item must show exactly these two texts, in this order.
        assertEquals(listOf("Willkommen in Ihrer Loge", "Informationen für Logengäste"), Screens.texts(item))
        Screens.save(lodge, "lodge-news")

        // the code is kept (encrypted): the next visit logs in by itself; logging out forgets it
        val again = Robolectric.buildActivity(LodgeActivity::class.java, intent).setup().get()
        // The event title is filled after the event answer arrives, so both conditions are polled
        // together.
        Screens.waitUntil("the dashboard again with its match") {
            "Heimspiel gegen den SC Musterstadt" in Screens.texts(again.window.decorView) &&
                again.findViewById<TextView>(R.id.tvEventTitle).text.isNotEmpty()
        }
        again.findViewById<View>(R.id.btnLogout).performClick()
        Screens.waitUntil("the login again") { again.findViewById<View>(R.id.btnLodgeLogin)?.isShown == true }
        // Counts the LogenkundenEvent requests so far, to compare after time has passed.
        val logins = server.requestsTo("/graphql").count { it.body.contains("LogenkundenEvent") }
        // Two seconds of main-looper time would let any scheduled re-login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The count is unchanged, so after logout no further login request was sent with a stored
        // code.
        assertEquals(logins, server.requestsTo("/graphql").count { it.body.contains("LogenkundenEvent") })
        assertTrue(again.findViewById<View>(R.id.btnLodgeLogin).isShown)
    }

    @Test
    fun theNextEventPanelOpensTheCalendarOnTheNextMatchsMonthWithTheServersEvents() {
        // the calendar loads the matches twice (this month, then the year); on a network the two answers come apart
        server.route("/graphql") { request ->
            if (request.body.contains("\"operationName\":\"Matches\"")) Thread.sleep(300)
            // The handler answers nothing itself and returns null, so its only effect is the 300
            // ms delay on Matches requests.
            null
        }
        val main = AppStart.startOnline()
        waitForHome(main)
        // The home screen's next event panel is the way into the calendar.
        main.findViewById<View>(R.id.layoutPanelNextEvent).performClick()
        // the calendar preselects the next match's day (16 January 2027); the list shows that month's match and events
        Screens.waitUntil("the calendar") { main.findViewById<View>(R.id.ibSwitch) != null }
        val list = main.findViewById<View>(R.id.layoutEventblock)
        // Museumsnacht is one of the month's events, so its text shows the month's entries have
        // loaded.
        Screens.waitUntil("the month's entries") { "Museumsnacht" in Screens.texts(list) }
        // Switches the calendar to its list view, whose container is waited for next.
        main.findViewById<View>(R.id.ibSwitch).performClick()
        Screens.waitUntil("the list") { main.findViewById<View>(R.id.layoutContainerDetail).isShown }
        // The list holds the month's event as well as both teams of its match.
        assertTrue(Screens.texts(list).containsAll(listOf("Museumsnacht", "SC Musterstadt", "FC Heimstadt")))
        // The list must not show Familienführung, so the check covers what is left out as well as
        // what is shown.
        assertTrue("Familienführung" !in Screens.texts(list))
    }
}
