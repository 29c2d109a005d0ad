/*
 * Walks up from a view through its parents. It returns the first ConstraintLayout or
 * CoordinatorLayout, or the FrameLayout with the content id. Otherwise it returns the last other
 * FrameLayout seen, or null.
 */
package de.dradatec.arenaapp.android.custom.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * This method is used to find suitable parent to attach snack
 */
fun View?.findSuitableParent(): ViewGroup? {
    var fallback: ViewGroup? = null
    var currentView = this
    do {
        if (currentView is ConstraintLayout)
            return currentView

        if (currentView is CoordinatorLayout)
            return currentView

        // A FrameLayout without the content id only becomes the fallback, and a higher one
        // replaces it.
        if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content)
                return currentView
            else
                fallback = currentView
        }

        // The walk stops when a parent is not a View, as at the view root.
        if (currentView != null) {
            val parent = currentView.parent
            currentView = if (parent is View) parent else null
        }

    } while (currentView != null)

    return fallback
}
