/*
 * Starts the app online with no server answering, waits for the MaterialDialog start warning, and
 * only then starts a server before pressing OK. The bottom menu filling up shows the retry reached
 * the new server. The class keeps its own server in a companion field, null until the test starts
 * it. Class-level hooks install FakeAndroidKeyStore once before the test and close the server
 * afterwards if one was started.
 */
package de.dradatec.arenaapp.android

import com.afollestad.materialdialogs.MaterialDialog
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import testsupport.AppStart
import testsupport.FakeAndroidKeyStore
import testsupport.Screens
import testsupport.ShadowArenaApp

/** The device is online but the content server doesn't answer: the app's first start warns, and OK retries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class ContentServerDownTest {
    companion object {
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()

        @AfterClass @JvmStatic
        fun stopStandIns() = server?.close() ?: Unit
    }

    @Test
    fun theStartWarningShowsAndOkRetriesOnceTheServerIsBack() {
        val main = AppStart.startOnline()
        // Polls because the warning appears only after the failed requests; the safe cast skips
        // dialogs of other types.
        Screens.waitUntil("the start warning") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(main.getString(R.string.error_app_start_title) in Screens.texts(dialog.window!!.decorView))
        // Started only after the warning shows, so the first attempt fails and only the retry can
        // reach it.
        server = StandInServer.start()
        // Finds the button by the platform's OK label, resolved through the activity so it matches
        // the device's language.
        Screens.find(dialog.window!!.decorView) { it.text.toString() == main.getString(android.R.string.ok) }!!.performClick()
        // A non-empty bottom menu shows that the retried start loaded its configuration.
        Screens.waitUntil("the bottom menu after the retry") { main.getBottomBarView().menu.size() > 0 }
    }
}
