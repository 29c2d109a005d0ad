/*
 * Builds an article screen's body from query results: layoutContentBlocks turns an article's or a
 * legal page's content blocks into views added to a LinearLayout, and layoutAccordionContent does
 * the same for one accordion section. Each layout call clears its target and adds the views inside
 * Activity.runOnUiThread, so that work runs on the UI thread whichever thread calls it. The
 * article variant then appends a share view built from shareBaseUrl and the article path. The
 * SOCIALTYPE table maps networks to domains, and the two lookup functions use it to classify a
 * link or a text.
 */
package de.dradatec.miasanmia.article

import android.app.Activity
import android.net.Uri
import android.widget.LinearLayout
import de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry
import de.dradatec.miasanmia.article.helper.showWarningSnackBar
import de.dradatec.miasanmia.article.views.AccordionView
import de.dradatec.miasanmia.article.views.BlockImageView
import de.dradatec.miasanmia.article.views.ContactView
import de.dradatec.miasanmia.article.views.FactBoxView
import de.dradatec.miasanmia.article.views.GalleryView
import de.dradatec.miasanmia.article.views.GeneralSocialView
import de.dradatec.miasanmia.article.views.HtmlView
import de.dradatec.miasanmia.article.views.MatchFactsView
import de.dradatec.miasanmia.article.views.ScriptletView
import de.dradatec.miasanmia.article.views.ShareArticleView
import de.dradatec.miasanmia.article.views.SingleTeaserView
import de.dradatec.miasanmia.article.views.SponsorbannerView
import de.dradatec.miasanmia.article.views.SweepstakeView
import de.dradatec.miasanmia.article.views.TickerView
import de.dradatec.miasanmia.article.views.VideoView
import java.util.Locale

/**
 * Each block becomes a view chosen by its lowercased __typename, in list order. Types not listed
 * are skipped without a placeholder.
 */
object LayoutHelper {

    /**
     * Entry kinds of the live and event ticker items.
     */
    enum class LIVETICKETENTRYTYPE {
        WHISTLE,
        BANNER,
        COMMENT,
        SOCIAL,
        GOAL
    }

    /**
     * Social networks of the embeds: type is the name the consent services and the embed script
     * use, baseUrl the origin an embed is loaded with, hosts the domains its links point to.
     */
    enum class SOCIALTYPE(val type: String, val baseUrl: String, val hosts: List<String>) {
        /**
         * TWITTER is declared before X, and getSocialTypeByString returns the first match in
         * declaration order, so a text that mentions both twitter.com and x.com resolves to
         * TWITTER.
         */
        TWITTER("twitter", "https://twitter.com", listOf("twitter.com")),
        X("x", "https://x.com", listOf("x.com")),
        /**
         * fb.watch links also map to FACEBOOK, so one constant can cover several domains.
         */
        FACEBOOK("facebook", "https://www.facebook.com", listOf("facebook.com", "fb.watch")),
        INSTAGRAM("instagram", "https://www.instagram.com", listOf("instagram.com")),
        YOUTUBE("youtube", "https://www.youtube.com", listOf("youtube.com", "youtu.be", "youtube-nocookie.com")),
        GIPHY("giphy", "https://giphy.com", listOf("giphy.com"))
    }

    /**
     * Base of shared article links, the web site of the configured article base URL (the part
     * before its {locale} placeholder); the article path, which starts with the locale, is
     * appended.
     */
    val shareBaseUrl: String
        get() = ArticleModuleConfig.baseUrl.substringBefore("/{locale}")

    /**
     * The social type whose domain occurs in the given text, for example an embed link. Null for
     * a null text or an unknown network.
     */
    fun getSocialTypeByString(text: String?): SOCIALTYPE? {
        if (text == null) return null
        val lower = text.lowercase(Locale.ROOT)
        return SOCIALTYPE.values().firstOrNull { socialType ->
            socialType.hosts.any { host -> lower.contains("//$host") || lower.contains(".$host") }
        }
    }

    /**
     * The social type of the url's host, the host itself or one of its subdomains. Null for a null
     * or unparsable url or an unknown network.
     */
    fun getSocialTypeByUrl(url: String?): SOCIALTYPE? {
        // Uri.parse does not reject bad input; a string without a scheme, such as
        // "youtube.com/watch", parses with a null host and the elvis returns null. The host is
        // lowercased because the table holds lowercase domains.
        val host = url?.let { Uri.parse(it).host }?.lowercase(Locale.ROOT) ?: return null
        // Only the host is compared, not the rest of the url: "m.youtube.com" ends with
        // ".youtube.com" and matches YOUTUBE, while "notyoutube.com" neither equals nor ends with
        // ".youtube.com" and yields null.
        return SOCIALTYPE.values().firstOrNull { socialType ->
            socialType.hosts.any { host == it || host.endsWith(".$it") }
        }
    }

    /**
     * Fills layout with one accordion section's markdown and image entries in order and skips
     * every other type. There is no completion callback, so the caller is not told when the views
     * are in place.
     */
    fun layoutAccordionContent(
        context: Activity,
        accordionEntry: ArenaAccordionEntry?,
        layout: LinearLayout
    ) {
        // A null entry leaves the layout untouched and posts nothing to the UI thread.
        accordionEntry?.let {
            context.runOnUiThread {
                // Cleared first so that calling this again replaces the views instead of appending
                // to them.
                layout.removeAllViews()

                // Types are lowercased with Locale.ROOT, so "MarkdownText" and "markdowntext" both
                // take the first branch.
                accordionEntry.content.forEach { accordionContent ->
                    when (accordionContent.__typename.lowercase(Locale.ROOT)) {
                        "markdowntext" -> {
                            val htmlView = HtmlView(context)
                            // An entry typed markdowntext without the onMarkdownText fragment
                            // still adds an HtmlView, filled with an empty string.
                            htmlView.setData(accordionContent.onMarkdownText?.html ?: "")
                            layout.addView(htmlView)
                        }

                        "image" -> {
                            val blockImageView = BlockImageView(context)
                            blockImageView.setData(accordionContent.onImage)
                            layout.addView(blockImageView)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders a whole article: after the clear, one view per recognized block in contentBlocks
     * order, then a ShareArticleView as the last child, then completion(true). Calling it again
     * replaces all views, the old share view included.
     */
    fun layoutContentBlocks(
        context: Activity,
        article: ArticleQuery.Article?,
        layout: LinearLayout,
        completion: (Boolean) -> Unit
    ) {
        // On a null article the warning and completion(false) run on the caller's thread, and the
        // layout keeps its old views.
        if (article == null) {
            context.showWarningSnackBar("article layout: ", "article empty")
            completion(false)
            return
        }

        // completion(true) runs on the UI thread after every view is added. On success it is not
        // called on the caller's thread.
        context.runOnUiThread {
            // The clear runs inside the posted block, so the previous views stay on screen until
            // the UI thread gets to it.
            layout.removeAllViews()
            article.contentBlocks.forEach { block ->
                when (block.__typename.lowercase(Locale.ROOT)) {
                    "singleteaser" -> {
                        // A null onSingleTeaser adds nothing, while most other branches add their
                        // view even when the fragment they pass is null.
                        block.onSingleTeaser?.let {
                            val singleTeaserView = SingleTeaserView(context)
                            singleTeaserView.setData(it)
                            layout.addView(singleTeaserView)
                        }
                    }

                    "factboxtable" -> {
                        val factBoxView = FactBoxView(context)
                        factBoxView.setData(block.onFactBoxTable)
                        layout.addView(factBoxView)
                    }

                    "markdowntext" -> {
                        val htmlView = HtmlView(context)
                        // Article markdown comes from contentText, whereas accordion entries use
                        // onMarkdownText; a null fragment still yields an empty HtmlView.
                        htmlView.setData(block.contentText?.html ?: "")
                        layout.addView(htmlView)
                    }

                    "twitter", "facebook", "instagram", "youtube" -> {
                        // The embed asks for consent itself (TouchyWebView), so no consent check
                        // is made here.
                        val socialView = GeneralSocialView(context)
                        // Receives the whole block rather than a per-network fragment, so all four
                        // typenames share this one view class.
                        socialView.setData(block)
                        layout.addView(socialView)
                    }

                    "giphy" -> {
                        val blockImageView = BlockImageView(context)
                        blockImageView.setGiphy(block.onGiphy?.embedUrl)
                        layout.addView(blockImageView)
                    }

                    "gallery" -> {
                        val gallery = GalleryView(context)
                        gallery.setData(block.onGallery)
                        layout.addView(gallery)
                    }

                    "image" -> {
                        val blockImageView = BlockImageView(context)
                        blockImageView.setData(block.contentImage)
                        layout.addView(blockImageView)
                    }

                    "contactprofile" -> {
                        // One view per contact. Only the first contact gets true as the second
                        // argument.
                        block.onContactProfile?.contacts?.forEachIndexed { index, contact ->
                            val contactView = ContactView(context)
                            // Example: three contacts give three ContactViews with second
                            // arguments true, false, false; a null profile or a null contact list
                            // adds none.
                            contactView.setData(contact, index == 0)
                            layout.addView(contactView)
                        }
                    }

                    "accordion" -> {
                        val accordion = AccordionView(context)
                        // An accordion block must carry the contentAccordion fragment; a null here
                        // throws on the UI thread.
                        accordion.setData(block.contentAccordion!!)
                        layout.addView(accordion)
                    }

                    "matchfacts" -> {
                        val matchFactsView = MatchFactsView(context)
                        matchFactsView.setData(block.onMatchFacts)
                        layout.addView(matchFactsView)
                    }

                    "eventticker" -> {
                        block.onEventticker?.let {
                            val tickerView = TickerView(context)
                            // A missing title or introduction becomes an empty string,
                            // eventtickerId goes through unchanged, and this call always passes
                            // true as the fourth argument. A null onEventticker adds no view.
                            tickerView.setData(it.title ?: "", it.introduction ?: "", it.eventtickerId, true)
                            layout.addView(tickerView)
                        }
                    }

                    "appsponsorbanner" -> {
                        val sponsorView = SponsorbannerView(context)
                        sponsorView.setData(block.onAppSponsorBanner)
                        layout.addView(sponsorView)
                    }

                    "video" -> {
                        val videoView = VideoView(context)
                        videoView.setData(block.onVideo)
                        layout.addView(videoView)
                    }

                    "sweepstake" -> {
                        val sweepstakeView = SweepstakeView(context)
                        sweepstakeView.setData(block.onSweepstake)
                        layout.addView(sweepstakeView)
                    }

                    "scriptlet" -> {
                        val scriptletView = ScriptletView(context)
                        scriptletView.setData(block.onScriptlet)
                        layout.addView(scriptletView)
                    }

                    else -> {
                    }
                }
            }
            // The share block closes every article.
            val shareView = ShareArticleView(context)
            // Plain concatenation with no separator inserted. For a base URL "site/{locale}/feed"
            // shareBaseUrl is "site"; a base URL without "/{locale}" is used whole, since
            // substringBefore returns the full string when the delimiter is absent.
            shareView.setData(shareBaseUrl + article.path)
            layout.addView(shareView)

            // Runs after the share view is added, so code in the callback sees every child, the
            // share view included.
            completion(true)
        }
    }

    /**
     * The legal variant renders only markdown, image and accordion blocks. Its null case shows the
     * same warning text as the article variant.
     */
    fun layoutContentBlocks(
        context: Activity,
        legal: LegalQuery.Legal?,
        layout: LinearLayout,
        completion: (Boolean) -> Unit
    ) {
        if (legal == null) {
            context.showWarningSnackBar("article layout: ", "article empty")
            completion(false)
            return
        }

        context.runOnUiThread {
            layout.removeAllViews()
            legal.contentBlocks.forEach { block ->
                when (block.__typename.lowercase(Locale.ROOT)) {
                    "markdowntext" -> {
                        val htmlView = HtmlView(context)
                        htmlView.setData(block.contentText?.html ?: "")
                        layout.addView(htmlView)
                    }

                    "image" -> {
                        val blockImageView = BlockImageView(context)
                        blockImageView.setData(block.contentImage)
                        layout.addView(blockImageView)
                    }

                    "accordion" -> {
                        val accordion = AccordionView(context)
                        // A null contentAccordion throws here on the UI thread, so
                        // completion(true) is never called and the views already added stay in the
                        // layout.
                        accordion.setData(block.contentAccordion!!)
                        layout.addView(accordion)
                    }

                    else -> {
                    }
                }
            }
            // No share view in this variant: completion(true) follows the last block directly.
            completion(true)
        }
    }
}
