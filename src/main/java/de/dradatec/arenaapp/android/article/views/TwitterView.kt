/*
 * Shows an embedded post inside a WebView once the embedding consent is given, and otherwise shows
 * a Markwon-rendered hint with links and a button that asks for that consent. When allowed,
 * setData sets up the WebView and a JavaScript bridge, then fetchEmbbedContent gets oEmbed JSON
 * whose html is put into an HTML asset and loaded with the provider URL as its base. After the
 * page loads, script calls back into WebAppInterface.resize, which fits the WebView height to the
 * content and hides the progress bar. The consent button runs setData again with the consent
 * result, so the view switches between the two states.
 */
package de.dradatec.arenaapp.android.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.UCSERVICEIDS
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.loadJSONFromAsset
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.OtherApi
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockTwitterBinding
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

import okhttp3.ResponseBody

import io.noties.markwon.e_2

import retrofit2.d_2
import retrofit2.f_2
import retrofit2.s

class TwitterView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view.
     */
    private val binding = LayoutViewBlockTwitterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A property named context would make a getContext() getter that clashes with
     * View.getContext() on the JVM, so the getter is renamed.
     */
    @get:JvmName("getContext_2")
    var context: Activity = context
    /**
     * Wait in milliseconds after page load, and between retries, before the content height is
     * read.
     */
    internal val LAYOUTDELAYMS = 1500L

    /**
     * Calls completion only with a parsed JSON object; failures are handed to ARENAAPP.handleError
     * or dropped, so completion may never run.
     */
    private fun fetchEmbbedContent(origUrl: String, completion: ((jsonOject: JsonObject) -> Unit)) {
        OtherApi
            .getInstance()
            .fetchOEmbed(origUrl)
            .c(object : f_2<ResponseBody> {
                override fun onFailure(call: d_2<ResponseBody>, t: Throwable) {
                    ARENAAPP.handleError(t)
                }

                override fun onResponse(call: d_2<ResponseBody>, response: s<ResponseBody>) {
                    // Responses that fail this check are ignored without calling completion.
                    if (response.a() != null && response.b() == 200) {
                        try {
                            val o = response.a()
                            val bodyString = o!!.m()
                            val jsonResponse = Gson().fromJson(bodyString, JsonElement::class.java)
                            // asJsonObject throws if the body is not a JSON object. That
                            // exception, and any thrown inside completion, is caught below.
                            val oe = jsonResponse.asJsonObject
                            completion(oe)
                        } catch (e: Exception) {
                            ARENAAPP.handleError(e)
                        }
                    }
                }
            })
    }

    /**
     * Inner class so it can reach binding. It is registered under the JavaScript name
     * AndroidGetHeightFunction, which must match the scripts that call resize.
     */
    inner class WebAppInterface(private val webView: WebView, private val activity: Activity) {

        /**
         * JavascriptInterface methods run on a WebView thread, not the main thread, which is why
         * the layout change is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun resize(height: Float) {
            // A height below 1 means the content has no height yet, so it is measured again after
            // the delay; this repeats until a positive height arrives.
            if (height < 1f) {
                Handler(Looper.getMainLooper()).postDelayed({
                    webView.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)");
                }, LAYOUTDELAYMS)
            } else {
                // Converts CSS pixels to device pixels and adds 10 %: for example, 300 × density
                // 2.75 × 1.1 = 907.5, which becomes 907 px.
                val f = height * ARENAAPP.INSTANCE.applicationContext.resources.displayMetrics.density * 1.1f
                val layoutParams = webView.layoutParams
                layoutParams.height = f.toInt()
                activity.runOnUiThread {
                    webView.layoutParams = layoutParams
                    binding.twitterProgress.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setData(data: ArticleQuery.AsTwitter?, embeddingAllowed: Boolean, calculateWebviewHeight: Boolean) {

        if (embeddingAllowed) {

            data?.let { it ->
                binding.twitterProgress.visibility = View.VISIBLE

                binding.webview.webChromeClient = WebChromeClient()

                binding.webview.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {

                        // Without this flag the height is never measured, and resize is not called
                        // from this path.
                        if (calculateWebviewHeight) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                view!!.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)");
                            }, LAYOUTDELAYMS)
                        }

                        super.onPageFinished(view, url)
                    }

                    // Returning true keeps every navigation out of the WebView; only URLs that
                    // pass isValidUrl are opened through linkOut.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        if (URLUtil.isValidUrl(request.url.toString())) {
                            linkOut(context, request.url.toString()) {}
                        }
                        return true
                    }
                }
                // Together with overview mode and a wide viewport, this scales the page so its
                // full width fits the view.
                binding.webview.setInitialScale(1)
                val settings = binding.webview.settings
                binding.webview.settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                binding.webview.setBackgroundColor(Color.TRANSPARENT)
                binding.webview.addJavascriptInterface(WebAppInterface(binding.webview, context), "AndroidGetHeightFunction")
                binding.webview.isScrollbarFadingEnabled = false
                binding.webview.isVerticalScrollBarEnabled = false

                // provider_url and html are read with asString, which throws if they are missing;
                // this runs inside the try in onResponse, so the error goes to handleError.
                fetchEmbbedContent(it.embedUrl) { o ->
                    val providerUrl = o["provider_url"].asString
                    val body = o["html"].asString
                    // Replaces the fixed token in the asset with the oEmbed html; if the asset
                    // cannot be loaded, nothing is shown.
                    val embedCode = loadJSONFromAsset("snippet_twitter_embed.html")?.replace("xxxxxxxxxx", body)

                    if (embedCode != null) {
                        binding.webview.loadDataWithBaseURL(providerUrl, embedCode, "text/html", "utf-8", "")
                    }
                }
            }
        } else {
            // hint text shown while embedding is not allowed
            val markwon = e_2.a(context)
                    .a(object : io.noties.markwon.a() {
                        override fun configureTheme(builder: io.noties.markwon.u.c_2.a) {
                            builder
                                    .D(androidx.core.content.a.d(context, R.color.colorFontAlwaysWhite))
                                    .B(androidx.core.content.a.d(context, R.color.colorArticleBackground))
                        }
                    })
                    .a(io.noties.markwon.html.e_2.b())
                    .a(
                            io.noties.markwon.w.a.a(
                                    me.saket.bettermovementmethod.a.g().apply {
                                        // Maps the two app-scheme URLs to activities and returns
                                        // true for every URL; any other URL starts nothing.
                                        j { _, url ->

                                            when (url) {
                                                "fcbarena://arenaapp/usercentrics" -> context.startActivityForResult(
                                                        Intent(context, UsercentricsActivity::class.java), 666, null)

                                                "fcbarena://arenaapp/privacy" -> context.startActivityForResult(
                                                        Intent(context, ArticleActivity::class.java).apply {
                                                            // Fixed id of the legal document, passed to
                                                            // ArticleActivity. The request code -1 starts the
                                                            // activity without expecting a result.
                                                            this.putExtra("legalid", "f84e0403-ffd7-451a-9179-0ad4b7fc9d5e")
                                                        }, -1, null)
                                            }
                                            true
                                        }
                                        k { _, _ ->
                                            true
                                        }
                                    }))
                    .build()

            // Localized hint rendered as markdown/HTML into tvDescription.
            val textWarning = ARENAAPP.localization.getValue(R.string.key_uc_twitter_hint)
            markwon.b(binding.tvDescription, textWarning)
        }

        // The permission block shows only without consent, and the progress bar only with it.
        binding.layoutPermissonRequest.visibleOrGone(!embeddingAllowed, false)
        binding.twitterProgress.visibleOrGone(embeddingAllowed, false)

        // Replaces the listener on each call. The accepted result from the consent service decides
        // which branch the next setData call takes.
        binding.btnEmbedPermission.setOnClickListener {
            UsercentricsHelper.enableService(true, UCSERVICEIDS.UCTWITTER) { accepted ->
                setData(data, accepted, calculateWebviewHeight)
            }
        }
    }
}
