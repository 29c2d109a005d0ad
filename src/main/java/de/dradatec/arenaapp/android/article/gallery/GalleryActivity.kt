/*
 * Shows one article gallery as a full-screen, swipeable slideshow, taking the image list and the
 * starting index from an application-scoped SharedArticleViewModel that the caller fills before it
 * starts this activity. onCreate builds a GalleryFullscreenAdapter over that list, and the adapter
 * creates one ImageFragment per page from each image's 16:9 preset URL. onCreate then sets the
 * pager to the stored index and keeps the counter, caption and arrows in step through
 * changeCaption whenever a page is selected. The title comes from the "title" intent extra and is
 * hidden in landscape after a configuration change.
 */
package de.dradatec.arenaapp.android.article.gallery

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.BaseActivity
import de.dradatec.arenaapp.android.article.viewmodel.SharedArticleViewModel
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.hideSystemUI
import de.dradatec.arenaapp.android.databinding.ActivityGalleryBinding
import de.dradatec.arenaapp.android.databinding.ItemGalleryFullscreenBinding
import h.a.a

class GalleryActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; setContentView and every later access share this one instance.
     */
    private val binding: ActivityGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGalleryBinding.inflate(layoutInflater)
    }

    private var mAdapter: GalleryFullscreenAdapter? = null
    // shared between ArticleActivity and GalleryActivity, in order for GalleryActivity to know
    // from which gallery the slideshow should be shown, which we got from ArticleActivity
    private lateinit var sharedArticleViewModel: SharedArticleViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The title stays visible only in portrait, so landscape gives the image the whole screen.
        binding.tvTitle.visibleOrGone(newConfig!!.orientation == Configuration.ORIENTATION_PORTRAIT, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The provider is keyed on the application, so this returns the same
        // SharedArticleViewModel instance that GalleryAdapter wrote the gallery and position into.
        sharedArticleViewModel = ViewModelProvider(ARENAAPP.INSTANCE)[SharedArticleViewModel::class.java]

        hideSystemUI(this)

        if (intent != null && intent.extras != null && intent.extras!!["title"] != null)
        {
            // The extra must be a String; any other type stored under "title" makes this cast
            // throw.
            binding.tvTitle.text = intent!!.extras!!["title"] as String
        }

        binding.buttonClose.setOnClickListener { finish() }

        val captionInterface = object : CaptionInterface {
            override fun showHideCaption() {
                a.e("")
            }
        }
        // The adapter keeps the list as it is at this moment, while changeCaption reads the view
        // model's current value on each call.
        mAdapter = GalleryFullscreenAdapter(captionInterface, supportFragmentManager, sharedArticleViewModel.selectedGallery.value)
        binding.pager.adapter = mAdapter
        // The position must have been set before launch, otherwise this !! throws; with a
        // five-image gallery and a stored 2, the pager opens on the third image.
        binding.pager.currentItem = sharedArticleViewModel.selectedGalleryPosition.value!!
        // The page set just above is not reported through the callback attached below, so the
        // caption for the starting page has to be filled in here.
        changeCaption(binding.pager.currentItem)
        binding.pager.c(object : ViewPager.j() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                changeCaption(position)
            }
        })

    }

    private fun changeCaption(position:Int)
    {
        // With no gallery list the counter, caption and arrows are left untouched. Example: for
        // five images at position 0 the counter receives 1 and 5, the back arrow is hidden and the
        // forward arrow is shown.
        val imageList = sharedArticleViewModel.selectedGallery.value ?: return
        val strText = imageList.getOrNull(position)?.description
        binding.tvCounter.text = getString(R.string.gallery_counter, position+1, imageList.size)
        // A missing or empty description clears the caption, so the previous page's text never
        // lingers.
        if (strText==null || strText.isEmpty()) {
            binding.tvCaption.text = ""
        } else {
            binding.tvCaption.text = strText
        }
        binding.ivArrowBack.visibleOrGone(position!=0,true)
        // On the last page, for example position 4 of five images, the forward arrow is hidden.
        binding.ivArrowFwd.visibleOrGone(position!=imageList.size-1,true)
    }

    // behavior 1: only the current fragment is resumed
    class GalleryFullscreenAdapter(private var captionInterface: CaptionInterface, fragmentManager: FragmentManager?, private val gallery: List<ArticleQuery.Image>?) : q(fragmentManager!!, 1) {
        override fun getCount(): Int {
            // Without a gallery list the pager stays empty.
            return gallery?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // The !! holds because getCount returns 0 for a null gallery, so the pager asks for no
            // positions.
            return ImageFragment.init(gallery!![position])
        }
    }

    interface CaptionInterface
    {
        fun showHideCaption()
    }

    class ImageFragment : Fragment(R.layout.item_gallery_fullscreen), View.OnClickListener {
        companion object {
            /**
             * Fragments must be built through this method so the URL travels in the arguments
             * Bundle, which the framework restores when the fragment is recreated.
             */
            fun init(image: ArticleQuery.Image): ImageFragment {
                val fragment = ImageFragment()

                val lstArgs = Bundle().apply {
                    // Any null link in this chain stores a null URL instead of throwing.
                    putString("url", image.image.fragments.img.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url?.toString())
                }
                fragment.arguments = lstArgs
                return fragment
            }
        }

        /**
         * The binding is usable only while the fragment's view exists, from onViewCreated onward.
         */
        private val binding: ItemGalleryFullscreenBinding by viewBinding(ItemGalleryFullscreenBinding::bind)

        private var imageUrl: String? = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.let {
                // The URL is read in onCreate, before the view exists, so onViewCreated can use
                // it.
                imageUrl = it["url"] as String?
            }
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The 16:9 preset URL gets device-dependent size parameters added before loading.
            val urlImageTransformed = imageUrl?.addCloudinarySizeForDeviceParamsToUrl(
                requireActivity(),
                ARENAIMAGEFORMATS.F16TO9,
                true
            ).toString()

            binding.ivPhotoView.load(urlImageTransformed, false)

            // click listeners
            binding.ivPhotoView.setOnClickListener(this)
        }


        override fun onClick(v: View?) {

        }

    }

}
