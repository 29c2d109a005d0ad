/*
 * Prepares wallet tests. signIn stores an SSO token built on the spot, waitForHome waits for a
 * returning user's feed, and startWorkManager sets up WorkManager for the current test's
 * application. startWorkManager drops any instance an earlier test left, so work scheduled before
 * it runs belongs to that old instance.
 */
package testsupport

import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** Wallet tests: a signed-in user as the app keeps one. */
object WalletSupport {
    /** Stores an SSO token for the user [bpid] the way the login does (LoginManager.saveToken). */
    fun signIn(bpid: String, email: String) {
        // Each part is base64url without padding or line breaks, as JWT encoding uses.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // bpid fills both the bpid and the id claim. The third part is a fixed string, not
        // computed from the first two.
        val jwt = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"bpid":"$bpid","email":"$email","id":"$bpid"}""") + ".c2ln"
        val now = System.currentTimeMillis()
        LoginManager.saveToken(SSOToken(jwt, 3600, 0, 36000, "refresh-$bpid", "openid", "state", "Bearer", now, now))
    }

    /** Waits until the home feed shows (to a returning user: without the first-visit hints). */
    fun waitForHome(main: MainActivity) {
        Screens.waitUntil("the home feed") { "Stadionführung: Ein Blick hinter die Kulissen" in Screens.texts(main.window.decorView) }
        // The extra second lets work posted after the feed appears run first. Unlike
        // LodgeSupport.waitForHome, no hint is dismissed here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Starts WorkManager as androidx.startup's provider (WorkManagerInitializer, in the merged manifest) does on a
     * device before the app starts; Robolectric starts no providers. Afresh for this test's app: the library keeps
     * the instance of an earlier test's app in a static field. Its scheduler runs work only in the app's own process,
     * which Robolectric leaves unnamed: it gets its name on a device, the package name.
     */
    fun startWorkManager() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // Clearing the delegate lets initialize run again, since WorkManager.initialize throws
        // when an instance already exists.
        WorkManagerImpl.setDelegate(null)
        // Uses the default configuration, with no custom worker factory or executor.
        WorkManager.initialize(app, Configuration.Builder().build())
    }
}
