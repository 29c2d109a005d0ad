/*
 * Builds a custom bottom bar. make climbs from a given view to a host container and inflates the
 * snackbar layout for it without attaching it. It then fills in the message, shows or hides the
 * button text and wraps the result. The init block makes the bar's own view transparent and
 * unpadded.
 */
package de.dradatec.arenaapp.android.custom.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

import de.dradatec.arenaapp.android.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

/**
 * The content view is passed twice: once as the displayed view and once as the callback that
 * animates it.
 */
class ArenaAppSnackbar constructor(
    parent: ViewGroup,
    content: ArenaAppSnackview
) : BaseTransientBottomBar<ArenaAppSnackbar>(parent, content, content) {

    companion object {

        fun make(view: View, text: String, showButton: Boolean): ArenaAppSnackbar {
            // Fails fast with an exception when no ancestor qualifies.
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val customView = LayoutInflater.from(view.context).inflate(R.layout.layout_snackbar, parent, false)
            // Throws ClassCastException unless the layout's root is an ArenaAppSnackview.
            val container = customView as ArenaAppSnackview
            val message = container.findViewById<TextView>(R.id.message)!!
            val button = container.findViewById<TextView>(R.id.tvButton)!!
            message.text = text
            button.visibleOrGone(showButton, false)
            return ArenaAppSnackbar(parent, container)
        }
    }

    init {
        getView().run {
            setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    android.R.color.transparent
                )
            )
            setPadding(0, 0, 0, 0)
        }
    }
}
