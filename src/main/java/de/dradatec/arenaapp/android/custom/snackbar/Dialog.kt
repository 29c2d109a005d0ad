package de.dradatec.arenaapp.android.custom.snackbar

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import de.dradatec.arenaapp.android.R

/**
 * This method can be used to show a snack message inside an activity with help of a given snack message.
 */
fun showMessageSnackBar(activity: Activity, message: Int, messageStr: String? = null, anchorView: View? = null) {
    // The bar is attached to the activity's content view, not to a view passed in.
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)!!
    var snackbar : Snackbar? = null
    // A non-null messageStr takes precedence, and the resource id in message is then ignored.
    messageStr?.let {
        // 2500 is a duration in milliseconds, not one of the Snackbar LENGTH constants.
        snackbar = Snackbar.make(view, it, 2500)
    } ?: run {
        snackbar = Snackbar.make(view, message, 2500)
    }
    snackbar?.apply {
        setBackgroundTint(ContextCompat.getColor(activity, R.color.colorSnackbarBackground))
        setTextColor(ContextCompat.getColor(activity,R.color.colorSnackBarText))
    }
    // When an anchor is given, the bar is shown above that view instead of at the bottom edge.
    anchorView?.let {
        snackbar?.setAnchorView(anchorView)
    }
    snackbar?.show()
}

/**
 * This method can be used to show an warning snack message inside an activity.
 */
fun showWarningSnackBar(activity: Activity, message: Int, withBottomOffset: Boolean = false) {
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)!!
    val snackbar = Snackbar.make(view, message, 3000)
    snackbar.setBackgroundTint(ContextCompat.getColor(activity, android.R.color.holo_red_dark))
    snackbar.show()

}

/**
 * This method can be used to show an warning snack message inside an activity.
 */
fun showWarningSnackBar(activity: Activity, entity: String, message: String, withBottomOffset: Boolean = false) {
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)!!
    // Only message is shown, for 3000 ms.
    val snackbar = Snackbar.make(view, message, 3000)
    snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorAccentDark))
    snackbar.setTextColor(ContextCompat.getColor(activity, R.color.colorFontAlwaysWhite))
    snackbar.show()

}

/**
 * Same as [showWarningSnackBar] with the activity as receiver.
 */
@JvmName("showWarningSnackBarFrom")
fun Activity.showWarningSnackBar(entity: String, message: String, withBottomOffset: Boolean = false) =
    showWarningSnackBar(this, entity, message, withBottomOffset)
