/*
 * Custom ConstraintLayout that inflates its link layout on construction; @JvmOverloads adds an
 * Activity-only constructor for views created in code.
 */
package de.dradatec.miasanmia.payment

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.databinding.LayoutViewLinkBinding

class LinkView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewLinkBinding

    /**
     * Passing attachToRoot true adds the inflated views as children of this layout.
     */
    init {

        // Inflate view
        binding = LayoutViewLinkBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Callback contract for link clicks; the target may be null.
     */
    interface LinkInterface {
        fun onLinkClicked(linkTarget: String?)
    }
}
