/*
 * Renders one fact-box table row as two side-by-side text columns. setData reads the row's entries
 * and, when there are at least two, hands the first two to layoutRow, which fills tvCol1 and
 * tvCol2. A link entry shows its title underlined and opens its external URL through linkOut when
 * tapped, while a content entry shows plain text.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockFactboxrow2Binding
import de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry

class FactBoxRowView2 @JvmOverloads internal constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's children, including tvCol1 and
     * tvCol2, belong to this view as soon as it is constructed.
     */
    private val binding: LayoutViewBlockFactboxrow2Binding =
        LayoutViewBlockFactboxrow2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Branches on the entry's type name, lowercased, so "Link" and "link" are treated the same;
     * for any other type name the TextView is left untouched.
     */
    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view: TextView) {
        if (entry.__typename.lowercase() == "link") {
            val title = entry.fragments.arenaLink?.title

            view.text = title
            // underline text
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The URL is looked up when the view is tapped, not when the row is bound, and only an
            // external-link target yields one.
            view.setOnClickListener {
                val url = entry.fragments.arenaLink?.target?.asExternalLink?.url
                (context as Activity).linkOut(url.toString()) {}
            }

        }
        else if (entry.__typename.lowercase() == "content") {
            view.text = entry.asContent?.content
        }
    }

    fun setData(row: ArticleQuery.EntryRow?) {
        if(row == null) return
        val entries = row.fragments.arenaFactBoxTableRow.entries

        if (entries != null) {
            // The count check guards both index reads: with zero or one entry nothing is drawn,
            // and with three entries only the first two appear.
            if (entries.count() > 1) {
                layoutRow(entries[0].fragments.arenaFactBoxTableEntry.content, binding.tvCol1)
                layoutRow(entries[1].fragments.arenaFactBoxTableEntry.content, binding.tvCol2)
            }
        }
    }
}
