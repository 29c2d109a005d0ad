/*
 * Drives the app's screens the way a user would: each helper taps or scrolls, then polls with
 * Screens.waitUntil until the screen reaches the state the next step needs. All of them work on
 * the running activity. switchToMatchDay waits for home first, so it can follow the app's start
 * directly.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import org.robolectric.Shadows.shadowOf

/** Ways into the lodge, calendar, contest and member portal screens from the home screen, as a user goes. */
object LodgeSupport {
    /** The next activity that [from] starts of class [type] (others, such as the first start's onboarding, are passed over). */
    fun started(from: Activity, type: Class<out Activity>): Intent {
        // Each poll consumes the next recorded start, so starts of other classes are dropped. A
        // null intent, when nothing has started yet, just polls again. If the wanted start never
        // comes, waitUntil fails before the !! is reached.
        var intent: Intent? = null
        Screens.waitUntil("${type.simpleName} to start") {
            intent = shadowOf(from).nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    /** Taps the item of [list] that shows [text], scrolling to it first. */
    fun clickItem(main: Activity, list: RecyclerView, text: String) {
        // The list must have entries first, or the modulo below would divide by zero.
        Screens.waitUntil("the list's entries") { (list.adapter?.itemCount ?: 0) > 0 }
        var at = 0
        Screens.waitUntil("'$text' in the list") {
            // Each poll scrolls one position further and wraps around, so an item whose view
            // exists only when scrolled near is reached; with 5 entries the polls scroll to 0, 1,
            // 2, 3, 4, 0 and on.
            list.scrollToPosition(at++ % list.adapter!!.itemCount)
            text in Screens.texts(list)
        }
        var view: View? = Screens.find(list) { it.text.toString() == text }
        // The text sits inside the item's layout; climbing parents until the direct child of list
        // gives the item view, which is what gets clicked.
        while (view != null && view.parent !== list) view = view.parent as? View
        view!!.performClick()
    }

    /** Waits until the home feed shows (the home screen is built anew until then); dismisses the first start's hint. */
    fun waitForHome(main: Activity) {
        Screens.waitUntil("the home feed") { "Stadionführung: Ein Blick hinter die Kulissen" in Screens.texts(main.window.decorView) }
        // The hint shows only on the first start, so a missing button is passed over.
        Screens.find(main.window.decorView) { it.text.toString() == "Got it" }?.performClick()
    }

    /** Taps the overlay menu's handle, as a user does, and returns its list once it shows. */
    fun openOverlayMenu(main: Activity): RecyclerView {
        Screens.waitUntil("the overlay menu") {
            val sheet = main.findViewById<View>(R.id.bottom_sheet)
            val behavior = BottomSheetBehavior.from(sheet)
            // Clicked only while collapsed, so polls during the expanding animation don't click
            // again; the menu list must also have a height before its items can be found.
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) sheet.performClick()
            behavior.state == BottomSheetBehavior.STATE_EXPANDED && main.findViewById<View>(R.id.recViewMenu).height > 0
        }
        return main.findViewById(R.id.recViewMenu)
    }

    /** Switches home to match day with the toolbar's switch; waits for the contest panel that it shows. */
    fun switchToMatchDay(main: MainActivity) {
        waitForHome(main)
        Screens.waitUntil("the contest panel") {
            val switch = main.findViewById<LabeledSwitch>(R.id.toggle)
            // Clicked on any poll that finds it on and enabled; once it is off, or while it is
            // disabled, it is left alone until the panel shows.
            if (switch.isOn && switch.isEnabled) switch.performClick()
            main.findViewById<View>(R.id.layoutPanelContest).isShown
        }
    }

    /** The view [id] of the screen the main navigation shows now. */
    fun <T : View> onScreen(main: MainActivity, id: Int): T? {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Null when the current screen has no view yet or no view with id.
        return host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)
    }
}
