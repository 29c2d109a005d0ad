/*
 * Shows a sponsor banner with its caption and, when the banner has an external link, opens it on
 * tap and records a click. setData stores the sponsor, then display binds the views and sets the
 * click listener. track reads the stored sponsor, so it reports the banner only after setData has
 * run.
 */
package de.dradatec.arenaapp.android.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.databinding.LayoutViewSponsorBinding
import de.dradatec.arenaapp.android.fragment.HomeConfiguration

class SponsorView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: LayoutViewSponsorBinding =
        LayoutViewSponsorBinding.inflate(LayoutInflater.from(context), this, true)

    var isTracked = false

    /**
     * Kept so that track can report the banner id, name, sponsor name and link; it stays null
     * until setData runs.
     */
    private var mSponsor: HomeConfiguration.Sponsor? = null
    private fun display(
        imgUrl: String,
        sponsorCaption: String?,
        sponsorUrl: String?,
        altTag: String,
    ) {
        binding.ivSponsorBanner.load(imgUrl, false)
        binding.ivSponsorBanner.setAltTag(altTag)
        binding.tvSponsorCaption.text = sponsorCaption
        // Each display call replaces the listener. When sponsorUrl is null the view stays
        // clickable, but a tap does nothing and records no click.
        this.setOnClickListener {
            if (sponsorUrl != null) {
                track(true)
                linkOut(context as Activity, sponsorUrl, "SPONSOR", {})
            }
        }
    }

    fun setData(sponsor: HomeConfiguration.Sponsor) {
        mSponsor = sponsor
        // Takes the small image variant; toString turns its URL into the String that display
        // passes to load.
        val imgUrl: String = sponsor.sponsorBanner.imageSmall.img.url.toString()
        display(
            imgUrl,
            sponsorCaption = sponsor.title,
            sponsorUrl = sponsor.sponsorBanner.link?.arenaLink?.target?.onExternalLink?.url,
            altTag = sponsor.sponsorBanner.imageSmall.img.alt
        )

    }

    /**
     * With the default false this reports a view, and a tap passes true. Width and height are the
     * laid-out size, which is 0 before layout. A missing sponsor or field is sent as the text
     * "null" because toString is called on the null value.
     */
    fun track(clicked: Boolean = false) {
        ARENAAPP.tracking?.trackTeaser(
            clicked = clicked,
            width = width,
            height = height,
            teaserID = mSponsor?.sponsorBanner?.id.toString(),
            teaserFileName = mSponsor?.sponsorBanner?.link?.arenaLink?.target?.onExternalLink?.url.toString(),
            teaserTitle = mSponsor?.sponsorBanner?.name.toString(),
            teaserSponsorName = mSponsor?.sponsorBanner?.sponsorName.toString(),
            teaserUrl = "",
        )
    }

}
