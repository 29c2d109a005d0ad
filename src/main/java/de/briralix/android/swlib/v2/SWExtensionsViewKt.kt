/*
 * Adds View extensions that show or hide a view either at once or by a 300 ms alpha fade. Hiding
 * fades alpha to 0 and sets GONE when the fade ends. Showing sets VISIBLE when the fade to 1
 * starts. setVisible picks one of the two.
 */
package de.briralix.android.swlib.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.hide(animated: Boolean) {
    setVisibilityAnimated(this, View.GONE, animated)
}

private fun setVisibilityAnimated(v: View, visibility: Int, animated: Boolean) {

    if (animated) {
        v.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Visibility changes only after the fade, so the view stays laid out while
                    // fading; alpha stays 0 afterwards.
                    v.visibility = visibility
                }
            })
    } else {
        v.visibility = visibility
    }
}

fun View.show(animated: Boolean) {
    if (animated) {
        this.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    this@show.visibility = View.VISIBLE
                }
            })
    } else {
        // Alpha is reset because an animated hide leaves it at 0.
        this.alpha = 1f
        this.visibility = View.VISIBLE
    }
}

fun View.setVisible(value: Boolean, animated: Boolean) {
    if (value) this.show(animated) else this.hide(animated)
}
