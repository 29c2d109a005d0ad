/*
 * Shows a gallery as a horizontally scrolling list of images. setData hides the title when it is
 * null or empty, installs a horizontal LinearLayoutManager and a GalleryAdapter built from the
 * gallery's images and title, then attaches a PagerSnapHelper so each scroll settles on a single
 * item. A null gallery leaves the view untouched.
 */
package de.dradatec.arenaapp.android.article.views

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.article.gallery.GalleryAdapter
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockGalleryBinding

class GalleryView @JvmOverloads internal constructor(
    context: ArticleActivity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockGalleryBinding =
        LayoutViewBlockGalleryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(gallery: ArticleQuery.AsGallery?) {
        gallery?.let {
            // Passes true only when a non-empty title exists.
            binding.tvTitle.visibleOrGone(!it.title.isNullOrEmpty())
            binding.tvTitle.text = it.title

            binding.recView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter is given the hosting activity along with the image list and the gallery
            // title.
            binding.recView.adapter = GalleryAdapter(
                (context as ArticleActivity),
                it.images,
                it.title
            )

            // Snapping makes a fling stop on one item, giving a page-by-page feel.
            PagerSnapHelper().attachToRecyclerView(binding.recView)
        }
    }
}
