/*
 * Renders one two-column row of a fact-box table, each cell as plain text or as an underlined link
 * that navigates when tapped. The list overload fills the header row in bold. The nullable-row
 * overload fills a body row and sets the separator from lastRow. Both hand each cell to layoutRow,
 * which chooses text or link handling by the cell's __typename.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxrow2Binding
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.type.PageType

internal class FactBoxRowView2 @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
):ConstraintLayout(
    context, attrs
    ) {

    private val binding = LayoutViewBlockFactboxrow2Binding.inflate(LayoutInflater.from(context), this, true)

    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view:TextView){
        // Type names are compared lowercased, so "Link" or "LINK" also take the link branch.
        when(entry.__typename.lowercase() == "link"){
            true -> {
                view.text = entry.arenaLink?.title
                view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                view.setOnClickListener {
                    // A tap does nothing when the link or its target is null. External and
                    // internal targets are checked independently, so if both are present, both
                    // actions run, external first.
                    entry.arenaLink?.target?.let { target ->
                        target.onExternalLink?.let { onExternal ->
                            (context as Activity).linkOutArticleModule(data = onExternal.url) {}
                        }
                        target.onInternalLink?.let { onInternal ->
                            when(onInternal.pageType){
                                // Article and legal pages open through openArticle with the
                                // matching DocType. Every other page type goes through
                                // buildLinkAndLoad with its type and id.
                                PageType.ARTICLE, PageType.LEGAL -> {
                                    Router.openArticle(null, id = onInternal.id,
                                        type = when(onInternal.pageType){
                                            PageType.ARTICLE -> DocType.Article
                                            PageType.LEGAL -> DocType.Legal
                                            else -> return@setOnClickListener
                                        })
                                }
                                else -> {
                                    Router.buildLinkAndLoad(type = onInternal.pageType,
                                        id = onInternal.id)
                                }
                            }
                        }
                    }
                }
            }
            false -> {
                // Cells typed neither link nor content leave the view's text as it was.
                if(entry.__typename.lowercase() == "content") {
                    view.text = entry.onContent?.content
                }
            }
        }
    }

    fun setData(row: List<ArenaFactBoxTableRow.Entry>){
        // Index 0 fills the first column and every later index fills the second. With three
        // entries, column two ends up with the third entry's text. An empty list changes nothing.
        row.forEachIndexed { index, entry ->
            val view = when(index){
                0 -> binding.tvCol1
                else -> binding.tvCol2
            }
            view.setTypeface(view.typeface, Typeface.BOLD)
            val content = entry.arenaFactBoxTableEntry.content
            layoutRow(content, view)
        }
    }

    fun setData(row: ArticleQuery.EntryRow?, lastRow: Boolean = false){
        when(row != null){
            true -> {
                val entries = row.arenaFactBoxTableRow.entries
                // With fewer than two entries, neither column is touched, but the separator below
                // is still set. Entries beyond the second are ignored.
                when(entries.size > 1){
                    true -> {
                        val col1 = entries[0].arenaFactBoxTableEntry.content
                        layoutRow(col1, binding.tvCol1)

                        val col2 = entries[1]
                        layoutRow(col2.arenaFactBoxTableEntry.content, binding.tvCol2)
                    }
                    false -> {
                    }
                }
                //use separator line
                binding.separatorLine.visibleOrGone(!lastRow, false)
            }
            false -> {
            }
        }
    }
}
