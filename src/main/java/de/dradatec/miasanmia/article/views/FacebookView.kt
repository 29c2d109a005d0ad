/*
 * Hosts a Facebook embed block whose setData does nothing. WebAppInterface is a JavaScript bridge
 * for a WebView: the page calls resize with its content height in CSS pixels. A height below 1
 * means the layout is not ready yet, so it asks again for the height of the first div after
 * LAYOUTDELAYMS, which calls resize once more. Otherwise the height is converted to device pixels
 * and applied to the WebView, and the progress indicator is hidden on the UI thread.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFacebookBinding
import timber.log.Timber

class FacebookView : ConstraintLayout {

    private val binding: LayoutViewBlockFacebookBinding

    @JvmOverloads
    constructor(context: Activity, attrs: AttributeSet? = null) : super(context, attrs) {
        this.context = context
        val inflater = LayoutInflater.from(context)
        binding = LayoutViewBlockFacebookBinding.inflate(inflater, this, true)

    }

    /**
     * Wait, in milliseconds, between height retries while the page still reports a height below 1.
     */
    private val LAYOUTDELAYMS: Long = 1500

    /**
     * Typed as Activity and assigned before inflation, so later code can use Activity methods
     * without casting.
     */
    var context: Activity

    @SuppressLint("SetJavaScriptEnabled")
    fun setData(data: ArticleQuery.OnFacebook?, embeddingAllowed: Boolean, calculateWebviewHeight: Boolean) {
        // No-op: the Facebook embed is not rendered.
    }

    /**
     * Declared inner so resize can reach the enclosing view's binding and hide its progress
     * indicator.
     */
    inner class WebAppInterface(private val webView: WebView, private val activity: Activity) {
        @JavascriptInterface
        fun resize(height: Float) {
            if (height < 1f) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The script reports back through AndroidGetHeightFunction, so this retry
                    // keeps looping until a height of at least 1 arrives.
                    webView.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)")
                },
                    LAYOUTDELAYMS)
            } else {
                // Density is read from the application context; if no application is set, metrics
                // stay null and nothing is resized.
                var contextx10 = ArticleModuleConfig.application?.applicationContext
                var metrics: DisplayMetrics? = contextx10?.resources?.displayMetrics
                if (metrics != null) {
                    var mPixel = metrics.density
                    // Worked example: a height of 300 at density 2.75 gives 825 pixels; toInt
                    // drops any fraction.
                    var newHeightPix = (height * mPixel).toInt()

                    val layoutParams1 = webView.layoutParams
                    layoutParams1.height = newHeightPix
                    Timber.d("----- facebook view height" + newHeightPix)

                    // JavascriptInterface methods run on a background thread, so the view changes
                    // are posted to the UI thread.
                    activity.runOnUiThread {
                        webView.layoutParams = layoutParams1
                        binding.facebookProgress.visibility = View.GONE
                    }
                }
            }
        }
    }
}
