/*
 * Opens MainActivity directly with a VIEW intent for a link, skipping the splash. Before that it
 * sets the same brightness setting and online network that AppStart sets.
 */
package testsupport

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import de.dradatec.arenaapp.android.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the app as a link does that the system hands to it: MainActivity with the link as its data, online. */
object ArticleSupport {
    fun openLink(link: String): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Gives the device the brightness setting it would always have, which Robolectric lacks.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Marks the active network as reaching the internet, with no transport type.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        // setClass makes the intent explicit, so it goes straight to MainActivity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivity::class.java)
        // The controller is not added to AppStart's list, so AppStart.closeAll does not end this
        // activity.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }
}
