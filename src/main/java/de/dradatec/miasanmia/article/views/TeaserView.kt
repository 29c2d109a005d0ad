/*
 * Renders a single article teaser as a background image, title and subtitle, and opens the linked
 * article when tapped. The image loader depends on which parent app the module is configured for.
 * The tap uses a shared-element scene transition that carries the image, title and subtitle into
 * the article screen.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.ContentListQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewTeaserBinding
import de.dradatec.miasanmia.article.helper.getLinkFromSingleTeaser
import de.dradatec.miasanmia.extensions.ARENAIMAGEFORMATS
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class TeaserView @JvmOverloads constructor(activity: Activity, attrs: AttributeSet? = null) : ConstraintLayout(activity, attrs) {
    private val binding = LayoutViewTeaserBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the link taken from the last bound teaser. The click listener reads it when tapped, so
     * a later setData changes where a tap goes.
     */
    private var teaserID: String = ""

    fun setData(teaser: ContentListQuery.Result) {

    }

    fun setData(teaser: ArticleQuery.OnSingleTeaser?) {
        if (teaser != null) {
            // Every step after transformationPresets is a safe call. If any preset is missing,
            // toString turns the null into the text "null", which is passed to the loaders.
            val url = teaser.teaser.arenaTeaser.teaserImage.img.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()

            // In the Arena app the image loads through load with the GENERAL_MEDIUMWIDTH format.
            // All other parent apps use the delayed optimized loader.
            if(ArticleModuleConfig.parentApp === ArticleModuleConfig.APPTYPE.ARENAAPP) {
                binding.ivTeaserBackground.load(url, false, false, ARENAIMAGEFORMATS.GENERAL_MEDIUMWIDTH)
            } else {
                binding.ivTeaserBackground.loadOptimizedDelayed(url)
            }

            binding.ivTeaserBackground.setAltTag(teaser.teaser.arenaTeaser.teaserImage.img.alt)
            binding.tvTeaserTitle.text = teaser.teaser.arenaTeaser.teaserTitle
            binding.tvTeaserSubTitle.text = teaser.teaser.arenaTeaser.teaserSubtitle
            // getLinkFromSingleTeaser extracts the link from the teaser, and that value later goes
            // to Router.openArticle.
            teaserID = teaser.teaser.arenaTeaser.teaserLink.getLinkFromSingleTeaser()
            // Each call replaces the earlier listener, so only one click handler is ever attached.
            setOnClickListener {
                // Each view is paired with a transition name from resources. Scene transitions
                // match shared elements by these names.
                val p = Pair.create<View, String>(binding.ivTeaserBackground,context.getString(R.string.transition_hero_image))
                val p1 = Pair.create<View, String>(binding.tvTeaserTitle, context.getString(R.string.transition_hero_title))
                val p2 = Pair.create<View, String>(binding.tvTeaserSubTitle, context.getString(R.string.transition_hero_subtitle))
                // The cast holds because the constructor only accepts an Activity as context.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, p,p1,p2)
                Router.openArticle(options.toBundle(), teaserID, DocType.Teaser)
            }
        }
    }
}
