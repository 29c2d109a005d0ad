/*
 * Builds a fact-box table: it sets the title, then for each entry row creates a two- or
 * three-column row view, chosen by entry count, fills it through that view's setData, and appends
 * it to layoutFactsContent. Rows with any other number of entries add nothing.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockFactboxtableBinding

class FactBoxView @JvmOverloads internal constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockFactboxtableBinding =
        LayoutViewBlockFactboxtableBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(fct: ArticleQuery.AsFactBoxTable?) {
        if(fct == null) return

        binding.tvTitle.text = fct.title

        for (row in fct.entryRows) {

            // Stays null for unsupported column counts, so the later addView is skipped for that
            // row.
            var rowItem: View? = null

            // The entry count picks the row view: 3 entries produce FactBoxRowView3, 4 entries
            // produce no view at all.
            when (row.fragments.arenaFactBoxTableRow.entries.count()) {
                2 -> {
                    rowItem = FactBoxRowView2(context as Activity).also {
                         it.setData(row)
                    }
                }
                3 -> {
                    rowItem = FactBoxRowView3(context as Activity).also {
                        it.setData(row)
                    }
                }

                else -> {
                    // other column counts are not supported
                }
            }

            (context as Activity).runOnUiThread {
                // runOnUiThread adds the view at once on the UI thread, or posts the add when
                // setData runs elsewhere. Rows are never cleared, so every call appends more rows.
                rowItem?.let { binding.layoutFactsContent.addView(it) }
            }
        }
    }

}
