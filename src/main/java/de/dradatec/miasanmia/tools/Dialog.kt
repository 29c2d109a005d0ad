/*
 * Helpers that build and immediately show dialogs and snackbars for an Activity or Context.
 * Dialogs fall back to the app name and the system OK/Cancel strings when a text argument is
 * empty, and they report button presses through caller lambdas. Snackbars attach to the window's
 * content view with a custom 2000 ms duration. The debug snackbar shows only in the staging flavor
 * and hands off to the string-based warning snackbar.
 */
package de.dradatec.miasanmia.tools

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

/**
 * Returns the dialog already shown, so the caller can keep it and dismiss it later; with
 * cancelable false, only a button press closes it.
 */
fun showAppDefaultDialog(
    activity: Activity,
    text: String,
    title: String = "",
    ok: String = "",
    cancel: String = "",
    justConfirm: Boolean = false,
    cancelable: Boolean = false,

    dismissOk: () -> Unit,
    dismissCancel: () -> Unit,
): AlertDialog {
    // justConfirm picks a single-button dialog: with true, only the positive button exists and
    // dismissCancel is never called, e.g. an error notice that needs only OK.
    return if (justConfirm) {
        val myDialogBuilder = MaterialAlertDialogBuilder(
            activity,
            R.style.AlertDialogTheme
        )
        val dialog: AlertDialog = myDialogBuilder
            .setTitle(if (title.isEmpty()) activity.getString(R.string.app_name) else title)
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(if (ok.isEmpty()) activity.getString(android.R.string.ok) else ok) { dialog1, which ->
                dismissOk()
            }
            .create()
        // show() runs before the return in both branches, so callers never receive a dialog that
        // has not been displayed.
        dialog.show()
        dialog
    } else {
        val myDialogBuilder = MaterialAlertDialogBuilder(
            activity,
            R.style.AlertDialogTheme
        )

        val dialog: AlertDialog = myDialogBuilder
            .setTitle(if (title.isEmpty()) activity.getString(R.string.app_name) else title)
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(if (ok.isEmpty()) activity.getString(android.R.string.ok) else ok) { dialog1, which -> dismissOk() }
            .setNegativeButton(if (cancel.isEmpty()) activity.getString(android.R.string.cancel) else cancel) { dialog1, which -> dismissCancel() }
            .create()
        dialog.show()

        dialog
    }
}

/**
 * Builds a plain AlertDialog whose title and message come from FcbLocalization keys chosen by
 * tvPlusVariant, not from passed text.
 */
fun showCarLinkoutDialog(
    context: android.content.Context,
    tvPlusVariant:Boolean = false,
    onContinue: (() -> Unit)? = null
) {
    // For example, tvPlusVariant true resolves "audi_login_fcbtv_paid_title"; the default false
    // resolves the external-links-disabled keys.
    val existingDialogTitleId = if (tvPlusVariant) {
        "audi_login_fcbtv_paid_title"
    } else {
        "audi_external_links_disabled_pop_up_title"
    }
    val existingDialogMessageId = if (tvPlusVariant) {
        "audi_login_fcbtv_paid_description"
    } else {
        "audi_external_links_disabled_pop_up_description"
    }

    // The OK handler only dismisses. onContinue runs solely from the dismiss listener and is skipped
    // when null.
    AlertDialog.Builder(context)
        .setTitle(FcbLocalization.localized(existingDialogTitleId))
        .setMessage(FcbLocalization.localized(existingDialogMessageId))
        .setPositiveButton(FcbLocalization.localized("ok")) { dialog, _ ->
            dialog.dismiss()
        }
        .setOnDismissListener { dialog ->
            onContinue?.invoke()
        }
        .show()
}

/**
 * Uses a custom layout's TextViews as buttons instead of dialog buttons; because it is cancelable,
 * back or outside dismissal calls neither callback.
 */
fun showAppCustomDialogWithTwoLineButtons(
    activity: Activity,
    text: String,
    title: String = "",
    ok: String = "",
    cancel: String = "",
    dismissOk: () -> Unit,
    dismissCancel: () -> Unit,
) {
    // show { } inflates the custom view before returning, which getCustomView below depends on.
    val dialog = MaterialDialog(activity).show {

        icon(R.mipmap.ic_launcher)
        title(text = title)
        message(text = text)
        customView(R.layout.dialog_custom_compose_view)
        cancelable(true)

    }

    // set buttons
    val customView = dialog.getCustomView()
    // The layout R.layout.dialog_custom_compose_view must contain both ids, or findViewById yields
    // null and the non-null declarations fail.
    val textButtonOk: TextView = customView.findViewById<TextView>(R.id.dialogButtonOk)
    val textButtonCancel: TextView = customView.findViewById<TextView>(R.id.dialogButtonCancel)
    textButtonOk.apply {
        this.text = ok.ifEmpty { activity.getString(android.R.string.ok) }
        setOnClickListener {
            // The callback runs first and the dialog is dismissed afterwards, so the callback
            // still sees the dialog open.
            dismissOk()
            dialog.dismiss()
        }
    }
    textButtonCancel.apply {
        this.text = cancel.ifEmpty { activity.getString(android.R.string.cancel) }
        setOnClickListener {
            dismissCancel()
            dialog.dismiss()
        }
    }
}

/**
 * shows a snack bar to display a message
 *
 * @param activity current active UI activity
 * @param message message as int
 * @param messageStr message as String
 */
fun showMessageSnackBar(activity: Activity, message: Int, messageStr: String? = null) {
    // android.R.id.content is the root of the activity's own layout, which anchors the snackbar.
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)
    // A non-null messageStr wins and the resource id is ignored; for null, the int is loaded as a
    // string resource. 2000 is a duration in milliseconds.
    val mSnackbar = messageStr?.let {
        Snackbar.make(
            view,
            messageStr,
            2000
        )
    }
        ?: Snackbar.make(view, message, 2000)
    mSnackbar.show()
}

/**
 * shows a snack bar to display a message
 *
 * @param activity current active UI activity
 * @param message message to display
 */
fun showWarningSnackBar(activity: Activity, message: Int) {
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)
    val snackbar = Snackbar.make(view, message, 2000)
    // A dark red background marks this int-resource variant as a warning.
    snackbar.setBackgroundTint(ContextCompat.getColor(activity, android.R.color.holo_red_dark))
    snackbar.show()
}

/**
 * Only shows anything when MiasanmiaPaymentSingleton reports the staging flavor, so release builds
 * get no debug messages.
 */
fun showDebugSnackBar(
    activity: Activity,
    message: String?,
    colorText: Int? = R.color.miasanmia_colorFontAlwaysWhite,
    colorBackground: Int? = R.color.miasanmia_colorOverlay,
) {
    // Null or empty messages are dropped, e.g. message "" shows nothing even in staging; otherwise
    // the call reaches the String overload with an empty entity.
    if (MiasanmiaPaymentSingleton.isStagingFlavor && !message.isNullOrEmpty()) {
        showWarningSnackBar(activity, entity = "", message, colorText, colorBackground)
    }
}

/**
 * shows a snack bar to display a message
 *
 * @param activity current active UI activity
 * @param entity object
 * @param message message to display
 */
fun showWarningSnackBar(
    activity: Activity,
    entity: String,
    message: String,
    colorText: Int? = R.color.miasanmia_colorFontAlwaysWhite,
    colorBackground: Int? = R.color.miasanmia_colorAccentDark,
) {
    val view = activity.window.decorView.findViewById<View>(android.R.id.content)
    val snackbar = Snackbar.make(view, message, 2000)
    snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.miasanmia_colorAccentDark))
    snackbar.setTextColor(ContextCompat.getColor(activity, R.color.miasanmia_colorFontAlwaysWhite))
    snackbar.show()
}
