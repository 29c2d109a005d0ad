/*
 * Shows one content page, which is an article, a teaser with its linked article, or a legal page,
 * depending on which id extra the launching intent carries. onCreate inflates the article layout,
 * postpones the enter transition and shows the wait animation. It then starts one DataRepository
 * request, whose callback switches to the UI thread and passes the result to layoutArticle,
 * layoutTeaser or layoutLegal. Those methods fill in the titles and the header image, hand the
 * body to LayoutHelper, hide the wait animation once the blocks are laid out, and send a tracking
 * event. Between onStart and onStop the activity listens on the default EventBus for restart
 * messages.
 */
package de.dradatec.arenaapp.android.article

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.LegalQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.activity.BaseActivity
import de.dradatec.arenaapp.android.article.viewmodel.SharedArticleViewModel
import de.dradatec.arenaapp.android.custom.currentChannelID
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppRestartNow
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.custom.restartApp
import de.dradatec.arenaapp.android.custom.setStatusBarGradiant
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.apollo.DataRepository
import de.dradatec.arenaapp.android.databinding.ActivityArticleBinding
import de.dradatec.arenaapp.android.databinding.ActivityArticleLegalBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat

class ArticleActivity : BaseActivity() {
    /**
     * Both bindings are inflated on first access. legalBinding is already inflated in onCreate
     * whenever a header gradient exists, because its toolbar gets that background even on article
     * pages.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleBinding.inflate(layoutInflater) }
    private val legalBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleLegalBinding.inflate(layoutInflater) }

    /**
     * Comes from a ViewModelProvider scoped to ARENAAPP.INSTANCE, so every activity that asks
     * receives the same application-wide instance.
     */
    private var sharedArticleViewModel: SharedArticleViewModel? = null
    /**
     * Set from the "onetoone_image" extra in onCreate. layoutArticle and layoutTeaser read it to
     * pick the 1:1 header preset instead of the 16:9 one.
     */
    private var headerFormatOneToOne = false

    /**
     * Replaces the article content view set in onCreate with the legal layout. It must run before
     * layoutLegal, which puts its blocks into legalBinding.layoutBlocks.
     */
    private fun applyLegalLayout() {

        // use legal layout
        setContentView(legalBinding.root)

        // The support action bar is switched to the legal layout's own toolbar, because the
        // article toolbar is no longer on screen.
        setSupportActionBar(legalBinding.root.findViewById(R.id.toolbar))
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * A null article shows a warning snackbar and hides the wait animation. Otherwise it fills the
     * title texts and the header image, and LayoutHelper lays out the body.
     */
    private fun layoutArticle(articleLayout: ArticleQuery.Article?) {

        articleLayout?.let { article ->

            val outputDateFormat = SimpleDateFormat("dd.MM.yy")
            val publicationDate = if (article.publicationDate != null) {
                " | ${outputDateFormat.format(DateHelper().getCalendarFromGraphQLTime(article.publicationDate as String).time)}"
            } else null

            setToolbarTitle(article.pageTitle, article.subtitle ?: "")

            // The 16:9 preset URL gets device size parameters for the 16:9 format and is the
            // default header.
            var imgUrlLR = article.hero?.fragment?.fragments?.img?.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url
                    .toString()
                    .addCloudinarySizeForDeviceParamsToUrl(
                            baseActivity = this,
                            format = ARENAIMAGEFORMATS.F16TO9 // it's a header image
                    )

            // show a 1:1 header image if requested
            if (headerFormatOneToOne) {
                // When the 1:1 flag is set, the 16:9 URL built above is replaced with the 1:1
                // preset, sized with the 1:1 format.
                imgUrlLR = article.hero?.fragment?.fragments?.img?.transformationPresets?.oneToOne?.fragments?.tFPreset?.url
                        .toString()
                        .addCloudinarySizeForDeviceParamsToUrl(
                                baseActivity = this,
                                format = ARENAIMAGEFORMATS.F1TO1 // it's a header image
                        )
            }

            // create header image at top
            binding.ivHeroImage.load(urlStr = imgUrlLR, letterBox = false) {
                // The enter transition postponed in onCreate resumes only when the header image
                // load reports back, so the shared-element animation runs with the image in place.
                supportStartPostponedEnterTransition()
            }
            binding.ivHeroImage.setAltTag(article.hero?.fragment?.fragments?.img?.alt)

            // and lay out all the other content blocks
            LayoutHelper.layoutContentBlocks(
                    context = this,
                    contentBlockProvider = article,
                    layoutBlocks = binding.layoutBlocks,
            ) {
                // Runs once LayoutHelper has finished the blocks, so the wait animation stays
                // until the body is on screen.
                enableProgressbar(false)
            }

            // Lowercasing makes "Imprint" and "IMPRESSUM" both match, so imprint pages send no
            // article tracking event.
            if (article.pageTitle.lowercase() != "imprint" && article.pageTitle.lowercase() != "impressum") {
                ARENAAPP.tracking.trackArticle(article.pageTitle)
            }

        } ?: run {
            // The class's simple name, "ArticleActivity", goes to the snackbar helper next to the
            // message.
            showWarningSnackBar(this@ArticleActivity, ArticleActivity::class.java.simpleName, "Article empty")
            enableProgressbar(false)
        }
    }

    /**
     * Expects applyLegalLayout to have run already, because the blocks go into the legal layout's
     * container.
     */
    private fun layoutLegal(legalLayout: LegalQuery.Legal?) {
        legalLayout?.let {

            // lay out all the other content blocks
            LayoutHelper.layoutContentBlocks(
                    context = this,
                    contentBlockProvider = legalLayout,
                    layoutBlocks = legalBinding.layoutBlocks,
            ) {
                enableProgressbar(false)
            }

            // Tracks by the last path segment. For example, "/info/datenschutz" gives
            // "datenschutz", which is tracked as privacy. German and English slugs map to the same
            // two events, and any other segment sends no event.
            Uri.parse(legalLayout.path)?.lastPathSegment?.let {
                when (it) {
                    "impressum" -> {
                        ARENAAPP.tracking.trackArenaInfo("settings", "imprint")
                    }
                    "privacy" -> {
                        ARENAAPP.tracking.trackArenaInfo("settings", "privacy")
                    }
                    "datenschutz" -> {
                        ARENAAPP.tracking.trackArenaInfo("settings", "privacy")
                    }
                    "imprint" -> {
                        ARENAAPP.tracking.trackArenaInfo("settings", "imprint")
                    }
                }
            }
        } ?: kotlin.run {
            showWarningSnackBar(this@ArticleActivity, ArticleActivity::class.java.simpleName, "Article empty")
            enableProgressbar(false)
        }
    }

    /**
     * The title and header come from the teaser fragment itself. The body comes from a second
     * request for the article the teaser links to.
     */
    private fun layoutTeaser(teaserLayout: TeaserQuery.Teaser?) {
        teaserLayout?.let {
            val outputDateFormat = SimpleDateFormat("dd.MM.yy")
            val publicationDate = if (teaserLayout.fragments.arenaTeaser.publicationDate != null) {
                " | ${outputDateFormat.format(DateHelper().getCalendarFromGraphQLTime(teaserLayout.fragments.arenaTeaser.publicationDate as String).time)}"
            } else null

            setToolbarTitle(teaserLayout.fragments.arenaTeaser.teaserTitle, teaserLayout.fragments.arenaTeaser.teaserSubtitle ?: "")

            var imgUrlLR = teaserLayout.fragments.arenaTeaser.teaserImage.fragments.img.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url
                    .toString()
                    .addCloudinarySizeForDeviceParamsToUrl(
                            baseActivity = this,
                            format = ARENAIMAGEFORMATS.F16TO9 // it's a header image
                    )

            // show a 1:1 header image if requested
            if (headerFormatOneToOne) {
                imgUrlLR = teaserLayout.fragments.arenaTeaser.teaserImage.fragments.img.transformationPresets?.oneToOne?.fragments?.tFPreset?.url
                        .toString()
                        .addCloudinarySizeForDeviceParamsToUrl(
                                baseActivity = this,
                                format = ARENAIMAGEFORMATS.F1TO1 // it's a header image
                        )
            }

            // create header image at top
            binding.ivHeroImage.load(urlStr = imgUrlLR, letterBox = false) {
                supportStartPostponedEnterTransition()
            }
            binding.ivHeroImage.setAltTag(teaserLayout.fragments.arenaTeaser.teaserImage?.fragments?.img?.alt)

            // and lay out all the other content blocks, article is connected to teaser
            val articleId = teaserLayout.fragments.arenaTeaser.teaserLink.fragments.arenaLink.target.asInternalLink?.id
            // Only an internal link target carries an id. For other targets no article request is
            // made and no body blocks are laid out.
            articleId?.let {
                // This nested request runs the same way as the one in onCreate, and its result is
                // moved to the UI thread before any views are touched.
                DataRepository().getArticle(currentChannelID, it) {
                    runOnUiThread {
                    // Inside this block, it is the repository result and no longer the article id.
                    // first holds the query data, whose article may be null.
                    LayoutHelper.layoutContentBlocks(
                            context = this,
                            contentBlockProvider = it.first?.article,
                            layoutBlocks = binding.layoutBlocks,
                    ) {
                        enableProgressbar(false)
                    }
                    }
                }
            }

            // track teaser title and not the internal PAGE_TITLE
            ARENAAPP.tracking.trackArticle(teaserLayout.fragments.arenaTeaser.teaserTitle)

        } ?: kotlin.run {
            showWarningSnackBar(this@ArticleActivity, ArticleActivity::class.java.simpleName, "Teaser empty")
            enableProgressbar(false)
        }
    }

    /**
     * Clears the toolbar's own title and subtitle, then copies the collapsing layout's values into
     * it. The real title and subtitle appear only in the two text views below the header.
     */
    private fun setToolbarTitle(title: String?, subTitle: String?) {
        binding.toolbarLayout.title = ""
        binding.toolbar.subtitle = ""
        binding.toolbar.title = binding.toolbarLayout.title
        binding.toolbar.subtitle = binding.toolbarLayout.subtitle
        binding.tvArticleTitle.text = title
        binding.tvArticleSubTitle.text = subTitle
    }

    /**
     * Public and wrapped in runOnUiThread, so LayoutHelper callbacks and repository callbacks on
     * any thread can call it. Hidden means gone, never invisible.
     */
    fun enableProgressbar(enable: Boolean) {
        runOnUiThread {
            when (enable) {
                true -> {
                    binding.vLottieWait.p()
                    binding.vLottieWait.visibleOrGone(show = true, invisible = false)
                }
                false -> {
                    binding.vLottieWait.o()
                    binding.vLottieWait.visibleOrGone(show = false, invisible = false)
                }
            }
        }
    }

    /**
     * Public and posted to the UI thread, so it can be called from any thread. It also clears the
     * app bar's activated state.
     */
    fun lockAppBarClosed(){
        runOnUiThread {
            binding.applayout.r(/* expanded = */false,
                    /* animate = */false)
            binding.applayout.isActivated = false
        }
    }

    /**
     * Order matters here. The content view must be set before the toolbar lookup, and the
     * transition is postponed before any image load can resume it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportPostponeEnterTransition()

        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        // The gradient also goes onto the legal toolbar now, because applyLegalLayout may swap
        // that layout in later without restyling it.
        val headGradiant = ColorHelper().getBootstrapHeaderDrawable()
        if (headGradiant != null) {
            setStatusBarGradiant(this@ArticleActivity, headGradiant)
            legalBinding.root.findViewById<Toolbar>(R.id.toolbar).background = headGradiant
        }

        // Shown before any request starts. Each layout method hides it again on both its success
        // path and its null path.
        enableProgressbar(true)

        // obtain a reference to a shared instance of the SharedArticleViewModel class
        sharedArticleViewModel = ViewModelProvider(ARENAAPP.INSTANCE).get(SharedArticleViewModel::class.java)

        // check if there's a 1:1 image extra in the intent
        if (intent?.extras?.containsKey("onetoone_image") == true) {
            // defaults to false
        }

        // intent extra to decide which top image to show
        intent?.extras?.let {
            // getBoolean returns false when the key is missing, so the 16:9 header is the default.
            headerFormatOneToOne = it.getBoolean("onetoone_image")
        }

        // check if there's an extra in the intent to render this page
        if (intent?.extras?.containsKey("articleid") == true) {

            // yes, article demanded => load it
            intent?.extras?.getString("articleid")?.let {
                DataRepository().getArticle(currentChannelID, it) {
                    runOnUiThread {
                        layoutArticle(it.first?.article)
                    }
                }
            }
        } else if (intent?.extras?.containsKey("teaserid") == true) {

            intent?.extras?.getString("teaserid")?.let {
                // The teaser result goes to layoutTeaser, which then starts its own request for
                // the linked article.
                DataRepository().getTeaser(currentChannelID, it) {
                    runOnUiThread {
                        layoutTeaser(it.first?.teaser)
                    }
                }
            }
        } else if (intent?.extras?.containsKey("legalid") == true) {
            // The legal layout is applied before the request starts, so the legal toolbar is
            // showing while the page loads.
            intent?.extras?.getString("legalid")?.let { it ->
                applyLegalLayout()
                DataRepository().getLegal(currentChannelID, it) {
                    runOnUiThread {
                        layoutLegal(it.first?.legal)
                    }
                }
            }
        } else {
            // no valid intent, close this screen
            finish()
        }
    }

    // This method will be called when a MessageAppRestartNow is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageAppRestartNow) {
        // Delivered on the main thread, and only while the activity is registered between onStart
        // and onStop.
        restartApp(this@ArticleActivity)
    }

    /**
     * Home finishes with the reverse transition. Every item returns true, so the activity consumes
     * all menu selections itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Hides the wait animation on every resume, including the first resume right after
        // onCreate shows it.
        enableProgressbar(false)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so restart events are only received while
        // the activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the register call in onStart, so the default bus holds no reference to a
        // stopped activity.
        EventBus.getDefault().unregister(this)
    }

}
