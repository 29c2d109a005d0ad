/*
 * Shows one social-media embed from an article content block inside a web view. setData picks the
 * embed URL, inflates the web view from its stub and hands the URL to loadFCBSocialEmbed. The web
 * view exists only after setData runs, and setData can run only once per view, because the stub
 * can be inflated only once.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockGeneralSocialBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions.loadFCBSocialEmbed

class GeneralSocialView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockGeneralSocialBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var webview: TouchyWebView
    /**
     * Kept as an Activity so code using this view gets the Activity type, not the plain Context
     * from View.
     */
    var context: Activity = context

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setData(data: ArticleQuery.ContentBlock) {
        // Checks the providers in a fixed order: Instagram, Facebook, Twitter, YouTube, then
        // Giphy, and takes the first non-empty URL. For example, an empty Instagram URL and a set
        // Facebook URL give the Facebook one. If no provider has a URL, the result is "".
        val embedUrl = if (data.onInstagram?.embedUrl.isNullOrEmpty().not()) {
            data.onInstagram?.embedUrl
        } else if (data.onFacebook?.embedUrl.isNullOrEmpty().not()) {
            data.onFacebook?.embedUrl
        } else if (data.onTwitter?.embedUrl.isNullOrEmpty().not()) {
            data.onTwitter?.embedUrl
        } else if (data.onYouTube?.embedUrl.isNullOrEmpty().not()) {
            data.onYouTube?.embedUrl
        } else if (data.onGiphy?.embedUrl.isNullOrEmpty().not()) {
            data.onGiphy?.embedUrl
        } else ""

        binding.stubWV.inflate()
        // The inflated view is looked up by the stub's inflatedId and cast to TouchyWebView, so
        // the layout must give the stub that view type or this cast throws.
        webview = binding.root.findViewById<android.view.View>(binding.stubWV.inflatedId) as TouchyWebView
        webview.loadFCBSocialEmbed(embedUrl) {
            webview.embedUrl = embedUrl
        }
    }

}
