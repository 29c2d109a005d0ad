/*
 * Shows one teaser block from an ArticleQuery.AsSingleTeaser: a title, a 16:9 background image
 * sized for the device, and the teaser title. setData also installs the click handler, which
 * follows the teaser link. An external link goes to linkOut, and an internal one starts
 * ArticleActivity with a shared-element transition of the image and teaser title. Until setData
 * runs, a tap does nothing, and a null teaser leaves the view unchanged.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import de.briralix.android.swlib.v2.b_2
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockSingleteaserBinding
import de.dradatec.arenaapp.android.type.PageType

class SingleTeaserView @JvmOverloads
constructor(private val context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutViewBlockSingleteaserBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(singleTeaser: ArticleQuery.AsSingleTeaser?) {
        singleTeaser?.let { singleTeaserLet ->
            singleTeaserLet.title?.let {
                // The title is only replaced when it is non-null, so a null title keeps whatever
                // text was shown before.
                binding.tvTitle.text = it
            }

            b_2.d(binding.tvTitle, !singleTeaserLet.title.isNullOrEmpty(), false)

            // If any step of the preset chain is null, toString() yields the string "null", and
            // that string is what gets sized and loaded.
            val imgUrl = addCloudinarySizeForDeviceParamsToUrl(
                    singleTeaserLet.teaser.fragments.arenaTeaser.teaserImage.fragments.img.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url.toString(),
                    context,
                    ARENAIMAGEFORMATS.F16TO9
            )

            binding.ivTeaserBackground.load(url = imgUrl, crossfadeActive = false) {}
            binding.ivTeaserBackground.setAltTag(singleTeaser.teaser.fragments.arenaTeaser.teaserImage.fragments.img.alt)

            binding.tvTeaserTitle.text = singleTeaser.teaser.fragments.arenaTeaser.teaserTitle

            // Each setData call replaces the listener, so only the latest teaser's link is
            // followed.
            setOnClickListener {
                // The target activity's views need matching transition names from these string
                // resources for the animation to pair them.
                val sharedImage = Pair.create<View, String>(binding.ivTeaserBackground, context.getString(R.string.transition_hero_image))
                val sharedTitle = Pair.create<View, String>(binding.tvTeaserTitle, context.getString(R.string.transition_hero_title))

                val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context,
                                sharedImage, sharedTitle
                        )

                // The external and internal branches are checked independently, and each one whose
                // link is non-null runs.
                singleTeaser.teaser.fragments.arenaTeaser.teaserLink.fragments.arenaLink.target.asExternalLink?.let { asLink ->
                    linkOut(context, asLink.url.toString()) {}
                }
                singleTeaser.teaser.fragments.arenaTeaser.teaserLink.fragments.arenaLink.target.asInternalLink?.let { asLink ->
                    val id = asLink.id
                    val opt = options.toBundle()
                    val intent = Intent(context, ArticleActivity::class.java)
                    // Only LEGAL uses the "legalid" extra; ARTICLE and every other page type use
                    // "articleid".
                    when (asLink.pageType) {
                        PageType.ARTICLE -> intent.putExtra("articleid", id)
                        PageType.LEGAL -> intent.putExtra("legalid", id)
                        else -> intent.putExtra("articleid", id)
                    }
                    // The transition bundle is passed only on API 16 and above, and older versions
                    // start the activity without an animation.
                    if (Build.VERSION.SDK_INT >= 16)
                        context.startActivity(intent, opt)
                    else
                        context.startActivity(intent)
                }
            }
        }
    }
}
