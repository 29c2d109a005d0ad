/*
 * Extension helpers that show or hide a view, optionally with a 300 ms alpha fade, and test
 * whether a view's on-screen area is covered. Hiding fades alpha to 0 and only then sets GONE or
 * INVISIBLE. Showing sets VISIBLE as the fade to 1 starts. The overlap check compares the view's
 * global visible rectangle with later siblings, then repeats the check for each ancestor.
 */
package de.dradatec.miasanmia.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object ViewVisibilityExtensions {

    fun View.gone(animate: Boolean = true) {
        hide(View.GONE, animate)
    }

    /**
     * Visibility changes in onAnimationEnd so the fade stays on screen; alpha is left at 0
     * afterwards, and the animated visible() brings it back to 1.
     */
    private fun View.hide(hidingStrategy: Int, animate: Boolean = true) {
        if (animate) {
            this.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@hide.visibility = hidingStrategy
                    }
                })
        } else {
            visibility = hidingStrategy
        }
    }

    /**
     * Rect.intersect shrinks viewRect to the shared area when the rectangles meet, so the second
     * value is the overlap in that case and this view's own rectangle otherwise.
     */
    fun View.intersectedRect (otherView: View): Pair<Boolean, Rect> {
        val viewRect = Rect()
        getGlobalVisibleRect(viewRect)
        val otherViewRect = Rect()
        otherView.getGlobalVisibleRect(otherViewRect)
        val intersects = viewRect.intersect(otherViewRect)
        return Pair(intersects, viewRect)
    }

    fun View.invisible(animate: Boolean = true) {
        hide(View.INVISIBLE, animate)
    }

    fun View.isOverlappedByOtherView (): Boolean {
        with(Rect()) {
            getGlobalVisibleRect(this)
            return isOverlappedByOtherView(this@isOverlappedByOtherView, this)
        }
    }

    /**
     * VISIBLE is set when the animation starts, so the view is drawn while alpha rises to 1.
     */
    fun View.visible(animate: Boolean = true) {
        if (animate) {
            this.animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        this@visible.visibility = View.VISIBLE
                    }
                })
        } else {
            visibility = View.VISIBLE
        }
    }

    fun View.visibleOrGone(show: Boolean, animate: Boolean = true) {
        if (show) {
            visible(animate)
        } else {
            gone(animate)
        }
    }

    fun View.visibleOrInvisible(show: Boolean, animate: Boolean = true) {
        if (show) {
            visible(animate)
        } else {
            invisible(animate)
        }
    }

    /**
     * Only children after the view are checked, because later children draw on top; a shown
     * sibling counts if the overlap meets viewRect. The same test then runs for the parent, and so
     * on up the tree, until the parent is not a ViewGroup.
     */
    private fun isOverlappedByOtherView(view: View, viewRect: Rect): Boolean {
        val parent = view.parent
        return if (parent is ViewGroup) {
            var insersected = false
            for (i in parent.indexOfChild(view) + 1 until parent.childCount) {
                val sibling = parent.getChildAt(i)
                val intersected = if (sibling != null && sibling.isShown) view.intersectedRect(sibling) else null
                val intersectedRectIntersects = intersected != null && intersected.first && intersected.second.intersects(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom)
                if (intersectedRectIntersects || isOverlappedByOtherView(parent, viewRect)) {
                    insersected = true
                    break
                }
            }
            insersected || isOverlappedByOtherView(parent, viewRect)
        } else {
            false
        }
    }

}
