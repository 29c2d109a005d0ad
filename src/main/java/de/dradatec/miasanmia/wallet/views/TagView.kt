/*
 * Shows a tag label built from an inflated layout that has a small and a big text view. Each
 * setter writes the text, and the styled ones recolor the small view's background only when it is
 * a GradientDrawable, changing that drawable directly.
 */
package de.dradatec.miasanmia.wallet.views

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewTagBinding

class TagView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views join this ConstraintLayout at once.
     */
    private val binding: LayoutViewTagBinding = LayoutViewTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gives an outlined tag: transparent fill with a 2-pixel stroke in the description color,
     * which also colors the text.
     */
    fun setAccreditationData(text: String) {
        val textColor = ContextCompat.getColor(context, (R.color.miasanmia_colorDesciption))
        binding.tvTag.text = text
        binding.tvTagBig.text = text
        binding.tvTag.setTextColor(textColor)

        val bg = binding.tvTag.background
        if (bg is GradientDrawable) {
            bg.setColor(ContextCompat.getColor(context, android.R.color.transparent))
            bg.setStroke(2, textColor)
        }
    }

    /**
     * Only the small text changes; the big text and all colors keep their earlier values.
     */
    fun setData(text: String) {
        binding.tvTag.text = text
    }

    /**
     * textColor and backgroundColor are color resource IDs, not color values; the 1-pixel stroke
     * uses the background color, so the border matches the fill.
     */
    fun setDataWithBackground(text: String, textColor: Int, backgroundColor: Int) {
        binding.tvTag.text = text
        binding.tvTagBig.text = text
        binding.tvTag.setTextColor(ContextCompat.getColor(context, textColor))

        val bg = binding.tvTag.background
        if (bg is GradientDrawable) {
            bg.setColor(ContextCompat.getColor(context, backgroundColor))
            bg.setStroke(1, context.resources.getColor(backgroundColor, null))
        }
    }
}
