/*
 * Renders a markdown string into the bound text view using Markwon. setData first rewrites
 * ++text++ spans into HTML underline tags. It then builds a Markwon instance with a theme plugin,
 * the HTML plugin that interprets those tags, a link movement method that routes taps, and a table
 * plugin, and renders the text. A new Markwon instance is built on every call, and a null argument
 * leaves the view unchanged.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockMarkdownBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber

class MarkDownView @JvmOverloads
constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    // The layout is inflated and attached to this view at construction, so binding.tvText exists
    // before any setData call.
    private val binding = LayoutViewBlockMarkdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Convert Underline
     */
    private fun String.convertUnderline(): String {
        var finalStringbuilder = this
        // The match is greedy and stays on one line, since . does not cross newlines: "a ++b++ c"
        // becomes "a <u>b</u> c", but "++x++ and ++y++" is a single match that becomes "<u>x and
        // y</u>".
        val r = "[+]{2}.*[+]{2}".toRegex()
        // Matches are found in the original string while replacements go into the copy.
        // replaceFirst with a String argument is literal, so the + signs in the match are not read
        // as regex, and each match replaces its first literal occurrence.
        for (result in r.findAll(finalStringbuilder)) {
            val internalString = result.value.replace("++", "")
            finalStringbuilder = finalStringbuilder.replaceFirst(result.value, "<u>" + internalString + "</u>")
        }
        return finalStringbuilder
    }
    /**
     * processDeeplinkFromArticle
     */
    private fun processDeeplinkFromArticle(url: String) {
    }
    /**
     * SetData
     */
    fun setData(markdown: String?) {
        markdown?.let {
            // Built anew on every call, using the view's context for the color resources.
            val markwon = Markwon.builder(context)
                    .usePlugin(
                            object : AbstractMarkwonPlugin() {
                                override fun configureTheme(builder: MarkwonTheme.Builder) {
                                    builder
                                            .linkColor(ContextCompat.getColor(context, R.color.colorArticleLink))
                                            .headingBreakColor(ContextCompat.getColor(context, R.color.colorArticleBackground))
                                }
                            }
                    )
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(
                            MovementMethodPlugin.create(
                                    BetterLinkMovementMethod.newInstance().also {
                                        // Returning true marks each tapped link as handled, so the
                                        // default link action does not run even when no branch
                                        // matches.
                                        it.setOnLinkClickListener { _, newUrl ->
                                            when {
                                                // The when branches are tried in order, and any URL
                                                // accepted by URLUtil.isValidUrl is handed to
                                                // linkOut with an empty callback.
                                                URLUtil.isValidUrl(newUrl) -> linkOut(context as Activity, newUrl) {}
                                                newUrl.contains("sampleclub://") -> Timber.i("--")
                                                newUrl.startsWith("https://deeplinks.example") -> processDeeplinkFromArticle(newUrl)
                                                newUrl.startsWith("https://deeplinks-test.example") -> processDeeplinkFromArticle(newUrl)
                                            }
                                            true
                                        }
                                        // Long presses on links are consumed and trigger nothing.
                                        it.setOnLinkLongClickListener { _, _ -> true }
                                    }
                            )
                    )
                    .usePlugin(
                            TablePlugin.create { builder: TableTheme.Builder ->

                                builder
                                        .tableBorderColor(Color.RED)
                                        .tableBorderWidth(0)
                                        .tableCellPadding(0)
                                        .tableHeaderRowBackgroundColor(
                                                ContextCompat.getColor(context, R.color.colorArticleTableHeaderBackground)
                                        )
                                        .tableEvenRowBackgroundColor(
                                                ContextCompat.getColor(context, R.color.colorArticleTableRowEvenBackground)
                                        )
                                        .tableOddRowBackgroundColor(
                                                ContextCompat.getColor(context, R.color.colorArticleTableRowOddBackground)
                                        )
                            }
                    ).build()

            // Underline markup is converted before rendering so the HtmlPlugin receives real <u>
            // tags.
            markwon.setMarkdown(binding.tvText, markdown.convertUnderline())
        }
    }
}
