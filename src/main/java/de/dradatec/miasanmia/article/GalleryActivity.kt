/*
 * Shows an article's images in a full-screen swipeable pager, reading the image list and the start
 * position from a SharedArticleViewModel kept by the application's ViewModelStore. onCreate builds
 * a GalleryFullscreenAdapter that creates one ImageFragment per image, moves the pager to the
 * stored position and calls changeCaption. changeCaption then runs again on each page selection,
 * updating the counter, caption, arrows and the URL the share button sends. The gallery is read
 * only once, in onCreate, so the view model must be filled before this activity starts.
 */
package de.dradatec.miasanmia.article

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.article.ArticleQuery.Image
import de.dradatec.miasanmia.article.databinding.ActivityArticleGalleryBinding
import de.dradatec.miasanmia.article.databinding.ItemGalleryFullscreenBinding
import de.dradatec.miasanmia.article.helper.hideSystemUI
import de.dradatec.miasanmia.article.helper.shareText
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import kotlin.LazyThreadSafetyMode

class GalleryActivity : BaseActivity() {

    interface CaptionInterface {
        fun showHideCaption()
    }

    /**
     * Unsynchronized lazy is enough because the binding is only touched from lifecycle callbacks
     * and view listeners on the main thread; the first access in onCreate inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleGalleryBinding.inflate(layoutInflater) }

    private var mAdapter: GalleryFullscreenAdapter? = null

    /**
     * Written by changeCaption and read by the share button, so sharing sends the image of the
     * page last selected; it stays empty until changeCaption finds a gallery.
     */
    private var currentImageUrl = ""

    private var sharedArticleViewModel: SharedArticleViewModel? = null

    /**
     * Does nothing when the view model or its gallery is null. Example with 5 images at position
     * 4: the counter reads "5 <text> 5", the back arrow is shown and the forward arrow is hidden.
     */
    private fun changeCaption(position: Int) {
        sharedArticleViewModel?.selectedGallery?.value?.let { images ->
            val caption = images.getOrNull(position)?.description

            val counter = "${position + 1} ${this.resources.getString(R.string.gallery_counter_article)} ${images.size}"
            binding.tvCounter.text = counter

            // Null and empty captions both clear the text, so a caption from the previous page is
            // not left behind.
            if (caption.isNullOrEmpty()) {
                binding.tvCaption.text = ""
            }
            else {
                binding.tvCaption.text = caption
            }

            binding.ivArrowBack.visibleOrGone(position != 0, true)
            binding.ivArrowFwd.visibleOrGone(position != images.size - 1, true)

            currentImageUrl = images[position].image.img.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()
            
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only reacts to later configuration changes; the title is shown in portrait and hidden in
        // every other orientation.
        binding.tvTitle.visibleOrGone(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT, false)
    }

    /**
     * fragmentManager must be non-null. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page's fragment is resumed while its neighbours stay started.
     */
    class GalleryFullscreenAdapter(
        private var captionInterface: CaptionInterface,
        fragmentManager: FragmentManager?,
        private val gallery: List<Image>?
    ) : FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return gallery?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // The pager only asks for positions below getCount, so with a null gallery the count
            // is 0 and this is never reached.
            return ImageFragment.init(gallery!![position])
        }

    }

    class ImageFragment : Fragment(R.layout.item_gallery_fullscreen), View.OnClickListener {

        private val binding by viewBinding(ItemGalleryFullscreenBinding::bind)
        private var imageUrl: String? = ""
        private var imageDescription: String? = ""

        companion object {
            /**
             * The URL and alt text go into the arguments Bundle, which is saved with the
             * fragment's state, so a fragment recreated by the adapter can read them again in
             * onCreate.
             */
            fun init(image: Image): ImageFragment {
                val imageFragment = ImageFragment()
                val args = Bundle()
                val url = image.image.img.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
                val description = image.image.img.alt
                args.apply {
                    putString("url", url)
                    putString("description", description)
                }
                imageFragment.arguments = args
                return imageFragment
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.let { args ->
                imageUrl = args.getString("url")
                imageDescription = args.getString("description")
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Nothing is loaded when the URL is null; the ARENAAPP build uses ImageExtensions.load
            // and every other app type uses loadOptimizedDelayed.
            imageUrl?.let {
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                    with(ImageExtensions) {
                        binding.ivPhotoView.load(it, false) { }
                    }
                } else {
                    binding.ivPhotoView.loadOptimizedDelayed(it)
                }
            }

            binding.ivPhotoView.setOnClickListener(this)
            binding.ivPhotoView.contentDescription = imageDescription

            // Each placeholder matches one app type, so for any other type both are hidden.
            binding.ivPlaceholder.visibleOrGone(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP, false)
            binding.ivPlaceholderFanApp.visibleOrGone(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP, false)
        }

        override fun onClick(v: View?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view model is only obtained when the application is a ViewModelStoreOwner; otherwise
        // it stays null, the adapter gets no images and changeCaption does nothing.
        val application = ArticleModuleConfig.application
        (application as? ViewModelStoreOwner)?.let {
            sharedArticleViewModel = ViewModelProvider(it).get(SharedArticleViewModel::class.java)
        }

        hideSystemUI(this)
        binding.tvTitle.text = intent?.extras?.getString("title") ?: ""

        binding.buttonClose.setOnClickListener {
            this.finish()
        }

        binding.buttonClose.contentDescription = this.resources.getString(R.string.contentdescription_close_button)

        binding.ivShare.setOnClickListener {
            shareText(this, resources.getString(R.string.app_name), currentImageUrl)
        }

        binding.ivShare.contentDescription = this.resources.getString(R.string.contentdescription_share_button)

        val gallery = sharedArticleViewModel?.selectedGallery?.value
        mAdapter = GalleryFullscreenAdapter(
            object: CaptionInterface {
                override fun showHideCaption() {
                }
            },
            supportFragmentManager,
            gallery
        )
        binding.pager.adapter = mAdapter
        // Falls back to the first page when no position is stored.
        binding.pager.currentItem = sharedArticleViewModel?.selectedGalleryPosition?.value ?: 0
        // Needed because the page listener is added afterwards and so gets no callback for the
        // starting page.
        changeCaption(binding.pager.currentItem)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                changeCaption(position)
            }
        })
    }
}
