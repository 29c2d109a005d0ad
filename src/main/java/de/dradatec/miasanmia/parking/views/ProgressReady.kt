/*
 * Draws the marker for a finished step. At construction, blob gets the filled FANAPP background
 * when parentApp is FANAPP and keeps the layout's own background otherwise; there is no setData.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressReadyBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE

class ProgressReady @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutViewProgressReadyBinding =
        LayoutViewProgressReadyBinding.inflate(LayoutInflater.from(context), this, true)
    var context = context

    /**
     * Placed after the binding property, so binding is already inflated when this block reads it.
     */
    init {
        if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP) {
            binding.blob.background =
                context.getDrawable(R.drawable.blob_filled_fanapp)
        }

    }
}
