/*
 * Marker for a step after the active one. It only inflates its layout into itself and keeps the
 * Activity it was built with, and it holds no step number.
 */
package de.dradatec.arenaapp.android.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.arenaapp.android.databinding.LayoutViewProgressFutureBinding

class ProgressFuture @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var context: Activity
    private val binding = LayoutViewProgressFutureBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.context = context
    }
}
