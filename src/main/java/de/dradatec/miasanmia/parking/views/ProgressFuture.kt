/*
 * Draws the marker for a step not yet reached. It takes no data, so its only logic runs at
 * construction: blob4 gets the grey FANAPP background when parentApp is FANAPP and keeps the
 * layout's own background otherwise.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressFutureBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE

class ProgressFuture @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutViewProgressFutureBinding =
        LayoutViewProgressFutureBinding.inflate(LayoutInflater.from(context), this, true)
    var context = context

    /**
     * Runs after binding is set, because property initialisers and init blocks run in declaration
     * order.
     */
    init {
        if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP) {
            binding.blob4.background =
                context.getDrawable(R.drawable.blob_grey_fanapp)
        }

    }
}
