/*
 * Shows an article's gallery images as thumbnail cells in a RecyclerView and, when one is tapped,
 * starts GalleryActivity. Before starting it, the tap hands the list and the tapped index over
 * through the application-scoped SharedArticleViewModel. Each cell loads the image's 16:9 preset
 * URL sized for the device and sets the image's alt text; the title passed in becomes the "title"
 * extra that GalleryActivity shows.
 */
package de.dradatec.arenaapp.android.article.gallery

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.article.viewmodel.SharedArticleViewModel
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag

class GalleryAdapter(private val mActivity: ArticleActivity, private val mData: List<ArticleQuery.Image>?, private val mTitle: String?) :
RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater

    // shared between ArticleActivity and GalleryActivity, in order for the ArticleActivity to know
    // from which gallery the slideshow should be shown -> futher down the road
    private var sharedArticleViewModel: SharedArticleViewModel

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_gallery, parent, false)

        // Posting when a cell is created makes the view model hold this gallery as soon as any
        // thumbnail exists; postValue applies the value on the main thread later, not at once.
        sharedArticleViewModel.selectedGallery.postValue(mData)

        return ViewHolder(view)
    }

    // binds the data to the view holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mData is assumed non-null here, as in getItemCount; a null preset chain gives no URL
        // instead of throwing.
        val formatUrlTransformed = mData!![position].image.fragments.img.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url?.toString()?.addCloudinarySizeForDeviceParamsToUrl(
            mActivity,
            ARENAIMAGEFORMATS.F16TO9
        ).toString()

        val strAltText = mData[position].image.fragments.img.alt

        holder.ivImage.load(formatUrlTransformed, true) {}
        holder.ivImage.setAltTag(strAltText)


        holder.ivImage.setOnClickListener {
            // Both values are posted again on each tap so the view model holds this gallery and
            // the tapped index, even if another gallery posted since; position is the one captured
            // when this cell was bound.
            sharedArticleViewModel.selectedGallery.postValue(mData)
            sharedArticleViewModel.selectedGalleryPosition.postValue(position)

            val intent = Intent(mActivity, GalleryActivity::class.java)
            intent.putExtra("title", mTitle)
            // The overload with an options Bundle exists only from API 16, so older devices use
            // the two-argument call.
            if (Build.VERSION.SDK_INT >= 16) {
                // A negative request code means no result is delivered back to ArticleActivity.
                mActivity.startActivityForResult(intent, -1, null)
            } else {
                mActivity.startActivityForResult(intent, -1)
            }
        }
    }

    // total number of cells
    override fun getItemCount(): Int {
        // A null image list throws here, so callers must pass a non-null list.
        return mData!!.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView = itemView.findViewById(R.id.ivGalleryItem)
    }

    // data is passed into the constructor
    init {
        mInflater = LayoutInflater.from(mActivity)
        // This is the application-keyed store that GalleryActivity reads from, so both sides share
        // one view model instance.
        sharedArticleViewModel = ViewModelProvider(ARENAAPP.INSTANCE)[SharedArticleViewModel::class.java]
    }
}
