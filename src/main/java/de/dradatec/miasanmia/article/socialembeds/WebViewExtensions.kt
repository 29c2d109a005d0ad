/*
 * Sets up Android WebViews to show embedded article content: social posts built from an HTML
 * template in assets, raw scriptlet HTML, and sweepstake pages loaded by URL. Each public
 * extension first runs the private setup. Setup turns on JavaScript and DOM storage and makes the
 * background transparent. When ArticleModuleConfig supplies an interface, setup also exposes it to
 * page scripts as ucMobileSdk. The social and sweepstake loaders install their own WebViewClient
 * before loading, so their callbacks already apply to the first page.
 */
package de.dradatec.miasanmia.article.socialembeds

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import de.dradatec.miasanmia.article.ArticleFragment
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.helper.getDeviceLocale
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.article.helper.loadJSONFromAsset

object WebViewExtensions {

    // Private helping functions
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun WebView.setup() {
        // settings
        this.setInitialScale(1)
        this.setBackgroundColor(Color.TRANSPARENT)
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.settings.loadWithOverviewMode = true
        this.settings.useWideViewPort = true
        this.isScrollbarFadingEnabled = false
        this.isVerticalScrollBarEnabled = false
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        // ucWebviewInterface
        val ucWebViewInterface = ArticleModuleConfig.ucWebviewInterface
        // Page scripts can reach ucMobileSdk only when the config holds an interface; otherwise
        // the name is not defined in the page.
        if (ucWebViewInterface != null) {
            this.addJavascriptInterface(ucWebViewInterface, "ucMobileSdk")
        }
    }

    // Extension functions
    fun WebView.loadFCBSocialEmbed(url: String?, renderingReady: () -> Unit) {
        this.setup()
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The callback runs each time the WebView reports a finished page, so callers
                // should tolerate more than one call.
                renderingReady()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The WebView's context must be an Activity, or this cast throws; the clicked URL
                // goes to linkOutArticleModule instead of loading here.
                request?.url?.toString()?.let {
                    (this@loadFCBSocialEmbed.context as Activity).linkOutArticleModule(it) {}
                }
                // Returning true cancels every navigation inside the view, so the embed itself
                // never leaves its page.
                return true
            }
        }

        // With a null url nothing is loaded and renderingReady never fires, though the client
        // above is still installed.
        if (url != null) {
            // Check for the right social type
            val socialType = LayoutHelper.getSocialTypeByString(url)?.type ?: ""
            // A type such as "X" matches the case-insensitive "x" check and becomes "twitter";
            // other types pass through unchanged, and an unrecognised URL gives "".
            val scriptName = if (socialType.contains("x", ignoreCase = true)) "twitter" else socialType

            // Apply values to the html snippet
            var html = this.context.loadJSONFromAsset(name = "snippet_general_fcb_embed.html")
            // If the asset can't be read, html stays null, every replace is skipped, and an empty
            // page is loaded below.
            html = html?.replace("{SOCIALTYPE}", scriptName)
            // The link is HTML-escaped before it goes into the markup, so an & in the URL becomes
            // &amp;.
            html = html?.replace("{ENTRYLINK}", TextUtils.htmlEncode(url))
            html = html?.replace("{JSSCRIPTURL}", ArticleModuleConfig.jsScriptUrlSocial)
            html = html?.replace("{UCID}", ArticleModuleConfig.ucid)

            // The base URL comes from the social type found for this URL, which gives the page an
            // origin; it is empty when no type matches.
            val scriptUrl = LayoutHelper.getSocialTypeByUrl(url)?.baseUrl ?: ""

            // Load Data
            this.loadDataWithBaseURL(scriptUrl, html ?: "", "text/html", "utf-8", "")
        }
    }

    fun WebView.loadScriptlet(html: String) {
        this.setup()
        // The fixed base URL gives the snippet an origin, and relative references in it resolve
        // against that address.
        this.loadDataWithBaseURL("https://club.example", html, "text/html", "UTF-8", null)
    }

    fun WebView.loadSweepStake(code: String?, script: String?, topAnchor: Int) {
        this.setup()
        this.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

                // The scroll is triggered by matching resource loads, so it can run several times
                // per page; a topAnchor of 0 or less turns it off.
                if (url?.contains("online-aktionen-frontoffice") == true && topAnchor > 0) {
                    // The stored fragment must be an ArticleFragment, or this cast throws.
                    ArticleModuleConfig.articleFragment?.get()?.let {
                        (it as ArticleFragment).scrollToAnchor(topAnchor)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // This defers to the default handling, so links open inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val sweepstakeUrl =
            "https://online.club.example/online-actions/de?embedded=false#/?actionId={CODE}&service={SCRIPT}&locale={LANG}"

        // Null code or script become empty strings; for example, code "123", script "abc" and
        // locale "de" give actionId=123&service=abc&locale=de.
        this.loadUrl(
            sweepstakeUrl.replace("{CODE}", code ?: "")
                .replace("{SCRIPT}", script ?: "")
                .replace("{LANG}", getDeviceLocale())
        )
    }
}
