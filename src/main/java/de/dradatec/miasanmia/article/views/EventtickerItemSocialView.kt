/*
 * Shows one social-media entry of an event ticker. setData sets the title and the minute subtitle
 * when they are given. It then inflates a ViewStub into a WebView on the UI thread and loads the
 * social URL into it through loadFCBSocialEmbed. The title is shown only when it is non-empty and
 * a URL is present.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemSocialBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions.loadFCBSocialEmbed

class EventtickerItemSocialView : ConstraintLayout {

    private var webView: WebView? = null
    private val binding: LayoutViewBlockEventtickerItemSocialBinding

    @JvmOverloads
    constructor(context: Activity, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutViewBlockEventtickerItemSocialBinding.inflate(inflater, this, true)
    }

    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String?,
        socialUrl: String?,
        minute: String?
    ) {
        // A null title or minute leaves the text the layout already holds.
        if (title != null) {
            binding.tvTitle.text = title
        }
        if (minute != null) {
            binding.tvSubtitle.text = minute
        }

        var context = context as Activity
        context.runOnUiThread {
            // A ViewStub can be inflated only once, so setData can run at most once per instance;
            // a second call would inflate the stub again and fail.
            binding.stubWV.inflate()
            // After inflation the stub is gone from the hierarchy, so the WebView is found by the
            // stub's inflatedId.
            val wv = binding.root.findViewById<View>(binding.stubWV.inflatedId) as WebView
            if (socialUrl != null) {
                binding.tvTitle.visibleOrGone(!title.isNullOrEmpty(), false)
                wv.loadFCBSocialEmbed(url = socialUrl) { }
            }
        }
    }

}
