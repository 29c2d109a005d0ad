/*
 * Renders one three-column fact-box body row. Each cell is passed through layoutRow, which shows
 * it as plain text or as a tappable underlined link depending on its __typename. setData fills the
 * columns only when the row has at least three entries, and it sets the separator line from the
 * lastRow flag.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxrow3Binding
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.type.PageType

internal class FactBoxRowView3 @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
):ConstraintLayout(
    context, attrs
    ) {

    private val binding = LayoutViewBlockFactboxrow3Binding.inflate(LayoutInflater.from(context), this, true)

    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view: TextView){
        // Lowercasing makes the type match case-insensitive. A cell typed "Link" lands here too:
        // its title becomes the text, and an underline is added to the existing paint flags.
        when(entry.__typename.lowercase() == "link"){
            true -> {
                view.text = entry.arenaLink?.title
                view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Each tap re-reads the link target. An external URL goes to linkOutArticleModule
                // with an empty callback, and an internal target goes to the router. A missing
                // target makes the tap a no-op.
                view.setOnClickListener {
                    entry.arenaLink?.target?.let { target ->
                        target.onExternalLink?.let { onExternal ->
                            (context as Activity).linkOutArticleModule(data = onExternal.url) {}
                        }
                        target.onInternalLink?.let { onInternal ->
                            when(onInternal.pageType){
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
                // Only content-typed cells get text. Other types keep whatever text the view
                // already had.
                if(entry.__typename.lowercase() == "content") {
                    view.text = entry.onContent?.content
                }
            }
        }
    }

    /**
     * A null row returns without touching the columns or the separator.
     */
    fun setData(row: ArticleQuery.EntryRow?, lastRow:Boolean = false){
        when(row != null){
            true -> {
                val entries = row.arenaFactBoxTableRow.entries
                // At least three entries are required. With exactly two, all three columns stay as
                // inflated. With four or more, only the first three are shown.
                when(entries.size > 2){
                    true -> {
                        val col1 = entries[0].arenaFactBoxTableEntry.content
                        layoutRow(col1, binding.tvCol1)

                        val col2 = entries[1].arenaFactBoxTableEntry.content
                        layoutRow(col2, binding.tvCol2)

                        val col3 = entries[2].arenaFactBoxTableEntry.content
                        layoutRow(col3, binding.tvCol3)
                    }
                    // When there are fewer than three entries, the cells are skipped, but the
                    // separator below is still set from lastRow.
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
