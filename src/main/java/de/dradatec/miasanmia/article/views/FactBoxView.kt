/*
 * Builds a fact-box table. It sets the title, appends the header row as a bold two-column row, and
 * then appends one row view per body row, picking the two- or three-column view by entry count.
 * Only the final body row is passed lastRow as true.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxtableBinding

internal class FactBoxView @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
):ConstraintLayout(
    context, attrs) {

    private val binding = LayoutViewBlockFactboxtableBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(fct: ArticleQuery.OnFactBoxTable?){
        when(fct != null){
            true -> {
                binding.tvTitle.text = fct.title
                var itemView: View? = null
                (context as Activity).run {
                    itemView = FactBoxRowView2(this).apply {
                        setData(fct.titleRow.arenaFactBoxTableRow.entries)
                        runOnUiThread {
                            // The qualifier targets this FactBoxView's binding from inside the
                            // row's apply block.
                            this@FactBoxView.binding.layoutFactsContent.addView(this)
                        }
                    }
                }

                fct.entryRows.forEachIndexed { index, entryRow ->
                    val size = entryRow.arenaFactBoxTableRow.entries.size
                    // Only sizes 2 and 3 have a row view. A row with 1 or 4 entries yields null
                    // and is not added.
                    itemView = when(size){
                        2 -> FactBoxRowView2(context as Activity).apply {
                            // For a table with 5 body rows, only index 4 passes true.
                            setData(entryRow, index == fct.entryRows.size-1)
                        }
                        3 -> FactBoxRowView3(context as Activity).apply {
                            setData(entryRow, index == fct.entryRows.size-1)
                        }
                        else -> {
                            null
                        }
                    }

                    itemView?.let {
                        (context as Activity).runOnUiThread {
                            binding.layoutFactsContent.addView(
                                it
                            )
                        }
                    }
                }
            }
            false -> {
            }
        }
    }
}
