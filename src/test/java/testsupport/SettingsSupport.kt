package testsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.SplashActivity
import de.dradatec.arenaapp.android.views.LinkView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Steps of the settings, push and onboarding tests: the home feed, the settings entries, Compose screens. */
object SettingsSupport {
    const val HOME_TEASER = "Stadionführung: Ein Blick hinter die Kulissen"

    /**
     * Starts the app online and waits for the home feed and the bottom menu; on the [firstVisit] the feed, once
     * rendered, shows a one-time hint, whose first step the user dismisses.
     */
    fun startAtHome(firstVisit: Boolean = true): MainActivity {
        val main = startOnline()
        Screens.waitUntil("the home feed's teasers") { HOME_TEASER in Screens.texts(main.window.decorView) }
        Screens.waitUntil("the bottom menu") { main.findViewById<View>(R.id.settingsFragment) != null }
        if (firstVisit) {
            // the hint may have been shown by a home page that the app's navigation has since replaced
            runCatching { Screens.waitUntil("the first visit's hint", 10) { "Got it" in Screens.texts(main.window.decorView) } }
            Screens.find(main.window.decorView) { it.text.toString() == "Got it" }?.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Like [AppStart.startOnline] (the device's network being a Wi-Fi network as on a phone), keeping the
     * activities so that [closeAll] can end them as the end of the app's process would.
     */
    fun startOnline(): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppStart.goOnline(wifi = true)
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).also { started += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get()
    }

    /** Starts [type] with [intent] as Android does, to be ended by [closeAll]. */
    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** The user leaves the app and comes back to [activity] (one of those that [startOnline] started). */
    fun leaveAndReturn(activity: Activity) {
        started.first { it.get() === activity }.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ends the activities that the test started (their observers of the app's shared state go with them). */
    fun closeAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Presses the bottom menu's settings item and waits for the server's settings entries. */
    fun openSettings(main: MainActivity) {
        main.findViewById<View>(R.id.settingsFragment).performClick()
        Screens.waitUntil("the settings entries") { "Impressum" in Screens.texts(main.window.decorView) }
    }

    /** Clicks the settings entry (a LinkView) that shows [text]. */
    fun clickEntry(main: MainActivity, text: String) {
        var view: View? = Screens.find(main.window.decorView) { it.text.toString() == text }
        while (view != null && view !is LinkView) view = view.parent as? View
        (view as LinkView).findViewById<View>(R.id.rootViewLink).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The semantics roots of the Compose views under [root]. */
    private fun composeRoots(root: View): List<SemanticsNode> = when {
        root is RootForTest -> listOf(root.semanticsOwner.rootSemanticsNode)
        root is ViewGroup -> (0 until root.childCount).flatMap { composeRoots(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    /** Every text that the Compose views under [root] show. */
    fun composeTexts(root: View): List<String> =
        composeRoots(root).flatMap { nodes(it) }.map { text(it) }.filter { it.isNotEmpty() }

    /** Clicks the clickable Compose element under [root] that shows [text]. */
    fun composeClick(root: View, text: String) {
        val node = composeRoots(root).flatMap { nodes(it) }
            .first { text(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
