/*
 * Snackbar calls these methods with its own timing. Each method sets the starting alpha first, so
 * the fade runs from fully hidden or fully shown even if an earlier animation was cut short.
 */
package de.dradatec.arenaapp.android.custom.snackbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Content view of a custom snackbar (layout_snackbar_view): fades in when the bar is shown and
 * out when it is dismissed.
 */
class SnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        alpha = 0f
        // Delay and duration arrive as Int milliseconds and are widened to Long for
        // ViewPropertyAnimator.
        animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}
