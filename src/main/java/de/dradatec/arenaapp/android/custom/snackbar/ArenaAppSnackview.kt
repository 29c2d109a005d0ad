/*
 * Content view for the custom bar. It inflates its own layout into itself and keeps the badge
 * image. On animate-in, it scales the badge from zero to full size with an overshoot over 1500 ms,
 * ignoring the delay and duration it is given. Animate-out does nothing.
 */
package de.dradatec.arenaapp.android.custom.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback

import de.dradatec.arenaapp.android.R

class ArenaAppSnackview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val badgeIcon: ImageView

    init {
        View.inflate(context, R.layout.layout_snackback_arenaapp, this)
        badgeIcon = findViewById(R.id.snackbar_badgeicon)!!
        // Children may draw into the padding area instead of being clipped at it.
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        val sy = ObjectAnimator.ofFloat(badgeIcon, View.SCALE_Y, 0f, 1f)
        val sx = ObjectAnimator.ofFloat(badgeIcon, View.SCALE_X, 0f, 1f)
        val scale = AnimatorSet()

        scale.apply {
            interpolator = OvershootInterpolator()
            this.duration = 1500
            playTogether(sx, sy)
        }.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {}
}
