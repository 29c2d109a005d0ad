/*
 * Renders a single teaser block: an optional heading, a background image, the teaser title, a
 * localized ad marker and, in the fan app only, a relative publication date. The whole view then
 * becomes a link. How the image loads depends on ArticleModuleConfig.parentApp. On click, the link
 * target decides the route. External URLs starting with "/" are joined to the module base URL, and
 * other external URLs open directly. Internal article or legal pages open with a shared-element
 * transition, and any other page type goes through Router.buildLinkAndLoad.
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
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSingleteaserBinding
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.type.PageType
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.formatRelativeTo
import de.dradatec.miasanmia.tools.parseAsDate
import java.util.Date

class SingleTeaserView @JvmOverloads constructor(
        private val context: Activity,
        attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockSingleteaserBinding =
            LayoutViewBlockSingleteaserBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(singleTeaser: ArticleQuery.OnSingleTeaser) {
        singleTeaser.title?.let { binding.tvTitle.text = it }
        // The heading is hidden when the title is null or empty. Because the line above skips
        // null, old text may remain, but it stays hidden.
        binding.tvTitle.visibleOrGone(!singleTeaser.title.isNullOrEmpty())

        singleTeaser.teaser.arenaTeaser.teaserImage.img.run {
            // Calling toString on a null chain yields the string "null", so the loaders always
            // receive a non-null string.
            val imgUrl = this.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()
            // The image work is posted to the UI thread. Inside run, this is the image object, so
            // this.alt is the image's own alt text.
            context.runOnUiThread {
                if(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP)
                    binding.ivTeaserBackground.load(imgUrl, false)
                else
                    binding.ivTeaserBackground.loadOptimizedDelayed(imgUrl)
                binding.ivTeaserBackground.setAltTag(this.alt)
            }
        }

        binding.tvTeaserTitle.text = singleTeaser.teaser.arenaTeaser.teaserTitle

        // Teaser Ad Marker
        val teaserAdMarker = FcbLocalization.localized(singleTeaser.teaser.arenaTeaser.adMarker?.name)
        binding.tvTeaserAdMarker.text = teaserAdMarker
        // An empty localized marker hides the label.
        binding.tvTeaserAdMarker.visibleOrGone(teaserAdMarker.isNotEmpty())

        // Teaser Date
        var teaserDate: CharSequence? = null
        // A date is parsed only when one is present, and it is formatted only for FANAPP. Any
        // formatting exception is swallowed and leaves teaserDate null, which hides the date view
        // below.
        singleTeaser.teaser.arenaTeaser.publicationDate?.toString()?.parseAsDate()?.let {
            try {
                if(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP)
                    teaserDate = it.formatRelativeTo(Date(), FcbLocalization.language)
            } catch (e: Exception){ }
        }
        binding.tvTeaserDate.visibility = if(teaserDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTeaserDate.text = teaserDate

        // Set click listener
        setOnClickListener {
            // Pairs the image and the title with their transition names from resources. The
            // resulting bundle is used only when an article or legal page opens.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context,

                Pair.create<View, String>(binding.ivTeaserBackground, context.getString(R.string.transition_hero_image)),
                Pair.create<View, String>(binding.tvTeaserTitle, context.getString(R.string.transition_hero_title))

            )
            val target = singleTeaser.teaser.arenaTeaser.teaserLink.arenaLink.target

            // When there is no external link, url.toString() is "null", which fails this check and
            // falls through to the else branch. For a root-relative path, the "{locale}/" segment
            // is removed from the base URL before the path is appended.
            if(target.onExternalLink?.url.toString().startsWith("/")) {
                context.linkOutArticleModule(ArticleModuleConfig.baseUrl.replace("{locale}/", "") + target.onExternalLink?.url) {  }
            } else {
                // External and internal targets are checked independently, so if both are set,
                // both actions run.
                target.onExternalLink?.url?.let { context.linkOutArticleModule(it) {  } }
                target.onInternalLink?.let { intLink ->
                    when(intLink.pageType) {
                        PageType.ARTICLE, PageType.LEGAL -> {
                            // The nested when needs an else to be exhaustive. Within this branch,
                            // only ARTICLE and LEGAL reach it.
                            val docType = when(intLink.pageType){
                                PageType.ARTICLE -> DocType.Article
                                PageType.LEGAL -> DocType.Legal
                                else -> DocType.Article
                            }
                            Router.openArticle(options.toBundle(), intLink.id, docType)
                        }
                        else -> Router.buildLinkAndLoad(intLink.pageType, intLink.id, singleTeaser.title)
                    }
                }
            }
        }
    }
}
