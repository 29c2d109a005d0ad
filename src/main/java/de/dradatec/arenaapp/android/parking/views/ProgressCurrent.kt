/*
 * Marker for the active step. It inflates its layout into itself when it is built.
 */
package de.dradatec.arenaapp.android.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.arenaapp.android.databinding.LayoutViewProgressCurrentBinding

class ProgressCurrent @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var context: Activity
    private val binding = LayoutViewProgressCurrentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.context = context
    }

    /**
     * Writes the step number as text into the label. The header calls this right after creating
     * the marker.
     */
    fun setData(blobdata: Int) {
        binding.blobCurrent.text = blobdata.toString()
    }
}
