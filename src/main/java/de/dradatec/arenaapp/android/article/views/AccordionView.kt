/*
 * Renders an accordion content block as an optional title followed by one LinkView row per entry,
 * appended to the inner container. setData casts the view's context to Activity to build each row
 * and to post it through runOnUiThread, so the view must be created with an Activity.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockAccordionBinding
import de.dradatec.arenaapp.android.fragment.ContentAccordion
import de.dradatec.arenaapp.android.views.LinkView

class AccordionView  @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)  {
        private val binding: LayoutViewBlockAccordionBinding = LayoutViewBlockAccordionBinding.inflate(LayoutInflater.from(context), this, true)

        fun setData(data: ContentAccordion) {
            binding.tvTitle.visibleOrGone(!data.title.isNullOrEmpty(), false)
            binding.tvTitle.setText(data.title)

            // A null entries list adds no rows, and a second setData call appends more rows
            // without removing earlier ones.
            data.entries?.forEach { entry ->
                val layout = LinkView(context as Activity)
                layout.setData(
                        AALinkType.ACCORDION,
                        entry.fragments.arenaAccordionEntry.title,
                        R.drawable.ic_plus,
                        null,
                        null,
                        null,
                        entry.fragments.arenaAccordionEntry)
                (context as Activity).runOnUiThread {
                    // runOnUiThread runs the add at once on the main thread and otherwise queues
                    // it there, so the view hierarchy is only changed on the UI thread.
                    binding.layoutContentAccordion.addView(layout)
                }

            }

        }
}
