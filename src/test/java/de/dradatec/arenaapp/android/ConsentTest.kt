package de.dradatec.arenaapp.android

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.ui.components.UCToggle
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.eventbus.MessageUCLoaded
import de.dradatec.arenaapp.android.custom.setOnboardingShown
import de.dradatec.arenaapp.android.tracking.EvsatecUtils
import de.dradatec.arenaapp.android.tracking.PiwikUtils
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import de.dradatec.miasanmia.appconfig.UserCentricsConfig
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import store.EventStore
import testsupport.AppStart
import testsupport.ConsentSupport
import testsupport.StandInTest
import testsupport.Screens
import testsupport.ShadowArenaApp
import java.time.Duration

/** The consent banner on first start, accepting or denying all, and single services in the settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class ConsentTest : StandInTest() {
    /**
     * The application context, used to resolve the preference key strings.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The SDK keeps its state in the process (Usercentrics.instance), so each test starts from a
     * reset SDK.
     */
    @Before
    fun freshConsentSdk() = ConsentSupport.resetConsentSdk()

    @After
    fun endProcess() = ConsentSupport.endProcess()

    /** An update start: the user saw the onboarding before, the consent banner never. */
    private fun startAfterOnboarding(): MainActivity {
        // commit() writes synchronously, so the onboarding flag is stored before the app starts
        // and reads it.
        ARENAAPP.preferences.edit().putBoolean(app.getString(R.string.pref_key_onboarding), true).commit()
        return AppStart.startOnline()
    }

    /**
     * The latest dialog only while it still shows; a dismissed one gives null.
     */
    private fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The banner is recognised by its accept-all label inside the showing dialog. The result is
     * false when no dialog shows.
     */
    private fun bannerShows(): Boolean = showingDialog()?.let { "Alle akzeptieren" in Screens.texts(it.window!!.decorView) } ?: false

    /** The consent activity that [main] started for a result, if any (and the others it started, consumed). */
    private fun startedConsent(main: MainActivity): ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(main).nextStartedActivityForResult }
            .firstOrNull { it.intent.component!!.className == UsercentricsActivity::class.java.name }

    /** The UsercentricsActivity that MainActivity started for a result, created, with its banner showing. */
    private fun openBanner(main: MainActivity): UsercentricsActivity {
        // Kept outside the lambda, so the start found in the last round is available after the
        // wait.
        var uc: ShadowActivity.IntentForResult? = null
        Screens.waitUntil("the consent activity") {
            // startedConsent drains the for-result queue, so each round sees only the starts made
            // since the previous round.
            uc = startedConsent(main)
            uc != null
        }
        // The consent activity must have been started with this request code; the consent-update
        // test asserts the same code.
        assertEquals(666, uc!!.requestCode)
        // Robolectric records the start but does not launch it, so the activity is built from the
        // recorded intent.
        val activity = Robolectric.buildActivity(UsercentricsActivity::class.java, uc!!.intent).setup().get()
        // The activity shows the banner as a dialog, found through its accept-all label.
        Screens.waitUntil("the consent banner") { bannerShows() }
        return activity
    }

    /** Clicks what shows [label] under [root] (the label itself or the control around it). */
    private fun press(label: String, root: View = showingDialog()!!.window!!.decorView) {
        // The text view with the exact label may not be clickable itself, so the loop climbs to
        // the first clickable ancestor, such as a button around the label.
        var view: View = Screens.find(root) { it.text.toString() == label }!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The consents of this app's user that were saved at the stand-in, oldest first. */
    private fun savedConsents(): List<JsonObject> =
        server.requestsTo("/consent/usercentrics/graphql.usercentrics.eu/graphql").filter { it.body.contains("saveConsents") }
            .flatMap { JsonParser.parseString(it.body).asJsonObject["variables"].asJsonObject["consents"].asJsonArray.map { c -> c.asJsonObject } }
            .filter { it["controllerId"].asString == Usercentrics.instance.getControllerId() }

    /**
     * True if any saved consent carries the action, for example onAcceptAllServices.
     */
    private fun saved(action: String) = savedConsents().any { it["action"].asString == action }

    /** consentTemplateId -> consentStatus as the saved consents leave it. */
    private fun savedStatus(): Map<String, String> =
        savedConsents().associate { it["consentTemplateId"].asString to it["consentStatus"].asString }

    @Test
    fun firstStartShowsTheConsentBanner() {
        // With the onboarding marked as seen, the consent banner is what the start leads to.
        val main = startAfterOnboarding()
        openBanner(main)
        val texts = Screens.texts(showingDialog()!!.window!!.decorView)
        assertTrue(texts.containsAll(listOf("Ablehnen", "Speichern", "Batch", "Evsatec")))
        assertTrue(server.requestsTo("/consent/usercentrics/api.usercentrics.eu/settings/SETTINGS_ID/").isNotEmpty())
    }

    @Test
    fun acceptAllStoresTheDecisionsAndSwitchesTrackingOn() {
        val main = startAfterOnboarding()
        val activity = openBanner(main)
        press("Alle akzeptieren")
        // isFinishing becomes true once the activity has called finish().
        Screens.waitUntil("the banner to close") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        Screens.waitUntil("the consents at the server") { saved("onAcceptAllServices") }
        // Status "1" for every template means every service was granted.
        assertTrue(savedStatus().values.all { it == "1" })
        assertTrue(UsercentricsHelper.isServiceEnabled(UCAppService.PIWIKPRO))
        assertTrue(PiwikUtils.isPiwikTrackingActive())
        assertTrue(EvsatecUtils.isEvsatecTrackingActive())
        // the next screen the user opens is tracked
        val hits = server.requestsTo("/consent/piwik/").size
        // Navigating to the settings produces a new screen, which the tracker should report.
        openSettings(main)
        // Compares against the hit count taken before navigating, so only a hit caused by this
        // screen counts.
        Screens.waitUntil("a tracking hit") { server.requestsTo("/consent/piwik/").size > hits }
    }

    @Test
    fun denySwitchesTrackingOff() {
        val main = startAfterOnboarding()
        val activity = openBanner(main)
        press("Ablehnen")
        Screens.waitUntil("the banner to close") { activity.isFinishing }
        Screens.waitUntil("the consents at the server") { saved("onDenyAllServices") }
        // only the essential service stays consented
        assertEquals(setOf("T-usercentrics"), savedStatus().filterValues { it == "1" }.keys)
        assertFalse(UsercentricsHelper.isServiceEnabled(UCAppService.PIWIKPRO))
        assertFalse(PiwikUtils.isPiwikTrackingActive())
        assertFalse(EvsatecUtils.isEvsatecTrackingActive())
        val hits = server.requestsTo("/consent/piwik/").size
        openSettings(main)
        // The count taken before navigating must stay unchanged after it.
        assertEquals(hits, server.requestsTo("/consent/piwik/").size)
    }

    @Test
    fun whenTheConsentSdkIsReadyTheBannerShowsAgainOnlyAfterAConsentUpdate() {
        setOnboardingShown()
        val main = AppStart.startOnline()
        // The two waits make sure the SDK and the app configuration are ready before the update
        // check runs.
        Screens.waitUntil("the consent SDK") { UsercentricsHelper.initialized }
        Screens.waitUntil("the app configuration") { MiasanmiaPaymentSingleton.appConfigArenaApp != null }
        // Drains any consent start from the normal app start, so the following checks see only
        // starts caused by the posted events.
        startedConsent(main)
        // seen after the update that the app configuration names (usercentrics.lastUpdate, 2026-01-01): not again
        EventBus.getDefault().post(MessageUCLoaded(""))
        // null means no consent activity was started.
        assertEquals(null, startedConsent(main))
        // last seen before it: again
        ARENAAPP.preferences.edit().putLong(app.getString(R.string.pref_key_uclastshown), 1735000000000L).commit()
        EventBus.getDefault().post(MessageUCLoaded(""))
        // The consent activity was started again, with the same request code as on first start.
        assertEquals(666, startedConsent(main)!!.requestCode)
    }

    /** Once the home feed shows (with its first-start hint, which the user dismisses), the user opens the settings tab. */
    private fun openSettings(main: MainActivity) {
        // The first-start hint's "Got it" is the sign that the home feed shows.
        Screens.waitUntil("the home feed") { "Got it" in Screens.texts(main.window.decorView) }
        press("Got it", main.window.decorView)
        // Advances the clock one second, so work the dismissal posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The safe call covers a menu that doesn't hold the settings item yet; the wait ends only
        // once the item is there and enabled.
        Screens.waitUntil("the bottom menu") { main.getBottomBarView().menu.findItem(R.id.settingsFragment)?.isEnabled == true }
        // Bottom navigation item views carry their menu item's id, so this finds the settings
        // tab's view.
        main.findViewById<View>(R.id.settingsFragment).performClick()
        Screens.waitUntil("the settings entries") { "Datenschutzeinstellungen" in Screens.texts(main.window.decorView) }
    }

    /** In the privacy settings the user switches the Evsatec service and saves. */
    private fun switchEvsatec(main: MainActivity) {
        press("Datenschutzeinstellungen", main.window.decorView)
        Screens.waitUntil("the consent layer") { bannerShows() }
        // Opens the layer's services tab, where each service has its own card.
        press("Services")
        var card: View = Screens.find(showingDialog()!!.window!!.decorView) { it.text.toString() == "Evsatec" }!!
        // Climbs from the label until the ancestor's subtree holds a UCToggle, so the toggle found
        // belongs to the nearest card around "Evsatec".
        while (toggleIn(card) == null) card = card.parent as View
        // performClick flips the toggle, so a second call to switchEvsatec turns the service back.
        toggleIn(card)!!.performClick()
        press("Speichern")
    }

    @Test
    fun aServiceSwitchedInTheSettingsReachesTheServer() {
        setOnboardingShown()
        val main = AppStart.startOnline()
        Screens.waitUntil("the consent SDK") { UsercentricsHelper.initialized }
        openSettings(main)
        switchEvsatec(main)
        // Waits for Evsatec's newest status "1"; Piwik was not touched and stays "0".
        Screens.waitUntil("the consents at the server") { savedStatus()["T-evsatec"] == "1" }
        assertEquals("0", savedStatus()["T-piwik"])
        assertTrue(EvsatecUtils.isEvsatecTrackingActive())
        assertFalse(PiwikUtils.isPiwikTrackingActive())
        // switched off again: the Evsatec SDK keeps the consent statuses' event in its local store
        val nav = AppStart.navController(main)
        // After saving, the layer closes and navigation returns to the settings, where the second
        // switch starts again.
        Screens.waitUntil("the way back to the settings") { nav.currentDestination?.id == R.id.settingsFragment }
        switchEvsatec(main)
        Screens.waitUntil("the consents at the server") { savedStatus()["T-evsatec"] == "0" }
        var event: Map<*, *>? = null
        Screens.waitUntil("the consent statuses in the event store") {
            // lastOrNull takes the newest consent_status event from the store; its map holds one
            // boolean per service name.
            event = EventStore.getInstance().database.getAllEvents().lastOrNull { it.event["eventName"] == "consent_status" }?.event
            event != null
        }
        assertEquals(false, event!!["Evsatec"])
    }

    @Test
    fun settingsTheConsentServerDoesNotKnowCloseThePrivacySettings() {
        setOnboardingShown()
        val main = AppStart.startOnline()
        Screens.waitUntil("the consent SDK") { UsercentricsHelper.initialized }
        // the app configuration names settings that the consent server doesn't have
        UserCentricsConfig::class.java.getDeclaredField("settingsId").apply { isAccessible = true }.set(ARENAAPP.appConfig!!.uc, "UNKNOWN")
        openSettings(main)
        press("Datenschutzeinstellungen", main.window.decorView)
        val nav = AppStart.navController(main)
        // The privacy settings screen is reached first. The next wait then sees navigation go back
        // to the settings after the failed settings request.
        Screens.waitUntil("the privacy settings") { nav.currentDestination?.id == R.id.settingsUserCentricsFragment }
        Screens.waitUntil("the way back to the settings") { nav.currentDestination?.id == R.id.settingsFragment }
        assertTrue(server.requestsTo("/consent/usercentrics/api.usercentrics.eu/settings/UNKNOWN/").isNotEmpty())
        // No consent layer shows after the unknown settings.
        assertFalse(bannerShows())
    }

    /**
     * Pre-order depth-first search for a UCToggle, testing the view itself first. It returns null
     * when the subtree holds none.
     */
    private fun toggleIn(view: View): UCToggle? = when (view) {
        is UCToggle -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toggleIn(view.getChildAt(it)) }
        else -> null
    }
}
