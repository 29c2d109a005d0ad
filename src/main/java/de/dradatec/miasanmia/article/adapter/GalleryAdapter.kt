/*
 * Shows an article's gallery images in a RecyclerView. Each cell loads the image's sixteenToNine
 * preset URL and sets the alt text. A tap posts the whole list and the tapped position to a
 * SharedArticleViewModel and starts GalleryActivity with the title as an extra. The view model is
 * only looked up in onCreateViewHolder, through the application as ViewModelStoreOwner. If the
 * application is not one, the field stays null, nothing is posted, and a tap still opens the
 * activity.
 */
package de.dradatec.miasanmia.article.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.GalleryActivity
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class GalleryAdapter(
    private val mActivity: Activity,
    private val mData: List<ArticleQuery.Image>?,
    internal val mTitle: String?
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)
    private var sharedArticleViewModel: SharedArticleViewModel? = null
    override fun getItemCount(): Int {
        // mData must be non-null here, or the !! throws.
        return mData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each safe call yields null when a preset or URL is missing. Then no image is loaded, but
        // the click listener below is still attached.
        val imageUrl =
            mData!![position].image.img.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
        val altText = mData!![position].image.img.alt
        imageUrl?.let {
            // The load and the alt tag are set on the main thread.
            mActivity.runOnUiThread {
                // Only the ARENAAPP parent type uses load with true. Every other type uses
                // loadOptimizedDelayed.
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                    holder.ivImage.load(it, true) {}
                } else
                    holder.ivImage.loadOptimizedDelayed(it)
                holder.ivImage.setAltTag(altText)
            }
        }
        // The listener keeps the position it was bound with, which is the value posted as
        // selectedGalleryPosition.
        holder.ivImage.setOnClickListener {
            sharedArticleViewModel?.selectedGallery?.postValue(mData)
            sharedArticleViewModel?.selectedGalleryPosition?.postValue(position)
            val intent = Intent(mActivity, GalleryActivity::class.java)
            intent.putExtra("title", mTitle)
            // The request code is -1, and the title travels as the "title" extra.
            mActivity.startActivityForResult(intent, -1, null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_gallery, parent, false)
        // ViewModelProvider returns the same instance for the same owner, so reassigning this
        // field on each creation keeps one shared view model.
        ArticleModuleConfig.application.let { application ->
            (application as? ViewModelStoreOwner)?.let {
                sharedArticleViewModel = ViewModelProvider(it).get(SharedArticleViewModel::class.java)
            }
        }
        // Reposted on every view holder creation, and again on each tap, so the shared list matches
        // the tapped adapter's data.
        sharedArticleViewModel?.selectedGallery?.postValue(mData)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView

        init {
            // This fails fast if item_gallery has no view with id ivGalleryItem.
            ivImage = itemView.findViewById<ImageView>(R.id.ivGalleryItem)!!
        }
    }

}
