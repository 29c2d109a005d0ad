/*
 * Binds one liveticker entry into an inflated layout. Title, text and minute labels are set
 * whenever they are non-null, and then the entry type decides which sidebar icon and which image
 * show. SOCIAL entries load an image only for URLs containing "giphy". COMMENT entries show either
 * the minute or a fallback icon, plus an optional image. WHISTLE entries always show the whistle
 * icon and show the minute when there is one. Image loads are posted through runOnUiThread on the
 * host Activity.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.LayoutHelper.LIVETICKETENTRYTYPE
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemDefaultBinding
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class LivetickerItemDefaultView @JvmOverloads constructor(
  context: Activity,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
  private val binding =
    LayoutViewBlockLivetickerItemDefaultBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(
    type: LIVETICKETENTRYTYPE,
    title: String?,
    text: String?,
    imageUrl: String?,
    videoPosterUrl: String?,
    videoUrl: String?,
    socialUrl: String?,
    banner: ArenaBanner?,
    minute: String?
  ) {
    title?.let { binding.tvTitle.text = it }
    text?.let { binding.tvText.text = it }
    minute?.let { binding.tvSidebarMinutes.text = it }

    when (type) {
      LIVETICKETENTRYTYPE.SOCIAL -> {
        socialUrl?.let {
          // The check passes only for non-null, non-empty values, because a null title makes the
          // left side null, which is not equal to false, so the title is hidden.
          binding.tvTitle.visibleOrGone(title?.isNullOrEmpty() == false, false)
          binding.tvText.visibleOrGone(text?.isNullOrEmpty() == false, false)
          // Social URLs without "giphy" leave the image view's visibility untouched.
          if (it.contains("giphy")) {
            binding.ivItem.visibility = VISIBLE
            (context as Activity).runOnUiThread {
              binding.ivItem.loadOptimizedDelayed(it)
            }
          }
        }
      }
      LIVETICKETENTRYTYPE.COMMENT -> {
        binding.ivSidebarIcon.visibleOrGone(false, true)
        // A minute of "" still runs the let branch below and sets empty text, but the minute label
        // stays hidden and so does the icon hidden above. Only a null minute brings up the
        // fallback icon.
        binding.tvSidebarMinutes.visibleOrGone(minute?.isNullOrEmpty() == false, true)
        minute?.let {
          binding.tvSidebarMinutes.text = it
        } ?: run{
          binding.ivSidebarIcon.visibleOrGone(true, true)
          (context as Activity).runOnUiThread {
            with(ImageExtensions) {
              binding.ivSidebarIcon.load(R.drawable.ic_liveticker_fcb, false)
            }
          }
        }
        // An image URL that is null or "" hides the image, and the check below then skips loading
        // it.
        binding.ivItem.visibleOrGone(imageUrl.isNullOrEmpty() == false, true)
        imageUrl?.let {
          if(it.isEmpty() == false) {
            (context as Activity).runOnUiThread {
              binding.ivItem.loadOptimizedDelayed(it)
            }
          }
        }
      }
      LIVETICKETENTRYTYPE.WHISTLE -> {
        binding.ivSidebarIcon.visibleOrGone(true, true)
        (context as Activity).runOnUiThread {
          with(ImageExtensions) {
            binding.ivSidebarIcon.load(R.drawable.ic_liveticker_whizzle, false)
          }
        }
        // The whistle icon shows even when there is no minute text.
        binding.tvSidebarMinutes.visibleOrGone(minute?.isNullOrEmpty() == false, false)
        minute?.let {
          binding.tvSidebarMinutes.text = it
        }
      }
      else -> {
      }
    }
  }
}
