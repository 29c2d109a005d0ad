/*
 * Shows a teaser card with a 16:9 background image, a title and a subtitle, filled from one of two
 * query result types. A tap either opens an https link outside the app or launches the article
 * screen. Each setData overload fills teaserID, teaserTitle and teaserUrl, and track later sends
 * those fields. So track reports real values only after setData; before that it sends empty
 * strings. The list overload also adds a long-click article preview. The single-teaser overload
 * instead animates the image, title and subtitle into the article screen.
 */
package de.dradatec.arenaapp.android.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.getLinkFromSingleTeaser
import de.dradatec.arenaapp.android.custom.getLinkFromTeaser
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.databinding.LayoutViewTeaserBinding
import de.dradatec.arenaapp.android.home.helper.addLongclickArticlePreview

class TeaserView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    var isTracked: Boolean = false
    private val binding: LayoutViewTeaserBinding =
        LayoutViewTeaserBinding.inflate(LayoutInflater.from(context), this, true)

    // Either an external https URL or an article ID
    private var teaserID: String = ""
    /**
     * Serves both as the label passed to linkOut and as the tracked title.
     */
    private var teaserTitle: String = ""
    /**
     * Holds the internal link path, or an empty string when the link is not internal; only track
     * reads it.
     */
    private var teaserUrl: String = ""
    fun setData(
        teaser: ContentListQuery.Result,
    ) {
        // Takes the 16:9 preset URL and adds size parameters for this device. If any part of the
        // preset chain is null, the base string becomes "null".
        val cloudinaryWith =
            teaser.arenaTeaser.teaserImage.img.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()
                .addCloudinarySizeForDeviceParamsToUrl(
                    context as Activity,
                    ARENAIMAGEFORMATS.F16TO9
                )
        binding.ivTeaserBackground.load(cloudinaryWith, false) {
        }
        binding.ivTeaserBackground.setAltTag(teaser.arenaTeaser.teaserImage.img.alt)
        binding.tvTeaserSubTitle.text = teaser.arenaTeaser.teaserSubtitle
        binding.tvTeaserTitle.text = teaser.arenaTeaser.teaserTitle

        // The click listener reads this field when tapped, not when it is set.
        teaserID = getLinkFromTeaser(teaser.arenaTeaser.teaserLink)
        teaserTitle = teaser.arenaTeaser.teaserTitle
        teaserUrl =
            teaser.arenaTeaser.teaserLink.arenaLink.target.onInternalLink?.path ?: ""

        setOnClickListener {
            if (URLUtil.isHttpsUrl(teaserID)) {
                linkOut(context as Activity, teaserID, teaserTitle, {})
            } else {
                ArticleHelper.launchArticle(
                    context as Activity,
                    "teaserid",
                    teaserID,
                )
            }
        }
        // The preview receives the same sized image URL as the card, plus the teaser text, or an
        // empty string when the text is null.
        addLongclickArticlePreview(context as Activity, false, null, teaserID, Pair(cloudinaryWith, teaser.arenaTeaser.teaserText ?: ""))
    }

    /**
     * Sends the values stored by the last setData call; two fields are always sent as fixed empty
     * strings.
     */
    fun track(clicked: Boolean = false) {
        ARENAAPP.tracking?.trackTeaser(
            clicked, width, height, teaserID, "", teaserTitle, "",
            teaserUrl
        )
    }

    /**
     * A null teaser changes nothing, so the view keeps its previous content, fields and listener.
     */
    fun setData(teaser: ArticleQuery.OnSingleTeaser?) {
        teaser?.let {
            teaserTitle = it.teaser.arenaTeaser.teaserTitle
            teaserUrl =
                it.teaser.arenaTeaser.teaserLink.arenaLink.target.onInternalLink?.path ?: ""

            val cloudinaryWith =
                it.teaser.arenaTeaser.teaserImage.img.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()
                    .addCloudinarySizeForDeviceParamsToUrl(
                        context as Activity,
                        ARENAIMAGEFORMATS.F16TO9
                    )
            binding.ivTeaserBackground.load(cloudinaryWith, false) {
            }
            binding.ivTeaserBackground.setAltTag(it.teaser.arenaTeaser.teaserImage.img.alt)
            binding.tvTeaserTitle.text = it.teaser.arenaTeaser.teaserTitle
            binding.tvTeaserSubTitle.text = it.teaser.arenaTeaser.teaserSubtitle

            // Set before the listener is installed, but unlike the list overload, after the image
            // and texts are bound.
            teaserID = getLinkFromSingleTeaser(it.teaser.arenaTeaser.teaserLink)
            setOnClickListener {
                // Only an https URL opens outside the app, on a tap like any other teaser.
                if (URLUtil.isHttpsUrl(teaserID)) {
                    linkOut(context as Activity, teaserID, teaserTitle, {})
                    return@setOnClickListener
                }
                // Each pair links a view on this card to a transition name taken from string
                // resources. makeSceneTransitionAnimation then animates these views into the
                // launched screen as shared elements.
                val imageViewPair: Pair<View, String> =
                    Pair.create(
                        binding.ivTeaserBackground,
                        context.getString(R.string.transition_hero_image)
                    )
                val titleViewPair: Pair<View, String> =
                    Pair.create(
                        binding.tvTeaserTitle,
                        context.getString(R.string.transition_hero_title)
                    )
                val subtitleViewPair: Pair<View, String> =
                    Pair.create(
                        binding.tvTeaserSubTitle,
                        context.getString(R.string.transition_hero_subtitle)
                    )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    imageViewPair,
                    titleViewPair,
                    subtitleViewPair
                )
                // Unlike the list overload, this call also passes the transition options.
                ArticleHelper.launchArticle(
                    context as Activity,
                    "teaserid",
                    teaserID,
                    options
                )
            }
        }
    }
}
