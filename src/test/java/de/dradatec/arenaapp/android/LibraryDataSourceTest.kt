/*
 * Starts the app so that ApiService.apolloDataSource is configured as in use, then calls two of
 * its fetches directly against the server. Each call runs in runBlocking and must return Ok; the
 * match day result and the content list are then read through their generated models. The checks
 * cover a team name, a score held as text, and one teaser title in the list.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.StandInTest
import testsupport.Screens
import testsupport.ShadowArenaApp

/** The library's GraphQL data source, as the started app configures it, reads the content server's data into its models. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class LibraryDataSourceTest : StandInTest() {
    /**
     * Both fetches read from this one channel.
     */
    private val channel = ChannelId("allianz-arena-de-de")

    @Test
    fun fetchesAMatchDayResultAndATeaserList() {
        val main = AppStart.startOnline()
        // A filled bottom menu shows the start is over, so the data source is configured before it
        // is read.
        Screens.waitUntil("the bottom menu") { main.getBottomBarView().menu.size() > 0 }
        val source = ApiService.apolloDataSource

        // NetworkOnly skips the normal cache and BatchStrategy.Disabled sends the query alone, so
        // the answer comes straight from the server.
        val result = runBlocking { source.fetchMatchDayResult(FetchPolicy.NetworkOnly, BatchStrategy.Disabled, channel, "match-2026-12-05") }
        // The message prints the whole result when it is not Ok, e.g. an error value.
        assertTrue("$result", result is Ok)
        val match = (result as Ok).value.matchPage!!.match
        assertEquals("FC Heimstadt", match.home!!.name)
        // The score is a String, so the check compares "2" rather than the number 2.
        assertEquals("2", match.matchState.score.home)

        // NetworkOnly again, so the list also comes from the server and not from an answer cached
        // during the start.
        val list = runBlocking { source.fetchContentList(FetchPolicy.NetworkOnly, channel, "cl-home-freeday", 4, null) }
        assertTrue("$list", list is Ok)
        val teasers = (list as Ok).value.contentlist.results
        // Any position in the results is enough; only the title must be among them.
        assertTrue(teasers.any { it.teaserFragment.teaserTitle == "Stadionführung: Ein Blick hinter die Kulissen" })
    }
}
