/*
 * Gives the UI tests one way to wait. waitUntil advances Robolectric's main looper in 50 ms steps
 * and sleeps the real thread between polls, so posted UI work and real background threads both
 * make progress. It also turns a crash recorded by ShadowArenaApp into a failure of the wait. The
 * text helpers walk the view tree depth first and read only TextViews.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Helpers for tests that run the app: waiting for its background work, reading and photographing the screen. */
object Screens {
    /** Runs the main looper, its clock going along, and lets background threads work until [done] holds; fails after [seconds]. */
    fun waitUntil(what: String, seconds: Int = 30, done: () -> Boolean) {
        // The deadline is on the wall clock. Each poll sleeps 50 ms and moves the looper's clock
        // by 50 ms, so the looper's clock never gets ahead of real time.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The crash is cleared before throwing, so a later wait doesn't fail on it again. It
            // is checked before done(), so a crash fails the wait even when the condition then
            // holds.
            ShadowArenaApp.crash?.let { ShadowArenaApp.crash = null; throw AssertionError("the app crashed while waiting for $what", it) }
            if (done()) return
            // The condition is tried before the deadline, so a state reached on the last poll
            // still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** Every text that a TextView under [root] shows. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether a text that [activity] shows contains [text]. */
    fun shows(activity: Activity, text: String): Boolean = texts(activity.window.decorView).any { text in it }

    /** The first TextView under [root] that [match] accepts. */
    fun find(root: View, match: (TextView) -> Boolean): TextView? = when (root) {
        is TextView -> root.takeIf(match)
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), match) }
        else -> null
    }

    /** Waits for the next activity started from [from] that [match] accepts (the others started before it are passed over). */
    fun started(from: Activity, what: String, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil(what) {
            // The sequence ends at the first null. Each poll discards the starts before a match
            // and leaves later ones for the next call.
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(match)
            found != null
        }
        return found!!
    }

    /** Draws the activity's window into target/screenshots/[name].png. */
    fun save(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // A window not yet laid out has a width or height of 0, which createBitmap rejects; this
        // gives a 1×1 image instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        // Creates target/screenshots, relative to the working directory, on the first save.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
