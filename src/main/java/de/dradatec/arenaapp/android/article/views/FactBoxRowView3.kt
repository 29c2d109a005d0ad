/*
 * Renders one fact-box table row as three text columns. setData fills tvCol1, tvCol2 and tvCol3
 * from the first three entries, but only when the row has more than two. layoutRow shows a link
 * entry as underlined, tappable text that opens its external URL through linkOut, and shows a
 * content entry as plain text.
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
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockFactboxrow3Binding
import de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry

class FactBoxRowView3 @JvmOverloads internal constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the three column TextViews are children of this
     * view from construction onward.
     */
    private val binding: LayoutViewBlockFactboxrow3Binding =
        LayoutViewBlockFactboxrow3Binding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The type name is compared after lowercasing. A type name that is neither "link" nor
     * "content" leaves the column's previous text and listener in place.
     */
    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view: TextView) {
        if (entry.__typename.lowercase() == "link") {
            val title = entry.fragments.arenaLink?.title

            view.text = title
            // underline text
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The click handler reads the link target when the view is tapped; only an external
            // link target supplies a URL.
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
            // Requires at least three entries before indexing 0 to 2. A two-entry row leaves all
            // three columns empty, and a row with four or more entries shows only the first three.
            if (entries.count() > 2) {
                layoutRow(entries[0].fragments.arenaFactBoxTableEntry.content, binding.tvCol1)
                layoutRow(entries[1].fragments.arenaFactBoxTableEntry.content, binding.tvCol2)
                layoutRow(entries[2].fragments.arenaFactBoxTableEntry.content, binding.tvCol3)
            }
        }
    }
}
