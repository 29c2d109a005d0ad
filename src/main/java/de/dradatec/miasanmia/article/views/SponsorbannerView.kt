/*
 * Shows a sponsor banner block. setData extracts the image URL, alt text, ad marker and external
 * link from the banner query result and passes them to display. display loads the image on the UI
 * thread, shows the ad marker as a localized caption and makes the whole view open the sponsor
 * link.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSponsorBinding
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.extensions.ARENAIMAGEFORMATS
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization

class SponsorbannerView @JvmOverloads constructor(
        context: Activity,
        attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockSponsorBinding =
            LayoutViewBlockSponsorBinding.inflate(LayoutInflater.from(context), this, true)


    private fun display(imgUrl: String?, caption: String?, sponsorName: String?, sponsorUrl: String?, sponsorPositioning: AdMarker?, altTag: String?) {
        // The constructor accepts only an Activity, so this cast of the View's context holds.
        // runOnUiThread is needed to reach the UI thread.
        val context = context as Activity
        context.runOnUiThread {
            imgUrl?.let {
                // ARENAAPP loads the image with the medium-width general format; every other app
                // uses loadOptimizedDelayed.
                if(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) binding.ivSponsorBanner.load(imgUrl, false, imageFormat = ARENAIMAGEFORMATS.GENERAL_MEDIUMWIDTH)
                else binding.ivSponsorBanner.loadOptimizedDelayed(imgUrl)
            }
        }
        binding.ivSponsorBanner.setAltTag(altTag)
        binding.tvSponsorCaption.visibility = View.VISIBLE
        // The marker's string form is used as the localization key. A null marker becomes the key
        // "null".
        binding.tvSponsorCaption.text = FcbLocalization.localized(sponsorPositioning.toString())
        // Each call replaces the listener, and the whole view, not just the image, is the tap
        // target.
        setOnClickListener { sponsorUrl?.let { context.linkOutArticleModule(it){} } }
    }

    fun setData(sponsor: ArticleQuery.OnAppSponsorBanner?) {
       // A null sponsor leaves the view unchanged.
       sponsor?.let {
            val sponsorImpl = it.banner.arenaBanner
            val adMarker = sponsorImpl.adMarker
            val imgUrl = sponsorImpl.imageSmall.img.url as String
            // A missing link at any level of the chain yields an empty string.
            val sponsorUrl = sponsorImpl.link?.arenaLink?.target?.onExternalLink?.url ?: ""
            val altTag = sponsorImpl.imageSmall.img.alt
            display(imgUrl, "", sponsorImpl.sponsorName, sponsorUrl, adMarker, altTag)
        }

    }
}
