/*
 * Drives the app's start under Robolectric the way a launcher would. It first ends the activities
 * of any earlier start, sets the device state the app reads, and builds SplashActivity. It then
 * advances the main looper so the splash records its start of MainActivity, and builds
 * MainActivity from that recorded intent. Every activity built here is kept in one list, so that
 * leaveAndReturn can find an activity and closeAll can end them all. goOnline changes the network
 * the app sees, so it has to run before launchMain for the app to start online.
 */
package testsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.SplashActivity
import de.dradatec.arenaapp.android.custom.setFirstVisitShown
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Starts the app as its launcher does: SplashActivity, then the MainActivity that it starts. */
object AppStart {
    /**
     * Controllers in the order they were started. closeAll ends them newest first.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Launches SplashActivity and MainActivity from it; [splashShot] names a screenshot of the splash; a [link] (an
     * app link the system hands on) opens MainActivity; a [returningUser] saw the home feed's first-visit hints on an
     * earlier start. The activities of an earlier start are destroyed first: the app's singletons outlive a test, as
     * they outlive no process.
     */
    fun launchMain(splashShot: String? = null, link: Uri? = null, returningUser: Boolean = false): MainActivity {
        // Runs first, so that only this start's activities observe the shared state.
        closeAll()
        // a device always has a screen brightness setting; Robolectric starts without one
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The value 128 lies inside the setting's 0–255 range.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // Set before the splash is built, so that the home feed reads it already on its first
        // start.
        if (returningUser) setFirstVisitShown()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = start(SplashActivity::class.java, launcher)
        if (splashShot != null) Screens.save(splash, splashShot)
        // Moves the looper's clock forward one second, so messages the splash posted for that span
        // run, including its start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric only records this intent and does not build the activity, which is why the
        // start below is needed.
        val next = shadowOf(splash).nextStartedActivity
        // The !! fails when the recorded intent names no component.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Turns the splash's intent into a VIEW intent carrying the link, as a system-delivered
        // app link would be.
        if (link != null) next.setAction(Intent.ACTION_VIEW).setData(link)
        return start(MainActivity::class.java, next)
    }

    /** The controller of MainActivity's main navigation. */
    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Starts [type] with [intent] as Android does, to be ended by [closeAll] or the next start. */
    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** The user leaves the app and comes back to [activity] (one of those that this object started). */
    fun leaveAndReturn(activity: Activity) {
        // Matches by identity. first throws when the activity was not started through this object.
        started.first { it.get() === activity }.pause().stop().restart().resume()
        // Runs the work that resume posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ends the activities started so far (their observers of the app's shared state go with them). */
    fun closeAll() {
        // Ends MainActivity before the splash that started it. runCatching skips an activity that
        // can no longer pause or stop, for example one that has already finished.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Cleared so that a later closeAll does not try to end these again.
        started.clear()
    }

    /**
     * The device's network reaches the internet; over [wifi] (the library counts a network without a transport as
     * offline for its texts) or a network of no known kind.
     */
    fun goOnline(wifi: Boolean = false) {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // VALIDATED is added together with INTERNET, so the network counts as actually reaching
        // the internet, not just claiming to.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Without this line the capabilities carry no transport at all.
        if (wifi) shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Replaces the capabilities of the active network that the app queries.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    /** The device is online (see [goOnline]) when the app starts. */
    fun startOnline(splashShot: String? = null, wifi: Boolean = false, link: Uri? = null, returningUser: Boolean = false): MainActivity {
        // The network goes online before launch, so the app's first check of the network already
        // sees it online.
        goOnline(wifi)
        return launchMain(splashShot, link, returningUser)
    }
}
