/*
 * Shows one image full screen from a URL passed in the intent, with an optional caption, an alt
 * tag and a share button that sends the URL as text. onCreate reads the extras, picks a loader by
 * parent app type and hides the progress bar from the loader's callbacks. Without a URL the
 * activity finishes at once.
 */
package de.dradatec.miasanmia.article

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import de.dradatec.miasanmia.article.databinding.ActivityImageViewerBinding
import de.dradatec.miasanmia.article.helper.shareText
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide

class ImageViewerActivity : AppCompatActivity() {

    private fun showLoading(show: Boolean) = binding.apply { progressBar.isVisible = show }

    /**
     * NONE mode skips locking, and the layout is inflated on first access, here in setContentView.
     */
    private val binding: ActivityImageViewerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageViewerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showLoading(true)
        // From API 30 content is laid out behind the system bars; older versions set the
        // fullscreen UI flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        val title = intent?.extras?.getString("imageAltTag")
        val imgTitle = intent?.extras?.getString("imageTitle")

        val url = intent?.extras?.getString("imageurl")
        url?.let {
            if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP){
                with(ImageExtensions) {
                    binding.ivViewer.load(url, false) {
                        showLoading(false)
                    }
                }
            } else {
                // Both the success and failure callbacks hide the spinner, so it never stays
                // visible after a failed load.
                binding.ivViewer.loadOptimizedDelayed(
                    it, load = loadWithGlide({ showLoading(false) }, { showLoading(false) })
                )
            }

            title?.let {
                with(ImageExtensions) {
                    binding.ivViewer.setAltTag(it)
                }
            }
            // A missing title leaves the caption empty rather than null.
            binding.tvCaption.text = imgTitle.orEmpty()
            binding.ivShare.setOnClickListener {
                shareText(this, resources.getString(R.string.app_name), url)
            }
        } ?: run {
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
