/*
 * Shows a list of content query results as teaser cards in a RecyclerView. onCreateViewHolder
 * inflates one card binding per holder, onBindViewHolder hands the result's arenaTeaser to that
 * holder, and bind fills in the title, subtitle and a resized 16:9 background image. Tapping a
 * card starts ArticleActivity for the teaser's link.
 */
package de.dradatec.arenaapp.android.lodge

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.custom.getLinkFromTeaser
import de.dradatec.arenaapp.android.databinding.LayoutViewTeaserLodgeBinding
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.ArticleActivity

// Adapter to create an item-view out of a teaser
class LodgeNewsAdapter(private val mActivity: Activity, private val mData: List<ContentListQuery.Result>?) : RecyclerView.Adapter<LodgeNewsAdapter.TeaserViewHolder>() {
    override fun getItemCount(): Int {
        // The list from the constructor must be non-null whenever the RecyclerView asks for the
        // count, because !! throws on null.
        return mData!!.size
    }

    override fun onBindViewHolder(holder: TeaserViewHolder, position: Int) {
        holder.bind(mData!![position].arenaTeaser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserViewHolder {
        val inflater = LayoutInflater.from(mActivity)
        val binding = LayoutViewTeaserLodgeBinding.inflate(inflater, parent, false)
        return TeaserViewHolder(binding)
    }

    inner class TeaserViewHolder(private var itemTeaser: LayoutViewTeaserLodgeBinding) : RecyclerView.ViewHolder(itemTeaser.root) {
        // filling the view with data from teaser
        fun bind(teaser: ArenaTeaser) {
            itemTeaser.tvTeaserTitle.setText(teaser.teaserTitle)
            itemTeaser.tvTeaserSubTitle.setText(teaser.teaserSubtitle)
            // Follows the optional chain down to the sixteen-to-nine preset URL, and any missing
            // step yields null.
            var url = teaser.teaserImage.img.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
            // Device-size parameters for the 16:9 format are appended only when a URL was found.
            url = url?.let { it.addCloudinarySizeForDeviceParamsToUrl(mActivity, ARENAIMAGEFORMATS.F16TO9) }
            itemTeaser.ivTeaserBackground.load(url.toString(), true) {
            }.also { itemTeaser.ivTeaserBackground.setAltTag(teaser.teaserImage.img.alt) }

            itemTeaser.root.setOnClickListener { _ ->
                val articleActivity = Intent(mActivity, ArticleActivity::class.java).apply {
                    // The link comes from getLinkFromTeaser, and startFromLodge is always true
                    // from this list.
                    this.putExtra("teaserid", getLinkFromTeaser(teaser.teaserLink))
                    this.putExtra("startFromLodge", true)
                }
                // With a negative request code no result comes back to mActivity, so this acts
                // like a plain activity start.
                mActivity.startActivityForResult(articleActivity, -1, null)

            }
        }
    }

}
