package testsupport

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.SplashActivity
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Wallet tests: a signed-in user as the app keeps one, and the texts and clicks of Compose screens. */
object WalletSupport {
    /** Stores an SSO token for the user [bpid] the way the login does (LoginManager.saveToken). */
    fun signIn(bpid: String, email: String) {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val jwt = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"bpid":"$bpid","email":"$email","id":"$bpid"}""") + ".c2ln"
        val now = System.currentTimeMillis()
        LoginManager.saveToken(SSOToken(jwt, 3600, 0, 36000, "refresh-$bpid", "openid", "state", "Bearer", now, now))
    }

    /**
     * Starts the app online (on Wi-Fi, which the app's own connection check asks for) for a returning user, like
     * AppStart.startOnline; with a [link], from that link (a universal link that the launcher hands to the app's activity).
     */
    fun startOnline(link: String? = null): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppStart.goOnline(wifi = true)
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // a returning user: the home feed's first-visit hints were shown on an earlier start
        de.dradatec.arenaapp.android.custom.setFirstVisitShown()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        if (link != null) next.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Waits until the home feed shows (the user has seen the first-visit hints before: [startOnline]). */
    fun waitForHome(main: MainActivity) {
        Screens.waitUntil("the home feed") { "Stadionführung: Ein Blick hinter die Kulissen" in Screens.texts(main.window.decorView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun composeRoots(root: View): List<ViewRootForTest> = when (root) {
        is ViewRootForTest -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { composeRoots(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        composeRoots(root).filter { (it as View).isShown }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "")

    /** Every text that the Compose content under [root] shows. */
    fun composeTexts(root: View): List<String> = nodes(root).map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the clickable Compose node that holds (or lies around) the text [text]; false when none does. */
    fun click(root: View, text: String): Boolean {
        val all = nodes(root)
        val target = all.firstOrNull { it.text() == text } ?: return false
        var n: SemanticsNode? = target
        while (n != null) {
            val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
            if (action != null) return action()
            n = n.parent
        }
        return false
    }
}
