/*
 * Marker for a step before the active one. Like the future marker, it only inflates its layout
 * into itself and keeps the Activity it was built with.
 */
package de.dradatec.arenaapp.android.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.arenaapp.android.databinding.LayoutViewProgressReadyBinding

class ProgressReady @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var context: Activity
    private val binding = LayoutViewProgressReadyBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        this.context = context
    }
}
