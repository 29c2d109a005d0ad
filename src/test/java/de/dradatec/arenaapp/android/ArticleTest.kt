package de.dradatec.arenaapp.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.google.android.material.snackbar.Snackbar
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.setFirstVisitShown
import de.dradatec.arenaapp.android.views.TeaserView
import de.dradatec.miasanmia.article.ArticleActivity
import de.dradatec.miasanmia.article.GalleryActivity
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.data.DataRepositoryArticle
import de.dradatec.miasanmia.article.views.ShareArticleView
import de.dradatec.miasanmia.article.views.VideoView
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.VideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import testsupport.AppStart
import testsupport.ArticleSupport
import testsupport.StandInTest
import testsupport.Screens
import testsupport.ShadowArenaApp
import java.time.Duration
import de.dradatec.miasanmia.article.R as ArticleR

/** A user reads an article: opened from a home teaser, its gallery, its video, its share link, its event ticker while the server fails it, and an article that doesn't exist. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class ArticleTest : StandInTest() {
    companion object {
        /**
         * The title of article art-1001, shown both by its home teaser and by the article. The
         * waits use it as the sign that the home feed has loaded, and the hero image's content
         * description must equal it.
         */
        private const val TOUR = "Stadionführung: Ein Blick hinter die Kulissen"
    }

    /** The activities started since the last look, oldest first (the app may start others, e.g. its onboarding, meanwhile). */
    private fun started(from: Activity): List<Intent> = generateSequence { shadowOf(from).nextStartedActivity }.toList()

    /** Starts the activity of [type] that [from] starts (or started), with its intent. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Intents pile up across polling rounds because nextStartedActivity removes each intent
        // from the shadow's queue as it is read. Without keeping them, an intent read in one round
        // would be gone in the next.
        val intents = mutableListOf<Intent>()
        // Each round adds the newly recorded starts and succeeds once any of them names the wanted
        // class by its component class name.
        Screens.waitUntil("${type.simpleName} to start") {
            intents += started(from)
            intents.any { it.component?.className == type.name }
        }
        // The last matching intent wins, so if the activity was started twice the newer start is
        // used. setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intents.last { it.component?.className == type.name }).setup().get()
    }

    /** The app opens article [id] as its links do (ArticleHelper), and the article's blocks show, down to [lastText]. */
    private fun openArticle(main: MainActivity, id: String, lastText: String = "Besucherservice"): ArticleActivity {
        // The article is launched only once the home feed shows TOUR, that is, once the app's own
        // start has loaded content.
        Screens.waitUntil("the home feed") { TOUR in Screens.texts(main.window.decorView) }
        // Passes "articleid" as the key and the article id as its value, which is how the app's
        // links call ArticleHelper.
        ArticleHelper.launchArticle(main, "articleid", id)
        val article = follow(main, ArticleActivity::class.java)
        // startsWith rather than equality because the text may go on past lastText. The default
        // suits art-1001, and the hero-video test passes "Vom Vorplatz" for art-1005.
        Screens.waitUntil("the article's blocks") { Screens.texts(article.window.decorView).any { it.startsWith(lastText) } }
        return article
    }

    /**
     * Reified shortcut, so callers write firstOf<RecyclerView>() and get the first match in layout
     * order.
     */
    private inline fun <reified T : View> View.firstOf(): T? = firstOf(this, T::class.java)

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and the
     * children in index order. It returns null when nothing in the subtree is of type. A
     * RecyclerView passed in returns itself, even if it holds another RecyclerView.
     */
    private fun <T : View> firstOf(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOf(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun aHomeTeaserOpensTheArticleWithItsBlocks() {
        val main = AppStart.startOnline()
        Screens.waitUntil("the home feed's teasers") { TOUR in Screens.texts(main.window.decorView) }
        // The match is the title text inside the teaser, but the click belongs to the enclosing
        // TeaserView. The loop therefore climbs parents until it reaches one; if there is none,
        // view ends as null and the !! fails the test.
        var view: View? = Screens.find(main.window.decorView) { it.text.toString() == TOUR }
        while (view != null && view !is TeaserView) view = view.parent as? View
        view!!.performClick()

        val article = follow(main, ArticleActivity::class.java)
        val blocks = article.findViewById<ViewGroup>(ArticleR.id.layoutBlocks)
        Screens.waitUntil("the article's blocks") { "Besucherservice" in Screens.texts(blocks) }
        // The ticker's entries arrive after the other blocks, so this second wait is needed before
        // the screenshot and the text checks.
        Screens.waitUntil("the event ticker's entries") { "Am Rasen" in Screens.texts(blocks) }
        Screens.save(article, "article")
        val texts = Screens.texts(article.window.decorView)
        assertTrue(TOUR in texts)
        // text, gallery, video, accordion, fact box, event ticker (with its entries) and contact blocks of the linked article art-1001
        listOf("Die Führungen dauern etwa 60 Minuten", "Bilder der Führung", "In 90 Sekunden durch die Arena",
            "Fragen zur Führung", "Erwachsene", "Live von der Führung", "Start am Eingang Nord", "\"Hier sitzen am Spieltag die Trainer.\"",
            "fuehrungen@stadium.example").forEach { text ->
            assertTrue(text, texts.any { text in it })
        }
        // Request bodies are GraphQL JSON whose operationName tells the queries apart. Both the
        // Teaser query and the Article query must have carried art-1001.
        val graphql = server.requestsTo("/graphql").map { it.body }
        assertTrue(graphql.any { "\"operationName\":\"Teaser\"" in it && "art-1001" in it })
        assertTrue(graphql.any { "\"operationName\":\"Article\"" in it && "art-1001" in it })
    }

    @Test
    fun aGalleryImageOpensTheGalleryAtThatImage() {
        val main = AppStart.startOnline()
        val article = openArticle(main, "art-1001")
        // The first RecyclerView among the blocks is taken as the gallery block's list.
        val gallery = article.findViewById<ViewGroup>(ArticleR.id.layoutBlocks).firstOf<RecyclerView>()!!
        // the user swipes to the second image and taps it
        gallery.scrollToPosition(1)
        // A view holder for position 1 exists only after the layout pass that follows
        // scrollToPosition, hence the wait.
        Screens.waitUntil("the gallery's second image") { gallery.findViewHolderForAdapterPosition(1) != null }
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ArticleR.id.ivGalleryItem).performClick()
        // Runs the work the click posted, including the start of GalleryActivity, before follow
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = follow(article, GalleryActivity::class.java)
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(ArticleR.id.pager)
        // Pager index 1 is the second of the 3 images, which the label shows one-based as "2 of
        // 3".
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)
        // The image loads asynchronously, so the screenshot waits until the view has a drawable.
        Screens.waitUntil("the gallery's image") { screen.findViewById<ImageView>(ArticleR.id.ivPhotoView)?.drawable != null }
        Screens.save(screen, "gallery")
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.toString(), "2 of 3" in texts)
        assertTrue("Der Spielertunnel" in texts)
        assertTrue("Bilder der Führung" in texts)
    }

    @Test
    fun aVideoBlockStartsThePlayerOnTheVideoServer() {
        val main = AppStart.startOnline()
        val article = openArticle(main, "art-1001")
        // The first VideoView among the blocks is the article's video block.
        val block = article.findViewById<ViewGroup>(ArticleR.id.layoutBlocks).firstOf<VideoView>()!!
        block.findViewById<View>(ArticleR.id.ivVideoPlayerStartButton).performClick()

        // A provider on the activity returns the VideoViewModel from the activity's
        // ViewModelStore, which is the same instance the video block uses.
        val videos = ViewModelProvider(article)[VideoViewModel::class.java]
        // The player may not exist yet; the == true comparison treats a null player as not
        // playing.
        Screens.waitUntil("the player to play") { videos.player?.isPlaying == true }
        val player = videos.player!!
        assertEquals("0_tour2026", player.mediaEntry.id)
        // 90_000 ms is 90 seconds, the length the block's caption names.
        assertEquals(90_000L, player.duration)
        Screens.save(article, "article-video")
        assertTrue(server.requestsTo("/kaltura/p/100001/").any { "/playManifest/entryId/0_tour2026/" in it.path })
    }

    @Test
    fun theHeroImageOpensTheImageViewer() {
        val main = AppStart.startOnline()
        val article = openArticle(main, "art-1001")
        article.findViewById<View>(ArticleR.id.ivHeroImage).performClick()

        val viewer = follow(article, ImageViewerActivity::class.java)
        val image = viewer.findViewById<ImageView>(ArticleR.id.ivViewer)
        // A GONE progress bar shows the load has ended, whether it succeeded or failed. The
        // assertNotNull on the drawable then tells success from failure.
        Screens.waitUntil("the image") { viewer.findViewById<View>(ArticleR.id.progressBar).visibility == View.GONE }
        Screens.save(viewer, "image-viewer")
        assertNotNull(image.drawable)
        assertEquals(TOUR, image.contentDescription)
        assertTrue(server.requestsTo("/static/img/tour.png").isNotEmpty())
    }

    @Test
    fun withoutWifiTheHeroVideoAsksFirstThenPlaysFullScreen() {
        val main = AppStart.startOnline()
        val article = openArticle(main, "art-1005", "Vom Vorplatz")
        article.findViewById<View>(ArticleR.id.ivVideoPlayerStartButton).performClick()
        // The latest dialog created must be an AlertDialog; the cast fails the test otherwise.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // started() drains the recorded starts. A player started before the confirmation would be
        // consumed here, and this check would fail on it.
        assertTrue(started(article).none { it.component?.className == VideoPlayerActivity::class.java.name })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs what the positive button posted, the player's start, before follow collects it.
        shadowOf(Looper.getMainLooper()).idle()

        val player = follow(article, VideoPlayerActivity::class.java)
        // the player shows the length of the video that the video server's manifest lists
        Screens.waitUntil("the video's length") { Screens.shows(player, "00:00:40") }
        // a tap on the picture shows the player's controls, the time among them
        val time = player.findViewById<View>(R.id.tvVideoTime)
        val tapArea = player.findViewById<View>(R.id.safeTappableArea)
        // The down and up events are 50 ms apart at the same point, which makes a tap rather than
        // a long press. At xhdpi (2 px per dp), the 411dp × 731dp screen is 822 × 1462 px, so
        // (400, 700) lies inside it.
        val now = SystemClock.uptimeMillis()
        tapArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400f, 700f, 0))
        tapArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 400f, 700f, 0))
        // isShown is true only when the view and all its ancestors are visible and attached.
        Screens.waitUntil("the player's controls") { time.isShown }
        Screens.save(player, "video-player")
        // The manifest requested is the hero video's entry 0_arena2026, not the video block of
        // art-1001.
        assertTrue(server.requestsTo("/kaltura/p/100001/").any { "/playManifest/entryId/0_arena2026/" in it.path })
    }

    @Test
    fun theShareBlockSharesTheArticlesWebLink() {
        val main = AppStart.startOnline()
        val article = openArticle(main, "art-1001")
        val block = article.findViewById<ViewGroup>(ArticleR.id.layoutBlocks).firstOf<ShareArticleView>()!!
        block.findViewById<View>(ArticleR.id.ivShare).performClick()
        // The share view wraps its intent in ACTION_CHOOSER, so the started activity is the
        // chooser and the share intent is its EXTRA_INTENT.
        val chooser = shadowOf(article).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33 on.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://127.0.0.1:8765/web/de/art-1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theEventTickerAsksAgainWhileTheServerFailsIt() {
        // the content server fails the event ticker's requests (503); the rest it answers
        val ticker = "\"operationName\":\"EventTicker\""
        // The handler answers ticker requests with a 503 response and returns null for all others.
        server.route("/graphql") { request -> if (ticker in request.body) StandInServer.Response.json(503, "{}") else null }
        // The route is changed on the shared server, which outlives a single test, so finally
        // restores it even when an assertion fails.
        try {
            // A lambda, so each call recounts the ticker requests recorded so far.
            val asked = { server.requestsTo("/graphql").count { ticker in it.body } }
            val main = AppStart.startOnline()
            Screens.waitUntil("the home feed") { TOUR in Screens.texts(main.window.decorView) }
            // a new process has no ticker in the article module's memory cache (an earlier test of this class may have left one)
            DataRepositoryArticle.apolloClient.apolloStore.clearAll()
            // The baseline is taken after clearing, so only requests made by this article opening
            // are counted.
            val before = asked()
            val article = openArticle(main, "art-1001")
            Screens.waitUntil("the event ticker's request") { asked() > before }
            val first = asked()
            // the user stays on the article: the ticker asks again 20 seconds later (a crash of the app's threads fails the wait)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            Screens.waitUntil("the event ticker's next request") { asked() > first }
            // The article's blocks are still there while the ticker keeps failing.
            assertTrue("Besucherservice" in Screens.texts(article.findViewById(ArticleR.id.layoutBlocks)))
        } finally {
            // A handler that always returns null brings back the server's usual answers for later
            // tests.
            server.route("/graphql") { null }
        }
    }

    @Test
    fun aLinkToAnUnknownArticleShowsTheErrorState() {
        // a returning user (the app's first-start hints already seen) opens a link to an article that doesn't exist
        setFirstVisitShown()
        // ArticleSupport.openLink returns the MainActivity opened with the link. From there the
        // article activity is started without first-start hints in between.
        val main = ArticleSupport.openLink("http://127.0.0.1:8765/app/article-detail/art-9999")
        val article = follow(main, ArticleActivity::class.java)
        var bar: View? = null
        // The bar is kept in a variable outside the lambda, so the found Snackbar layout can be
        // used after the wait.
        Screens.waitUntil("the error message") {
            bar = article.window.decorView.firstOf<Snackbar.SnackbarLayout>()
            bar != null
        }
        assertTrue("Article empty" in Screens.texts(bar!!))
        // The loading animation is hidden, and the blocks layout holds no text.
        assertEquals(View.GONE, article.findViewById<View>(ArticleR.id.vLottieWait).visibility)
        assertTrue(Screens.texts(article.findViewById(ArticleR.id.layoutBlocks)).isEmpty())
        // The Article query for art-9999 was sent, so the error state follows the server's answer
        // and not a skipped request.
        assertTrue(server.requestsTo("/graphql").any { "\"operationName\":\"Article\"" in it.body && "art-9999" in it.body })
    }
}
