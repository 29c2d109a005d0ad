/*
 * Wraps the SDK's predefined UI in a non-cancelable full-screen dialog and maps the banner
 * settings onto it. customAssets turns the optional font and icon into CustomAssets. The
 * background color is set on the view after it is built. The close callback dismisses the dialog
 * and reports the current consents.
 */
package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.usercentrics.sdk.models.common.CustomAssets

/**
 * Shows the predefined consent UI of the initialized SDK in a full-screen dialog. The context
 * must be a FragmentActivity, which the UI needs for its own dialogs.
 */
class UsercentricsBanner(
    private val context: Context,
    private val bannerSettings: BannerSettings? = null
) {

    /**
     * The bold font is derived from the same typeface; with no font set, both font entries are
     * null.
     */
    private fun customAssets(): CustomAssets {
        val style = bannerSettings?.generalStyleSettings
        val font = style?.font?.font
        return CustomAssets(
            customFontRegular = font,
            customFontBold = font?.let { Typeface.create(it, Typeface.BOLD) },
            customLogo = style?.icon?.let { UCImage(it.toImageRes()) }
        )
    }

    /**
     * Opens the layer with the categories and services tabs, where single services can be
     * switched. The callback runs once the UI is closed, with the consents then in force; it gets
     * null when the UI cannot be shown, e.g. before the SDK is ready.
     */
    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val usercentrics = Usercentrics.instance
        // Declared before the UI is built because the close lambda captures it. It is assigned
        // only after the null check, so a close before the dialog exists dismisses nothing.
        var dialog: AppCompatDialog? = null
        val predefinedUI = usercentrics.getPredefinedUI(context, customAssets(), showCloseButton = true) {
            dialog?.dismiss()
            // A missing controller id is reported as an empty string.
            callback(UsercentricsConsentUserResponse(usercentrics.getConsents(), usercentrics.getControllerId() ?: ""))
        }
        if (predefinedUI == null) {
            callback(null)
            return
        }
        bannerSettings?.generalStyleSettings?.layerBackgroundColor?.let { predefinedUI.setBackgroundColor(it) }

        dialog = AppCompatDialog(context).apply {
            setContentView(predefinedUI)
            setCancelable(false)
            // Back goes to the UI, which steps back or closes itself.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Only the key-up of back reaches the UI, so one press acts once. The key-down
                    // of back is consumed too, so the dialog never handles back itself.
                    predefinedUI.onBackButtonPress()
                    true
                } else keyCode == KeyEvent.KEYCODE_BACK
            }
            show()
            // MATCH_PARENT in both directions, set after show, makes the dialog fill the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
