package de.dradatec.miasanmia.custom

import android.app.Activity
import android.provider.Settings
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

object BrightnessHelper {

    // -10f marks that no user brightness has been stored yet
    var userBrightness = -10f

    /**
     * @return display brightness; the window brightness for the arena app, otherwise the system setting as float [0 .. 1]
     */
    private fun getBrightness(act: Activity): Float =
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
            // An untouched window reports a negative brightness, meaning it follows the system.
            // Storing that value lets the reset return to system control. 0.5f is used only when
            // there is no window.
            act.window?.attributes?.screenBrightness ?: 0.5f
        } else {
            val curScreenBrightness
                    = Settings.System.getInt(act.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            // The setting ranges from 0 to 255, so 128 becomes about 0.502. A missing setting
            // throws here.
            curScreenBrightness / 255f
        }

    /**
     * sets the brightness of the display device
     * @param brightnessValue as float [0 .. 1]
     */
    private fun setBrightness(act: Activity, brightnessValue: Float) {
        val layoutParams = act.window?.attributes
        layoutParams?.screenBrightness = brightnessValue
        // The attributes must be assigned back for the window to apply the change.
        act.window?.attributes = layoutParams
    }

    /**
     * sets full brightness
     */
    private fun setFullBrightness(act: Activity) {
        val layoutParams = act.window?.attributes
        layoutParams?.screenBrightness = 1f
        act.window?.attributes = layoutParams
    }

    /**
     * Sets the brightness to full in order to read the barcode better
     * @param act - Activity which brightness should be set
     */
    fun adjustBrightness(act: Activity) {
        setFullBrightness(act)
    }

    /**
     * stores the current user brightness in order to reset it later
     */
    fun init(act: Activity) {
        // There is one stored value for the whole process, so the latest init from any activity
        // wins.
        userBrightness = getBrightness(act)
    }

    /**
     * Resets the brightness to the previous value (set by the user),
     * if one has been stored
     */
    fun resetBrightness(act: Activity) {
        // -10f means init never ran. The stored value is kept, so later resets reapply it.
        if (userBrightness != -10f) {
            setBrightness(act, userBrightness)
        }
    }
}
