/*
 * Shows an article gallery as a horizontally scrolling list of images, with an optional title.
 * setData sets up the title, a horizontal LinearLayoutManager, a GalleryAdapter over the images
 * and a snap helper in one pass. A null gallery leaves the view as inflated.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.adapter.GalleryAdapter
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockGalleryBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

internal class GalleryView @JvmOverloads constructor(
    val context: Activity, attrs: AttributeSet? = null
):ConstraintLayout(
    context, attrs
    ) {

    private val binding = LayoutViewBlockGalleryBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(gallery: ArticleQuery.OnGallery?){
        when(gallery != null){
            true -> {
                // The title's visibility follows whether it is non-empty. The text is assigned
                // regardless, and a null title leaves the view with empty text.
                binding.tvTitle.visibleOrGone(!gallery.title.isNullOrEmpty(), false)
                binding.tvTitle.text = gallery.title
                binding.recView.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false)
                binding.recView.adapter = GalleryAdapter(
                    context, gallery.images, gallery.title)
                // LinearSnapHelper ends each fling by snapping the item nearest the center into
                // place.
                LinearSnapHelper().attachToRecyclerView(binding.recView)
            }
            false -> {
            }
        }
    }
}
