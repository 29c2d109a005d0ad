/*
 * Finds the Compose roots in an activity's view tree and reads their semantics nodes. Tests use
 * those nodes to match texts, type into fields, flip toggles and click. Each action invokes the
 * node's semantics action and then calls settle. settle pushes snapshot state to the screens and
 * runs the main looper, so the next read sees the recomposed screen. freshDispatchers resets
 * Compose's own scheduling flags, which outlive a test on Robolectric's reused main thread.
 */
package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

/**
 * Reads and operates Compose screens through their semantics, like a screen reader (the merged tree) or, where [merged]
 * is false, like a user reading each drawn text (the unmerged tree: also the texts under an element that gives a
 * screen reader a description of its own instead).
 */
object Compose {
    /** How a shown text matches the text a test looks for. */
    enum class Match(val test: (shown: String, wanted: String) -> Boolean) {
        /**
         * Whole-string equality, case included.
         */
        EXACT({ shown, wanted -> shown == wanted }),
        /** In any case: buttons may show a text in capitals. */
        IGNORE_CASE({ shown, wanted -> shown.equals(wanted, ignoreCase = true) }),
        /**
         * True when the wanted text occurs anywhere in the shown text, for example "Save" in "Save
         * changes".
         */
        CONTAINS({ shown, wanted -> wanted in shown }),
    }

    /**
     * Robolectric keeps the main thread (and Compose's dispatchers on it) from test to test but drops the messages
     * queued on its looper at each test's end: a dispatcher whose frame or task message was dropped waits for it
     * for ever, and screens stop recomposing. Call before each test that shows Compose screens.
     */
    fun freshDispatchers() {
        // Reaches a private field by reflection, whether the field is static or belongs to an
        // instance.
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        (field(AndroidUiDispatcher::class.java, "currentThread").get(null) as ThreadLocal<*>).remove()
        // The Main context's interceptor is the shared main-thread AndroidUiDispatcher whose flags
        // are reset below.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // With both flags false, the next dispatch posts a new looper message instead of waiting
        // for one that was dropped.
        field(AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch").setBoolean(main, false)
        field(AndroidUiDispatcher::class.java, "scheduledFrameDispatch").setBoolean(main, false)
        (field(GlobalSnapshotManager::class.java, "sent").get(null) as AtomicBoolean).set(false)
    }

    /** The Compose roots of the activity's window that are shown. */
    fun roots(activity: Activity): List<RootForTest> {
        fun walk(v: View): List<RootForTest> = when {
            // A hidden root is skipped, and so is everything beneath it.
            v is RootForTest -> if (v.isShown) listOf(v) else emptyList()
            // Descends into every child in drawing order, so roots appear in that order.
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Starts at the decor view, so dialogs in other windows are not searched.
        return walk(activity.window.decorView)
    }

    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    /** A node's texts: its Text, EditableText and content descriptions. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text the activity's Compose screens show. */
    fun texts(activity: Activity, merged: Boolean = true): List<String> = nodes(activity, merged).flatMap(::texts)

    /** The text field labelled [label]. */
    fun field(activity: Activity, label: String): SemanticsNode? =
        nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) }

    /** Types [text] into the field labelled [label] (replacing what it held), again if the screen dropped it. */
    fun type(activity: Activity, label: String, text: String) {
        // A masked field shows one bullet per character, so "abc" is found as three bullets.
        fun shown() = field(activity, label)?.let { text in texts(it) || "\u2022".repeat(text.length) in texts(it) } ?: false
        // The block returns true once the field shows the text. Otherwise it sets the text and
        // returns false, and the wait checks the field again.
        Screens.waitUntil("the field $label showing $text") {
            shown() || false.also {
                // The error lists every text shown, to show what was on screen instead.
                val node = field(activity, label) ?: throw AssertionError("no field $label in ${texts(activity)}")
                // SetText replaces the field's whole content with the new text.
                node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                settle()
            }
        }
    }

    /** Hands state written outside composition (as a test's actions do) on to the screens, as Compose's test rule does. */
    fun settle() {
        // Publishes changes made outside composition, so the screens that read that state are
        // scheduled to recompose.
        Snapshot.sendApplyNotifications()
        // Advances the clock 100 ms, so recomposition and any short delays posted to the looper
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The state of the screen's first switch or checkbox, or null if none shows. */
    fun toggle(activity: Activity): ToggleableState? =
        nodes(activity).firstOrNull { SemanticsProperties.ToggleableState in it.config }?.config?.get(SemanticsProperties.ToggleableState)

    /** Flips the screen's first switch or checkbox. */
    fun flip(activity: Activity) {
        // first throws when the screen shows no toggle.
        nodes(activity).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the clickable element that shows (or lies around) [text] as [match] compares; false if none does. */
    fun tryClick(activity: Activity, text: String, match: Match = Match.IGNORE_CASE, merged: Boolean = true): Boolean {
        // Among the nodes whose texts match, the first one in tree order with a clickable
        // ancestor, or that is clickable itself, wins. That ancestor is what gets clicked.
        val node = nodes(activity, merged).filter { n -> texts(n).any { match.test(it, text) } }
            .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        return true
    }

    /** Clicks the clickable element that shows [text] as [match] compares (in any case unless told). */
    fun click(activity: Activity, text: String, match: Match = Match.IGNORE_CASE, merged: Boolean = true) {
        // The error lists the texts that were shown, read with the same merging.
        if (!tryClick(activity, text, match, merged)) throw AssertionError("nothing clickable shows $text in ${texts(activity, merged)}")
    }
}
