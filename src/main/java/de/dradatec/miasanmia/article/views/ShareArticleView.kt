/*
 * Shows a share icon for an article. setData sets the icon's click listener to call the Activity's
 * shareLink helper with the given URL, so a tap does nothing until setData has run.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSharearticleBinding
import de.dradatec.miasanmia.article.helper.shareLink

class ShareArticleView @JvmOverloads constructor(
    private val context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){

    private val binding: LayoutViewBlockSharearticleBinding =
        LayoutViewBlockSharearticleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(shareUrl: String) {

        // Calling setData again replaces this listener, so only the latest URL is shared.
        binding.ivShare.setOnClickListener {
            context.shareLink(shareUrl)
        }
    }
}
