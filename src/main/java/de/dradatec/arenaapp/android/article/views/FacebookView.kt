/*
 * Shows an article's Facebook block, either as an embedded post in a WebView or, when embedding is
 * not allowed, as a consent hint. setData chooses the path. With consent it sets up the WebView,
 * fills an HTML asset template with the embed URL and a width, and loads it. When asked to, it
 * then has the page report its content height through WebAppInterface.resize, which sizes the
 * WebView on the UI thread and hides the progress indicator. Without consent it renders a
 * localized markdown hint whose custom links open the consent screen or a legal article, and the
 * permission button calls setData again.
 */
package de.dradatec.arenaapp.android.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.UCSERVICEIDS
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.custom.getDeviceDisplayWidthInPixel
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.loadJSONFromAsset
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockFacebookBinding
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber

class FacebookView @JvmOverloads constructor(
        var context: Activity,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the block layout as a child of this ConstraintLayout.
     */
    private val binding = LayoutViewBlockFacebookBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used as the wait before the first height query and between retries while the page still
     * reports a height below 1.
     */
    val LAYOUTDELAYMS: Long = 1500

    /**
     * If data is null while embedding is allowed, nothing is loaded and only the permission layout
     * visibility and the button listener are set.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setData(data: ArticleQuery.AsFacebook?, embeddingAllowed: Boolean, calculateWebviewHeight: Boolean) {

        var screenWidth = getDeviceDisplayWidthInPixel(context).width
        // the embed snippet is always laid out with a fixed width
        screenWidth = 500
        if (embeddingAllowed) {
            data?.let { facebook ->
                binding.facebookProgress.visibility = View.VISIBLE
                binding.webview.webChromeClient = WebChromeClient()
                binding.webview.webViewClient = object : WebViewClient() {
                    // Notify the host application that a page has finished loading
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // With height calculation on, the progress indicator stays visible until
                        // resize receives a usable height; otherwise it is hidden as soon as the
                        // page finishes.
                        if (calculateWebviewHeight) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                // This script calls the bridge registered under
                                // AndroidGetHeightFunction and passes the scrollHeight of the
                                // page's first div element.
                                view!!.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)")
                            }, LAYOUTDELAYMS)
                        } else {
                            binding.facebookProgress.visibility = View.GONE
                        }
                        super.onPageFinished(view, url)
                    }

                    // Every navigation inside the embed is blocked from loading in the WebView,
                    // and valid URLs are handed to linkOut instead.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        if (URLUtil.isValidUrl(request.url.toString())) { // Load Normal URLs.
                            linkOut(context, request.url.toString()) { }
                            return true
                        }
                        return true
                    }
                }
                // Initial scale 1 together with overview mode and a wide viewport lets the WebView
                // zoom out so the fixed-width snippet fits.
                binding.webview.setInitialScale(1)
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.settings.loadWithOverviewMode = true
                binding.webview.settings.useWideViewPort = true
                // The name here must match the object name used in the injected JavaScript, or the
                // height calls fail.
                binding.webview.addJavascriptInterface(WebAppInterface(binding.webview, context), "AndroidGetHeightFunction")
                binding.webview.setBackgroundColor(0x00000000)
                binding.webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY;
                binding.webview.isScrollbarFadingEnabled = false;

                // If the asset cannot be read, the chain yields null, no page loads and the
                // progress indicator stays visible.
                loadJSONFromAsset("snippet_facebook_embed.html")
                        ?.replace("xxxxxxxxxx", facebook.embedUrl)
                        ?.replace("yyyyy", "" + screenWidth)?.let {
                            // The base URL sets the origin that relative references in the snippet
                            // resolve against.
                            binding.webview.loadDataWithBaseURL("https://www.facebook.com", it, "text/html","utf-8", null)
                        }
            }
        } else {
            val movementMethod = BetterLinkMovementMethod.newInstance().apply {
                // Returning true for every link means the movement method never opens links
                // itself, so any other URL does nothing.
                setOnLinkClickListener { _, url ->
                    if (url == "fcbarena://arenaapp/usercentrics") {
                        // Started for a result so the host activity's onActivityResult receives
                        // this request code.
                        context.startActivityForResult(Intent(context, UsercentricsActivity::class.java).apply {
                        }, 666)
                    } else if (url == "fcbarena://arenaapp/privacy") {
                        // A negative request code makes startActivityForResult act like a plain
                        // startActivity with no result delivered.
                        context.startActivityForResult(Intent(context, ArticleActivity::class.java).apply {
                            putExtra("legalid", "f84e0403-ffd7-451a-9179-0ad4b7fc9d5e")
                        }, -1)
                    }
                    true
                }
                // Long presses on links are consumed and do nothing.
                setOnLinkLongClickListener { _, _ ->
                    true
                }
            }

            val markwon = Markwon.builder(context)
                    .usePlugin(object : AbstractMarkwonPlugin() {
                        override fun configureTheme(builder: MarkwonTheme.Builder) {
                            builder
                                    .linkColor(ContextCompat.getColor(context, R.color.colorFontAlwaysWhite))
                                    .headingBreakColor(ContextCompat.getColor(context, R.color.colorArticleBackground))
                        }
                    })
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(MovementMethodPlugin.create(movementMethod))
                    .build()
            val textWarning = ARENAAPP.localization.getValue(R.string.key_uc_fb_hint)
            markwon.setMarkdown(binding.tvDescription, textWarning)
        }
        // The permission request layout is shown only when embedding is not allowed.
        binding.layoutPermissonRequest.visibleOrGone(!embeddingAllowed, false)

        this.binding.btnEmbedPermission.setOnClickListener {
            // The listener is set again on each call, and after consent setData runs with height
            // calculation off, so the WebView keeps its layout height.
            UsercentricsHelper.enableService(true, UCSERVICEIDS.UCFACEBOOK) { result -> setData(data, result, false) }
        }
    }

    inner class WebAppInterface(private val webView: WebView, private val activity: Activity) {
        @JavascriptInterface
        fun resize(height: Float) {
            // A height below 1 means the embed has not laid out yet, so the query is repeated
            // after the delay for as long as that holds.
            if (height < 1f) {
                Handler(Looper.getMainLooper()).postDelayed({
                    webView.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)")
                }, LAYOUTDELAYMS)
            }
            else {
                // convert the reported CSS height into pixels
                val px = height * ARENAAPP.INSTANCE.applicationContext.resources.displayMetrics.density
                val layoutParams = webView.layoutParams
                // The CSS height times the display density is truncated to whole pixels, e.g. 401
                // at density 2.75 gives 1102.75 and becomes 1102.
                layoutParams.height = px.toInt()
                Timber.d("----- facebook view height" + layoutParams.height)
                // The params object is changed on the bridge thread, but reassigning it, which
                // requests a layout, happens on the UI thread.
                activity.runOnUiThread {
                    webView.layoutParams = layoutParams
                    binding.facebookProgress.visibility = View.GONE
                }
            }
        }
    }
}
