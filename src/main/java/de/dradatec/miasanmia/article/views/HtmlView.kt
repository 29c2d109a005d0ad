/*
 * Renders an HTML string into the block's TextView and handles taps on its links. setHtml parses
 * the HTML, swaps every BulletSpan for an ImprovedBulletSpan sized in dp, and sets the text. It
 * first installs the BetterLinkMovementMethod from createLinkOut and then replaces it with an
 * InternalLinkMovementMethod, so the second one handles taps once setData returns. The
 * processDeeplink methods choose, by URL shape, whether the article module opens a link or the
 * Router receives it.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockHtmlBinding
import de.dradatec.miasanmia.article.helper.InternalLinkMovementMethod
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.tools.ImprovedBulletSpan
import de.dradatec.miasanmia.tools.LiTagHandler
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber

class HtmlView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockHtmlBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Lets accessibility services activate the clickable link spans in the text.
        ViewCompat.enableAccessibleClickableSpanSupport(this)
    }

    /**
     * A tap with a non-null URL is routed by ArticleModuleConfig.parentApp, and a null parent app
     * does nothing. Both the tap and long-press listeners return true, so every link event counts
     * as handled and long presses are swallowed.
     */
    private fun createLinkOut(): BetterLinkMovementMethod {
        val linkOut = BetterLinkMovementMethod.newInstance()
        linkOut.setOnLinkClickListener { _, url ->
            if (url != null) {
                when (ArticleModuleConfig.parentApp) {
                    ArticleModuleConfig.APPTYPE.FANAPP -> processDeeplinkForFanApp(url)
                    ArticleModuleConfig.APPTYPE.ARENAAPP -> processDeeplinkForArenaApp(url)
                    null -> {}
                }
            }
            true
        }
        linkOut.setOnLinkLongClickListener { _, _ ->
            true
        }
        return linkOut
    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 3 dp at density
     * 2.75 is 8.25, which becomes 8 px.
     */
    private fun getDpAsPixel(dp: Int): Int {
        val r: Resources = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    fun setData(html: String) {
        binding.tvText.setHtml(html)
    }

    private fun TextView.setHtml(html: String) {
        movementMethod = createLinkOut()
        // From API 24 the legacy mode is used. Older versions pass LiTagHandler, which the parser
        // calls for tags it does not handle itself.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(html, null, LiTagHandler())

        // The parsed Spanned is copied into a SpannableStringBuilder so its spans can be removed
        // and added.
        val spannable = SpannableStringBuilder(spanned)
        val bullets = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
        for (b in bullets) {
            val start = spannable.getSpanStart(b)
            val end = spannable.getSpanEnd(b)
            // Each old span is removed before the new one is set on the same start and end, so a
            // bullet is never drawn twice.
            spannable.removeSpan(b)
            spannable.setSpan(
                ImprovedBulletSpan(
                    gapWidth = getDpAsPixel(3),
                    bulletRadius = getDpAsPixel(10),
                    indentation = getDpAsPixel(8)
                ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        setText(spannable)
        // A null URL, or one containing both domain strings, returns false and is left unhandled.
        // Any other URL is opened through linkOutArticleModule from this view's Activity, and the
        // method returns true.
        movementMethod = InternalLinkMovementMethod(object : InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                if (url == null) return false
                if (url.contains("dradatec.com") && url.contains("allianz-arena.com")) {
                    return false
                }
                (this@setHtml.context as Activity).linkOutArticleModule(url) { }
                return true
            }
        })
    }

    /**
     * URLs that URLUtil.isValidUrl accepts open inside the article module. Everything else, such
     * as a custom-scheme link, is passed to the main app through the Router.
     */
    private fun processDeeplinkForFanApp(url: String) {
        Timber.d("processing fanapp link: %s", url)
        if (URLUtil.isValidUrl(url)) {
            (context as Activity).linkOutArticleModule(url) { }
        } else {
            Router.passToMainApp(url)
        }
    }

    /**
     * The branches are checked in order, so the valid-URL check runs first. A URL that matches no
     * branch is dropped.
     */
    private fun processDeeplinkForArenaApp(url: String) {
        Timber.d("processing arenaapp link: %s", url)
        if (URLUtil.isValidUrl(url)) {
            (context as Activity).linkOutArticleModule(url) { }
        } else if (url.contains("dradatec://")) {
            Timber.i("--")
        } else if (url.startsWith("https://arenaapp.page.link")) {
            processDeeplinkFromArticle(url)
        } else if (url.startsWith("https://arenaappstaging.page.link")) {
            processDeeplinkFromArticle(url)
        }
    }

    private fun processDeeplinkFromArticle(url: String) {
    }
}
