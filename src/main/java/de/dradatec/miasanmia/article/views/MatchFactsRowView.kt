/*
 * One label and value row of the match facts block, inflated into itself at construction; setData
 * writes both texts as given, null included, and toggles the separator line.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockMatchfactsRowBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

class MatchFactsRowView @JvmOverloads constructor(
        context: Activity,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockMatchfactsRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * separatorVisible defaults to true, so only callers that pass false hide the line;
     * MatchFactsView does this only for its special occurrences row.
     */
    fun setData(title: String?, content: String?, separatorVisible: Boolean = true) {
        binding.tvMFTitle.text = title
        binding.tvMFDescription.text = content
        binding.separator.visibleOrGone(separatorVisible)
    }
}
