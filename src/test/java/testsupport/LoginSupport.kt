package testsupport

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.home.FragmentHome
import de.dradatec.arenaapp.android.home.viewmodel.HomeFeedViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager

/**
 * Logging in through the app's own login screen, and reading/pressing Compose screens (the login and logout
 * screens are Compose) by their semantics, as a user sees them.
 */
object LoginSupport {
    /** The stand-in SSO's known account (stubs/server/data/sso/accounts.json). */
    const val EMAIL = "fan@example.com"
    const val PASSWORD = "Arena-2026!"

    /** The main navigation's controller, once MainActivity has set it up. */
    fun nav(main: MainActivity): NavController {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        Screens.waitUntil("the navigation") { runCatching { nav.graph }.isSuccess && main.getBottomBarView().menu.size() > 0 }
        // like a user, let the home screen finish loading (its theme) before leaving it: FragmentHome's theme
        // callback crashes when its view is gone by then
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<FragmentHome>().firstOrNull()
        if (home != null) {
            val end = System.currentTimeMillis() + 10_000
            Screens.waitUntil("the home screen's theme") {
                ViewModelProvider(home)[HomeFeedViewModel::class.java].particleDrawables.hasObservers() || System.currentTimeMillis() > end
            }
        }
        return nav
    }

    /** Presses the bottom menu's item [itemId] (once the menu leads somewhere) and waits for its screen. */
    fun openTab(main: MainActivity, itemId: Int) {
        val nav = nav(main)
        // MainActivity ties the bottom menu to the navigation a moment after building it: press until it leads there
        Screens.waitUntil("the tab's screen") {
            nav.currentDestination?.id == itemId || false.also {
                main.findViewById<View>(itemId).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
        }
    }

    /**
     * Logs the stand-in's known account in on a started [main]: opens the unified login as the settings' account
     * button does, types the account in, presses the login button and waits for the stored token; declines the
     * fingerprint prompt of a first login and goes back.
     */
    fun logIn(main: MainActivity, email: String = EMAIL, password: String = PASSWORD) {
        val nav = nav(main)
        nav.navigate(R.id.fragmentUnifiedLogin, bundleOf("SHOW_TOOLBAR" to true, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.SETTINGS.typeId))
        Screens.waitUntil("the login form") { Compose.field(main, t("login_email_hint")) != null }
        Compose.type(main, t("login_email_hint"), email)
        Compose.type(main, t("login_password_hint"), password)
        Compose.click(main, t("login_login"))
        Screens.waitUntil("the login") { LoginManager.readToken() != null }
        // the first login asks once to confirm by fingerprint: the user declines
        if (!LoginManager.beenAskedForBiometry(main)) {
            Screens.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.cancelCurrentSession()
        }
        nav.popBackStack()
    }
}

/** The app's text under [key] in the language it shows. */
fun t(key: String): String = FcbLocalization.localized(key)

/** Reads and operates Compose screens through their semantics (merged tree), like a user or a screen reader. */
object Compose {
    /**
     * Robolectric keeps the main thread (and Compose's dispatchers on it) from test to test but drops the messages
     * queued on its looper at each test's end: a dispatcher whose frame or task message was dropped waits for it
     * for ever, and screens stop recomposing. Call before each test that shows Compose screens.
     */
    fun freshDispatchers() {
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        (field(AndroidUiDispatcher::class.java, "currentThread").get(null) as ThreadLocal<*>).remove()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        field(AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch").setBoolean(main, false)
        field(AndroidUiDispatcher::class.java, "scheduledFrameDispatch").setBoolean(main, false)
        (field(GlobalSnapshotManager::class.java, "sent").get(null) as AtomicBoolean).set(false)
    }

    /** The Compose roots of the activity's window. */
    fun roots(activity: Activity): List<RootForTest> {
        fun walk(v: View): List<RootForTest> = when {
            v is RootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }

    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** A node's texts: its Text, EditableText and content descriptions. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text the activity's Compose screens show. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::texts)

    /** The text field labelled [label]. */
    fun field(activity: Activity, label: String): SemanticsNode? =
        nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) }

    /** Types [text] into the field labelled [label] (replacing what it held), again if the screen dropped it. */
    fun type(activity: Activity, label: String, text: String) {
        fun shown() = field(activity, label)?.let { text in texts(it) || "\u2022".repeat(text.length) in texts(it) } ?: false
        Screens.waitUntil("the field $label showing $text") {
            shown() || false.also {
                val node = field(activity, label) ?: throw AssertionError("no field $label in ${texts(activity)}")
                node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                settle()
            }
        }
    }

    /** Hands state written outside composition (as a test's actions do) on to the screens, as Compose's test rule does. */
    fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The state of the screen's first switch or checkbox, or null if none shows. */
    fun toggle(activity: Activity): ToggleableState? =
        nodes(activity).firstOrNull { SemanticsProperties.ToggleableState in it.config }?.config?.get(SemanticsProperties.ToggleableState)

    /** Flips the screen's first switch or checkbox. */
    fun flip(activity: Activity) {
        nodes(activity).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the clickable element showing [text] (in any case: buttons may show it in capitals). */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { n -> SemanticsActions.OnClick in n.config && texts(n).any { it.equals(text, ignoreCase = true) } }
            ?: throw AssertionError("nothing clickable shows $text in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
