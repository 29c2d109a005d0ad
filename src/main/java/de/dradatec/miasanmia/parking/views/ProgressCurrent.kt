/*
 * Draws the marker for the current step. setData writes the step number into blobCurrent. In the
 * FANAPP host it also applies an outlined background and the inverted text colour, so styling
 * happens only when setData is called, not at construction.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressCurrentBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE

class ProgressCurrent @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutViewProgressCurrentBinding =
        LayoutViewProgressCurrentBinding.inflate(LayoutInflater.from(context), this, true)
    var context = context

    /**
     * The number is hidden from accessibility because ProcessProgressHeaderView already gives the
     * whole header a "Step n of m" description.
     */
    fun setData(step: Int) {

        if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP) {
            binding.blobCurrent.background =
                context.getDrawable(R.drawable.blob_outlined_fanapp)

            binding.blobCurrent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.app_background_inverted
                )
            )
        }

        // Concatenating with a string turns the Int into its decimal text, so 3 becomes "3".
        binding.blobCurrent.text = "" + step
        binding.blobCurrent.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
