/*
 * Renders an article scriptlet block. setData shows the block title and wraps the scriptlet markup
 * in a minimal HTML page, which it hands to the embedded web view through loadScriptlet.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockScriptletBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions.loadScriptlet

class ScriptletView @JvmOverloads constructor(
        context: Activity,
        attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockScriptletBinding =
            LayoutViewBlockScriptletBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The viewport meta tag makes the page lay out at device width. {SCRIPTLET} is the only
     * placeholder that buildScriptletHtml fills.
     */
    private val htmlScaffold = """<html>
  <head>
    <meta charset="utf-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
  </head>
  <body>
	{SCRIPTLET}
  </body>
</html>"""


    /**
     * Every occurrence of {SCRIPTLET} is replaced with the raw content, so a scriptlet of
     * "<div></div>" ends up directly inside the body element.
     */
    private fun buildScriptletHtml(scriptlet: String) : String {
        return htmlScaffold.replace("{SCRIPTLET}", scriptlet)
    }

    fun setData(scriptletData: ArticleQuery.OnScriptlet?) {
        (scriptletData)?.let {
            binding.blockTitle.text = it.title
            binding.scriptletWebView.loadScriptlet(buildScriptletHtml(it.content))
        }
    }
}
