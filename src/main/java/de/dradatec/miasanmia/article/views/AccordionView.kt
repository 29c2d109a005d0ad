/*
 * Renders an accordion block: it inflates its layout into itself, then builds one LinkView per
 * accordion entry and appends each to the content container. Each row is an ACCORDION link with a
 * plus icon and the entry's title. setData never removes existing rows, so each further call adds
 * rows after the ones already there.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.AALinkType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockAccordionBinding
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

class AccordionView @JvmOverloads constructor(
    val activity: Activity,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(activity, attrs) {
        private val binding =
            LayoutViewBlockAccordionBinding.inflate(LayoutInflater.from(activity), this, true)

        fun setData(accordion: ContentAccordion) {
            // The title view is hidden when the title is null or empty.
            binding.tvTitle.visibleOrGone(!accordion.title.isNullOrEmpty(), false)
            binding.tvTitle.text = accordion.title
            for ((entryCount, entry) in accordion.entries.withIndex()) {
                val view = LinkView(activity)
                view.setData(
                    AALinkType.ACCORDION,
                    entry.arenaAccordionEntry.title,
                    R.drawable.ic_plus,
                    null,
                    null,
                    null,
                    entry.arenaAccordionEntry,
                    null,
                    entryCount == accordion.entries.lastIndex,
                )
                // The LinkView is built and filled on the calling thread, but attaching it is
                // posted to the UI thread.
                activity.runOnUiThread {
                    binding.layoutContentAccordion.addView(view)
                }
            }
        }
    }
