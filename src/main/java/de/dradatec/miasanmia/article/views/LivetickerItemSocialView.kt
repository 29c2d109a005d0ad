/*
 * Shows one liveticker social entry. The title and minute are set at once. Then, on the UI thread,
 * a ViewStub is inflated into a WebView that loads the social embed for the given URL. The
 * Activity cast in setData means the context must be an Activity.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemSocialBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions

class LivetickerItemSocialView@JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
): ConstraintLayout(context,attrs) {

    private var webView: WebView? = null
    private val binding = LayoutViewBlockLivetickerItemSocialBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String?,
        socialUrl: String?,
        minute: String?
    ) {

        title?.let {
            binding.tvTitle.text = title
        }

        minute?.let{
            binding.tvSidebarMinutes.text = minute
        }

        (context as Activity).runOnUiThread{
            // The stub replaces itself with its layout, and the WebView is then found by the
            // inflated id rather than through the binding.
            binding.stubWV.inflate()
            val view =
                binding.root.findViewById<View>(binding.stubWV.getInflatedId()) as WebView

            socialUrl?.let{
                // Title visibility is only changed when a social URL exists; it follows whether
                // the title is non-empty.
                binding.tvTitle.visibleOrGone(title.isNullOrEmpty().not(), false)
                // with(WebViewExtensions) brings loadFCBSocialEmbed into scope, and an empty
                // lambda is passed as its callback.
                with(WebViewExtensions) { view.loadFCBSocialEmbed(socialUrl) {} }
            }
        }
    }
}
