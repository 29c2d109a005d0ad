/*
 * Checks push and in-app messaging through the Batch library as the app wires it. push hands the
 * library an intent shaped like a received push, optionally with a deep link in its payload.
 * shownPushes reads back every notification the shadow NotificationManager holds. The opt-in test
 * has to pass the consent dialogs before the switch appears, then counts notifications as the
 * switch turns push off and on.
 */
package de.dradatec.arenaapp.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.batch.android.Batch
import com.batch.android.BatchInAppMessage
import org.junit.After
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
import testsupport.SettingsSupport
import testsupport.ShadowArenaApp
import java.time.Duration

/** Push notifications and in-app messages through the Batch stand-in: opt-in/out, the app's interceptor and channel, deep links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class PushTest : StandInTest() {
    @After
    fun endActivities() = AppStart.closeAll()

    /**
     * Read fresh from the test application on every use.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Hands a push (as Batch's receiver gets it) to the Batch stand-in; [link] is the push's deep link. */
    private fun push(title: String, link: String? = null) {
        val intent = Intent().putExtra("title", title).putExtra("msg", "$title: Details in der App")
        // The payload is a JSON object whose l key holds the link; a push without [link] carries
        // no payload.
        if (link != null) intent.putExtra("com.batch", "{\"l\":\"$link\"}")
        Batch.Push.displayNotification(context, intent)
        // Half a second of looper time lets the notification be posted before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun shownPushes(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun thePushSwitchOptsInAndOutAtBatch() {
        val main = SettingsSupport.startAtHome()
        SettingsSupport.openSettings(main)
        SettingsSupport.clickEntry(main, "Mitteilungen")
        // without consent to the push service the screen first leads to the consent settings, where the user accepts all
        val ask = ShadowDialog.getLatestDialog()
        // The texts are read from the description's parent, so the assertion covers the message
        // and the button label in that order.
        assertEquals(listOf("Notifications need your consent to the push service. You can give it in the privacy settings.",
            "Go to the privacy settings"), Screens.texts(ask.findViewById<View>(R.id.tvDescription).parent as View))
        ask.findViewById<View>(R.id.btnGo).performClick()
        // The consent screen is a new dialog, so the wait needs a showing dialog other than [ask].
        Screens.waitUntil("the consent settings") { ShadowDialog.getLatestDialog().let { it != ask && it.isShowing } }
        // The found view is the label; climbing its parents until one is clickable reaches the
        // button that takes the tap.
        var accept: View = Screens.find(ShadowDialog.getLatestDialog().window!!.decorView) { it.text.toString() == "Alle akzeptieren" }!!
        while (!accept.isClickable) accept = accept.parent as View
        accept.performClick()
        Screens.waitUntil("the push settings") { main.findViewById<View>(R.id.switchGeneralPush)?.isShown == true }
        val switch = main.findViewById<SwitchCompat>(R.id.switchGeneralPush)
        assertEquals("Receive notifications about matchdays, events and offers.", switch.text.toString())
        // the consent to the push service switched push on; the switch turns it off and on again
        assertTrue(switch.isChecked)

        push("Anpfiff")
        val shown = shownPushes().single()
        assertEquals("Anpfiff", shown.extras.getString(Notification.EXTRA_TITLE))
        // The push lands in the app's default channel, whose name also comes from the app's
        // strings.
        assertEquals(main.getString(R.string.not_channel_default_id), shown.channelId)
        assertEquals(main.getString(R.string.not_channel_default_name),
            context.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId).name)

        // With push off, the next push adds nothing, so the count stays at one.
        switch.performClick()
        push("Abpfiff")
        assertEquals(1, shownPushes().size)
        // With push on again, the third push is shown, making two in all.
        switch.performClick()
        push("Anstoß")
        assertEquals(2, shownPushes().size)
    }

    @Test
    fun aPushLinkOpensItsScreenInTheApp() {
        val main = SettingsSupport.startAtHome()
        // The link's path leads to the push settings destination.
        push("Neue Mitteilungen", "fcbarena://arenaapp/notifications")
        val nav = AppStart.navController(main)
        Screens.waitUntil("the linked screen") { nav.currentDestination?.id == R.id.settingsPushFragment }
    }

    @Test
    fun anInAppMessageArrivingAtTheStartIsShown() {
        // Batch holds in-app messages back while the app starts; the home feed lets them show once it is there
        val main = AppStart.startOnline(wifi = true)
        // The message reaches the library right after the start, and the wait passes once any
        // shown dialog contains its body text.
        Batch.Messaging.onInAppMessageReady(main, BatchInAppMessage("welcome", "Willkommen", "Heute Stadionführungen ab 10 Uhr"))
        Screens.waitUntil("the in-app message") {
            ShadowDialog.getShownDialogs().any { "Heute Stadionführungen ab 10 Uhr" in Screens.texts(it.window!!.decorView) }
        }
    }
}
