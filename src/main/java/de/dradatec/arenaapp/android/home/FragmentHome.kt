/*
 * Builds the home screen, which switches between a match-day and a free-day layout driven by
 * ARENAAPP.APPMODE_MATCHDAY, the toolbar switch and the bootstrap config. A mode change flows
 * through startRenderContent and renderContent into view-model loads. The next-match observers
 * then request a content configuration, whose observers request content lists, teasers and hero
 * articles and finally post homeRenderedStatus. That status runs doAfterRenderingComplete, which
 * may show the first-visit showcase and then acts on any pending universal or dynamic deeplink.
 * Alongside this, a scroll listener records sponsor impressions and fires confetti, and
 * requestCount is raised before loads and lowered in the list and teaser observers.
 */
package de.dradatec.arenaapp.android.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.github.angads25.toggle.widget.LabeledSwitch
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.NextMatchInformationQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.FragmentGenericLogin
import de.dradatec.arenaapp.android.custom.getCurrentChannelID
import de.dradatec.arenaapp.android.custom.getLinkFromTeaser
import de.dradatec.arenaapp.android.custom.hasFirstVisitBeenShown
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppFromBackground
import de.dradatec.arenaapp.android.custom.eventbus.MessageNavigationHostLoaded
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.helper.BootstrapHelper
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.custom.helper.LinksHelper
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.databinding.FragmentHomeBinding
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.home.helper.HomeHelper
import de.dradatec.arenaapp.android.home.helper.NavigationHelper
import de.dradatec.arenaapp.android.home.helper.ReviewHelper
import de.dradatec.arenaapp.android.home.viewmodel.HomeFeedViewModel
import de.dradatec.arenaapp.android.home.viewmodel.WeatherViewModel
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import de.dradatec.arenaapp.android.views.SponsorView
import de.dradatec.miasanmia.audioguide.AGActivity
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.ArenaAppDeepLink
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.linkOut
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Holds the view binding, three view models and per-instance counters. Every view-model observer
 * is bound to viewLifecycleOwner, so observers end with the view and are added again by the next
 * onViewCreated.
 */
class FragmentHome : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var viewModelWeather: WeatherViewModel
    private lateinit var homeFeedViewModel: HomeFeedViewModel
    private lateinit var sharedAppViewModel: SharedAppViewModel
    private val homeHelper: HomeHelper = HomeHelper()
    /**
     * Last home-screen mode sent to tracking. The mode observer sends a freeday or matchday screen
     * event only when the new mode differs from this value, so repeated emissions of the same mode
     * are tracked once.
     */
    private var mLastTrackedValue: LASTTRACKEDVAL = LASTTRACKEDVAL.NOTHING

    /**
     * Mode currently rendered. It is null until the first emission, so the first value always
     * renders; after that the observer renders only on a real change.
     */
    internal var matchModeDisplayed: Boolean? = null

    /**
     * Confetti configuration used by launchConfetti; no confetti is shown while it stays null.
     */
    internal var effects: Party? = null
    /**
     * effectsCount counts bursts against effectsMax, so one fragment instance shows at most three.
     * effectTriggerOffset is a scroll percentage, and effectTriggered blocks new bursts until the
     * scroll falls back below it.
     */
    private var effectsCount = 0
    private var effectsMax = 3
    private var effectTriggerOffset = 10
    private var effectTriggered = false

    /**
     * Set once the user flips the switch. From then on a successful bootstrap load no longer
     * overwrites the chosen mode with the configured one.
     */
    private var matchmodeManuallySet = false

    /**
     * Toolbar switch. It is lateinit and is assigned in onViewCreated, which must happen before
     * onResume or the toggle listener touch it.
     */
    internal lateinit var labeledSwitch: LabeledSwitch
    /**
     * Incremented before view-model requests and decremented in the list, teaser and fallback
     * observers; onResume resets it to zero.
     */
    internal var requestCount = 0

    /**
     * Values for mLastTrackedValue; NOTHING means no home-screen mode has been tracked yet.
     */
    enum class LASTTRACKEDVAL {
        NOTHING,
        FREEDAY,
        MATCHDAY
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view; this is where the lateinit binding is first set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Acts on a pending deeplink in two stages: first a universal link read from the activity
     * intent path, then a destination id from firebaseDeeplinkAvailable. Returns true only when
     * the second stage navigated or launched something; the first stage never changes the result.
     * It is called from doAfterRenderingComplete, so it runs after the home feed reported
     * completion.
     */
    private fun checkDeeplinkLaunch(): Boolean {

        var ag = ""

        // universal Link
        val intent = (requireActivity() as MainActivity).getIntent()

        val intentUri = intent?.data
        // Takes the first segment after the app prefix: a path of /app/audioguide/12 becomes
        // audioguide/12 and then audioguide.
        var path = intentUri?.path?.replace("/app/", "")
        path = path?.split("/")?.getOrNull(0)

        // If the path has nothing before its first slash, the last segment is used instead. For
        // example, /home splits into an empty first element and home, so path becomes home.
        if(path?.length == 0){
            path = intentUri?.path?.split("/")?.last()
        }

        // Kept whole for the tracking calls, including the dynamic-link branch below; for a null
        // URI, Kotlin's toString gives the text null.
        var deeplinkQueryString:String = intentUri.toString()

        // Set by the wallet-type paths, which share one navigation target after the when.
        var wallet = false
        when(path){
            "article-detail" -> {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(path!!,
                    deeplinkQueryString, MiasanmiaPaymentSingleton.DeeplinkType.UNIVERSALLINK)
                // The article id is the last path segment, or empty if the path is missing.
                val articleID = intentUri?.path?.substringAfterLast("/") ?: ""
                val deeplink = ArenaAppDeepLink.ArticleDetail(ContentId( articleID))
                ArticleHelper.launchArticle(requireActivity(), "articleid", articleID)
            }
            "pick-up", "mobileordering" -> {
                // The mobile-ordering start screen receives the full URI and the raw path as
                // strings.
                val bundle = bundleOf()
                bundle.putString("intentUri", intentUri.toString())
                bundle.putString("intentPath", intentUri?.path.toString())
                val deeplink = ArenaAppDeepLink.Mobileordering
                findNavController().navigate(
                    R.id.fragmentMobileOrderingStart,
                    bundle
                )
            }
            "home" -> {
                val deeplink = ArenaAppDeepLink.Home
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(path!!,
                    deeplinkQueryString, MiasanmiaPaymentSingleton.DeeplinkType.UNIVERSALLINK)
                findNavController().navigate(de.dradatec.arenaapp.android.R.id.homeFragment)
            }
            "audioguide" -> {
                // An empty id from the parser means nothing is launched or tracked.
                ag = homeHelper.parseAudioGuideID(intentUri)
                if(ag.length > 0){
                    requireActivity().startActivityForResult(
                        Intent(requireActivity(), AGActivity::class.java).also(audioGuideIntentSetup(ag)), -1, null)
                    // tracking
                    val type = "qr-code-audio-guide-$ag"
                    // The tracked type names the guide; for example, id 12 gives
                    // qr-code-audio-guide-12.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(type, deeplinkQueryString, MiasanmiaPaymentSingleton.DeeplinkType.UNIVERSALLINK)
                }
                val deeplink = ArenaAppDeepLink.Audioguide(ag)
            }
            "logenkunden" -> {
                MiasanmiaPaymentSingleton?.mMiasanmiaTrackingInterface?.trackDeeplinking(path!!,
                    deeplinkQueryString, MiasanmiaPaymentSingleton.DeeplinkType.UNIVERSALLINK)
                startActivity(Intent(requireActivity(), LodgeActivity::class.java))
                val deeplink = ArenaAppDeepLink.Logenkunden
            }

            "ticketinvitation", "orderinvitation", "ticket2wallet",
                "membercard", "employeecard", "mobileorder" -> {
                wallet = true
            }
        }

        // All six wallet paths navigate to the same add-item landing screen, with only the full
        // URI in the bundle.
        if(wallet){
            val bundle = bundleOf()
            bundle.putString("intentUri", intentUri.toString())
            if(path == "membercard"){
                val membercard = ArenaAppDeepLink.Membercard
            }
            if(path == "orderinvitation"){
                val orderInvitation = ArenaAppDeepLink.OrderInvitation("")
            }
            if(path == "ticket2wallet"){
                val ticket = ArenaAppDeepLink.Ticket("")
            }
            if(path == "ticketinvitation"){
                val ticketInvitation = ArenaAppDeepLink.TicketInvitation("")
            }
            if(path == "employeecard"){
                val employeeCard = ArenaAppDeepLink.EmployeeCard
            }
            if(path == "mobileorder"){
                val mobileOrderReceipt = ArenaAppDeepLink.MobileorderReceipt("")
            }
            findNavController().navigate(de.dradatec.arenaapp.android.R.id.fragmentWalletAddItemLanding, bundle)
        }
        // Deeplink sources are cleared whenever a path was read, even if that path matched no
        // branch.
        if (path != null) {
            (requireActivity() as MainActivity).eraseDeeplinkSources()
        }

        // firebase Deeplink
        val fireBaseDeepLinkPath = (requireActivity() as MainActivity).firebaseDeeplinkAvailable()
        // firebaseDeeplinkAvailable yields a navigation destination id. Two ids get special
        // handling, any other positive id is navigated to, and zero or below ends the method with
        // false.
        if ((fireBaseDeepLinkPath) == de.dradatec.arenaapp.android.R.id.fragmentLodgeLogin) {
            startActivity(Intent(requireActivity(), LodgeActivity::class.java))
        } else if ((fireBaseDeepLinkPath) == de.dradatec.arenaapp.android.R.id.fragmentAGHome) {
            val act = requireActivity()
            val mainAct = act as? MainActivity
            // The audio guide id comes from the activity's arenaAppDeeplink rather than from the
            // intent URI.
            val id = homeHelper.parseAudioGuideID(mainAct?.arenaAppDeeplink)
            if(id.length > 0){
                requireActivity().startActivityForResult(
                    Intent(requireActivity(), AGActivity::class.java).also(audioGuideIntentSetup(id)), -1, null)
                // tracking
                val type = "qr-code-audio-guide-$id"
                // Tracked as a dynamic link, reusing the query string captured from the intent
                // above.
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(type, deeplinkQueryString, MiasanmiaPaymentSingleton.DeeplinkType.DYNAMICLINK)
            }
            (requireActivity() as? MainActivity)?.eraseDeeplinkSources()
        } else if ((fireBaseDeepLinkPath) > 0) {
            (requireActivity() as? MainActivity)?.let { mainActivity ->
                val bundle = bundleOf()
                bundle.putString("intentUri", mainActivity.intent.data.toString())
                bundle.putString("intentPath", mainActivity.intent?.data?.path.toString())

                // mobile ordering links always open the mobile ordering start screen
                if(mainActivity.intent.data.toString().contains("mobileordering") || mainActivity.intent.data.toString().contains("pick-up")) {
                    // Mobile ordering URLs override the destination id that came with the dynamic
                    // link.
                    findNavController().navigate(R.id.fragmentMobileOrderingStart, bundle)
                } else {
                    findNavController().navigate(fireBaseDeepLinkPath, bundle);
                }

                // After navigating, the deeplink sources are cleared and the progress bar is
                // hidden.
                mainActivity.eraseDeeplinkSources()
                mainActivity.enableProgressbar(false)
            }
        } else {
            return false
        }

        return true
    }

    /**
     * Returns an Intent configurer for use with also. It puts the guide id and the
     * navigatedfromtabscreen flag that both audio guide launches pass to AGActivity.
     */
    private fun audioGuideIntentSetup(id: String):(Intent) -> Unit = {
        it.putExtras(Bundle().apply {
            putBoolean("navigatedfromtabscreen", true)
            putString("guideid", id)
        })
    }

    /**
     * Wires the view each time it is created: view models first, then their observers, the
     * toolbar, both webcam panels, the mode observer, the bootstrap load, the render-complete
     * observer, the scroll scanner and the particle setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home feed and weather view models are scoped to this fragment and the shared one to the
        // activity, so only the shared one is reachable from other screens of the activity.
        homeFeedViewModel = ViewModelProvider(this).get(HomeFeedViewModel::class.java)
        viewModelWeather = ViewModelProvider(this).get(WeatherViewModel::class.java)
        sharedAppViewModel = ViewModelProvider(requireActivity()).get(SharedAppViewModel::class.java)

        // Must follow the assignments above, because the observers read the lateinit view models.
        setupViewModels()

        binding.includeToolbar.toolbar.background = ColorHelper().getBootstrapHeaderDrawable()

        binding.includeToolbar.toggle.also {
            labeledSwitch = it.apply {
                contentDescription = resources.getString(R.string.content_description_matchdaytoggle)
            }
        }

        // Makes accessibility services announce the custom switch with the switch role.
        AccessibilityHelper.setAccessibilityRole(labeledSwitch, AccessibilityHelper.AccessibilityRoles.SWITCH)

        NavigationHelper.setupBottomSheet(requireActivity(), binding, this)
        // The switcher reads localization and app config, so it is set up only once the app
        // session is initialised.
        if(ARENAAPP.appSessionIsInitialised()) {
            setupMatchDaySwitcher()
        }

        // Free-day webcam panel. Its accessibility delegate adds a click action labelled with the
        // webcam voice-over text. A click opens the configured webcam URL, if there is one, and
        // always calls trackWebcam.
        binding.root.findViewById<ConstraintLayout>(R.id.layoutWeatherWebcamFreeday)!!.also {
            ViewCompat.setAccessibilityDelegate(it, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customRequired = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        ARENAAPP.appSessionIsInitialised().let {
                            ARENAAPP.voiceOverTemplates?.getValue(
                                R.string.key_vo_webcam
                            )
                        }
                    )
                    info.addAction(customRequired)
                }
            })
            it.setOnClickListener {
                ARENAAPP.appConfig?.webcamUrl?.let { webcamUrl ->
                    linkOut(requireActivity(), webcamUrl)
                }
                ARENAAPP.tracking?.trackWebcam()
            }
        }
        // Match-day webcam panel. It tracks the URL with trackUrl and the WEBCAM label instead,
        // and only when a URL is configured.
        binding.root.findViewById<ConstraintLayout>(R.id.layoutWeatherWebcamMatchday)!!.also {
            ViewCompat.setAccessibilityDelegate(it, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customRequired = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        ARENAAPP.appSessionIsInitialised().let {
                            ARENAAPP.voiceOverTemplates?.getValue(
                                R.string.key_vo_webcam
                            )
                        }
                    )
                    info.addAction(customRequired)
                }
            })
            it.setOnClickListener {
                ARENAAPP.appConfig?.webcamUrl?.let { webcamUrl ->
                    ARENAAPP.tracking?.trackUrl(webcamUrl, "WEBCAM")
                    linkOut(requireActivity(), webcamUrl)
                }
            }
        }
        // Opens the calendar at the next event's date; see startCalenderWithEventDate.
        binding.layoutPanelNextEvent.root.setOnClickListener {

            startCalenderWithEventDate()

        }

        // Central mode observer. It renders only when the mode differs from matchModeDisplayed or
        // nothing is displayed yet. It then shows the progress bar, loads current weather in
        // free-day mode and syncs the switch, where on means free day.
        ARENAAPP.APPMODE_MATCHDAY.observe(viewLifecycleOwner) { matchModeValue ->
            if(matchModeValue != matchModeDisplayed || matchModeDisplayed == null) {
                matchModeDisplayed = matchModeValue
                (activity as? MainActivity)?.enableProgressbar(true)
                if (!matchModeValue) {
                    refreshWeather(null)
                }

                (binding.includeToolbar.toggle as LabeledSwitch).setOn(!matchModeValue)

                startRenderContent(matchModeValue)
                // Tracking runs only once it is initialised, and mLastTrackedValue keeps the same
                // mode from being tracked twice in a row.
                if (ARENAAPP.trackingInitialised()) {
                    if (!matchModeValue) {

                        if (mLastTrackedValue != LASTTRACKEDVAL.FREEDAY) {
                            ARENAAPP?.tracking?.trackHomeScreenFreeday()
                            mLastTrackedValue = LASTTRACKEDVAL.FREEDAY
                        }
                    } else {

                        if (mLastTrackedValue != LASTTRACKEDVAL.MATCHDAY) {
                            ARENAAPP?.tracking?.trackHomeScreenMatchday()
                            mLastTrackedValue = LASTTRACKEDVAL.MATCHDAY
                        }
                    }
                }
            }
        }

        try {
            // On a successful bootstrap load, the configured content mode is posted unless the
            // user already chose a mode. The toolbar logo descriptions are then set on the UI
            // thread, and only while the fragment is still added.
            BootstrapHelper.initBootstrapLoader(requireActivity()) { success ->
                if (success) {
                    if(!matchmodeManuallySet) {
                        // An appContentMode of MATCHDAY gives true; any other value, or a missing
                        // config, gives free day.
                        ARENAAPP.APPMODE_MATCHDAY.postValue(ARENAAPP.appConfig?.appContentMode == "MATCHDAY")
                    }
                    if(isAdded) {
                        requireActivity().runOnUiThread {
                            binding.includeToolbar.ivLogoSponsor.contentDescription =
                                ARENAAPP.voiceOverTemplates?.getValue(
                                    R.string.key_vo_sponsorlogo
                                )
                            binding.includeToolbar.ivLogo.contentDescription =
                                ARENAAPP.voiceOverTemplates?.getValue(
                                    R.string.key_vo_appheader
                                )
                        }
                    }
                }
            }} catch (e: Exception) {
            // An exception thrown while starting the loader is only logged, so the mode posted
            // earlier stays in effect.
            Timber.e(e)
        }

        // Both content configuration layouts post true here after finishing; only a true value
        // triggers the follow-up work.
        homeFeedViewModel.homeRenderedStatus.observe(viewLifecycleOwner, {
            if (it) {
                doAfterRenderingComplete()
            }
        })

        registerScrollViewScanner()

        if (isAdded){
            // Particle setup runs only while the fragment is added and the view has a context.
            view.context?.let{prepareParticleParty(it)}
        }
    }

    /**
     * Runs once the home feed reports completion, and only if localization is ready. It handles
     * deeplinks, either directly or through the first-visit showcase helper, and enables batch
     * in-app messaging.
     */
    private fun doAfterRenderingComplete() {
        if (ARENAAPP.localizationIsInitialised()) {

            // tooltip launch
            if (!hasFirstVisitBeenShown()) {
                // checkDeeplinkLaunch is handed to the showcase helper as a callback instead of
                // being run here, so when it runs depends on that helper.
                homeHelper.startShowCase(requireActivity(), binding, {
                    checkDeeplinkLaunch()
                })
            } else {
                checkDeeplinkLaunch()
            }

            (requireActivity() as? MainActivity)?.controlBatchInAppMessaging(true)
        }
        // Posted to the view's queue so it runs after the current pass; the focus event points
        // accessibility services at the header logo.
        view?.post{ binding.includeToolbar.ivLogo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)}
    }

    /**
     * Installs one scroll listener that does three jobs on every scroll event: sponsor impression
     * tracking, first-banner tracking and confetti triggering. The Rect and Point are allocated
     * once and reused for every event.
     */
    private fun registerScrollViewScanner() {
        val scrollBounds = Rect()
        val tempPoint = Point()

        val scrollView = binding.scrollViewHome

        scrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            scrollView.getHitRect(scrollBounds)
            binding.layoutStack.children.forEach {
                // getChildVisibleRect reports whether any part of the child lies in the scroll
                // view's visible area. isTracked makes each sponsor count at most once per view
                // instance.
                val inView = scrollView.getChildVisibleRect(it, scrollBounds, tempPoint)
                (it as? SponsorView)?.let {
                    if (!it.isTracked && inView == true) {
                        it.track(false)
                        it.isTracked = true
                    }
                }
            }

            // also scan the important first one
            try {
                val inView = scrollView.getChildVisibleRect(
                    binding.layoutFirstSponsorBanner.getChildAt(
                        0
                    ), scrollBounds, tempPoint
                )

                (binding.layoutFirstSponsorBanner.getChildAt(0) as? SponsorView)?.let {
                    if (!it.isTracked && inView == true) {
                        // The first banner is tracked with true, while the stacked sponsors use
                        // false.
                        it.track(true)
                        it.isTracked = true
                    }
                }
            } catch (e: Exception) {
                // ignored, the first banner may be missing
            }

            // confetti
            val viewOffset = v.scrollY
            // Scroll progress as a percentage of the scrollable range. For example, with content
            // 3000 px high, a viewport of 1000 px and scrollY 250, this gives 250 / 2000 * 100 =
            // 12.5.
            val scrollPosition =
                (viewOffset.toFloat() / (binding.scrollViewHome.getChildAt(0).height - v.height)
                        * 100)

            // Crossing the 10 percent mark fires confetti once per crossing, up to effectsMax
            // bursts. effectTriggered stays set until progress drops below the mark again, so one
            // long scroll past it fires only once; a value of exactly 10 neither fires nor resets.
            if (scrollPosition > effectTriggerOffset && !effectTriggered) {
                if (effectsCount < effectsMax) {
                    launchConfetti()
                    effectsCount++
                }
                effectTriggered = true
            } else if (scrollPosition < effectTriggerOffset) {
                effectTriggered = false
            }
        }
    }

    /**
     * Resolves the widget entry's link type and lets LinksHelper open it with this fragment's nav
     * controller.
     */
    private fun handleWidgetLink(link: IconListEntry.Link){
        LinksHelper().processLinkGeneric(requireActivity(), LinksHelper().determineLinkType(link), findNavController())
    }

    /**
     * Lays out match-day content from a configuration result whose second element says whether
     * launch content is shown. The dynamic widget is laid out or hidden first. With a
     * configuration present, the optional match content list, the general feed, bottom links and
     * overlay menu follow, and then completion and homeRenderedStatus are signalled. Only without
     * a configuration is the progress bar hidden at the end.
     */
    private fun layoutContentConfigurationMatch(contentMatch: Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>, completion: (Boolean) -> Unit){
        val config = contentMatch.first.first
        val homeConfiguration =
            (config?.stadiumAppContentConfiguration as? ContentConfigurationQuery.StadiumAppContentConfiguration)
        val displayLaunchContentMode = contentMatch.second

        // layout dynamic widget first
        val widgetData = config?.stadiumAppContentConfiguration?.matchDay?.homeConfiguration?.homeFeed?.widget?.iconListEntry
        if(widgetData != null) {
            homeHelper.layoutDynamicWidget(requireActivity(), binding, widgetData) {
                handleWidgetLink((it.link))
            }
        } else{
            requireActivity().runOnUiThread {binding.layoutPanelDynamicWidget.root.visibleOrGone(false, true)}
        }

        homeConfiguration?.also { config ->
            config.matchDay.homeConfiguration.homeFeed.also { homeFeedConfig ->
                val contentListId = homeFeedConfig.contentListId
                val sponsors = homeFeedConfig.sponsors
                val overlayList = config.matchDay.homeConfiguration.overlayList

                // loading content list as initial number of paged items
                if(displayLaunchContentMode) {
                    // layout feed programmatically
                    requestCount++
                    homeFeedViewModel.loadContentListMatch(
                        getCurrentChannelID(),
                        contentListId
                    )
                }

                // Passing displayLaunchContentMode as homeFetchEnabled ties the general feed's
                // home fetch to the same flag as the match list load above.
                layoutContentListFeed(contentListId, sponsors, displayLaunchContentMode)

                // setup nav bottom bar + overlay menu
                if (requireActivity() is MainActivity) {
                    // Links and overlay menu need MainActivity; under any other host they are
                    // skipped, but completion still runs.
                    LinksHelper().processLinks(requireActivity() as MainActivity, homeFeedConfig.links, binding.layoutBottomLinks)

                    overlayList?.let {
                        NavigationHelper.setOverlayMenu(requireActivity(), binding, this, it)
                    }
                }

                // mark completion
                completion(true)

                // mark full completion
                homeFeedViewModel.homeRenderedStatus.postValue(true)
                // Non-local return: also is inline, so this exits layoutContentConfigurationMatch
                // and skips the progress-bar line below.
                return
            }
        }

        requireActivity().runOnUiThread {(activity as? MainActivity)?.enableProgressbar(false)}
    }
    /**
     * Free-day counterpart of the match layout. A configured internal article id shows a hero
     * article through fetchTeaser; without one, the free content list is loaded instead, and only
     * in that case is the general feed's home fetch enabled.
     */
    private fun layoutContentConfigurationFree(contentMatch: Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>, completion: (Boolean) -> Unit){
        val config = contentMatch.first.first
        val homeConfiguration =
            (config?.stadiumAppContentConfiguration as? ContentConfigurationQuery.StadiumAppContentConfiguration)

        // layout dynamic widget first
        val widgetData = config?.stadiumAppContentConfiguration?.freeDay?.homeConfiguration?.homeFeed?.widget?.iconListEntry
        if(widgetData != null) {
            homeHelper.layoutDynamicWidget(requireActivity(), binding, widgetData) {
                handleWidgetLink((it.link))
            }
        } else{
            requireActivity().runOnUiThread {binding.layoutPanelDynamicWidget.root.visibleOrGone(false, true)}
        }

        homeConfiguration?.also { config ->
            config.freeDay.homeConfiguration.homeFeed.also { homeFeedConfig ->
                val contentListId = homeFeedConfig.contentListId
                val sponsors = homeFeedConfig.sponsors
                val overlayList = config.freeDay.homeConfiguration.overlayList

                var articleId = homeFeedConfig.articleLink?.arenaLink?.target?.onInternalLink?.id
                if (articleId != null){
                    // layout hero article
                    layoutHeroArticle(articleId)
                } else{
                    // loading content list as initial number of paged items
                    // layout feed programmatically
                    requestCount++
                    homeFeedViewModel.loadContentListFree(
                        getCurrentChannelID(),
                        contentListId
                    )
                }

                layoutContentListFeed(
                    contentListId,
                    sponsors,
                    articleId == null)

                // setup nav bottom bar + overlay menu
                if (requireActivity() is MainActivity) {
                    LinksHelper().processLinks(requireActivity() as MainActivity, homeFeedConfig.links, binding.layoutBottomLinks)

                    overlayList?.let {
                        NavigationHelper.setOverlayMenu(requireActivity() as MainActivity, binding, this, it)
                    }
                }

                // mark completion
                completion(true)

                // mark full completion
                homeFeedViewModel.homeRenderedStatus.postValue(true)
                // Same non-local return as in the match variant, so the progress-bar line below
                // runs only without a configuration.
                return
            }
        }

        (activity as? MainActivity)?.enableProgressbar(false)
    }
    /**
     * Used when the next match has no teaser. A match-day article link becomes a hero article;
     * otherwise launch content is switched on. Either way, loadContentConfigurationMatch is
     * requested with that flag, and a missing configuration requests nothing.
     */
    private fun layoutContentConfigurationFallback(contentMatch: Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>){
        val config = contentMatch.first?.first
        val homeConfiguration =
            (config?.stadiumAppContentConfiguration as? ContentConfigurationQuery.StadiumAppContentConfiguration)
        var displayLaunchContentMode = contentMatch.second

        homeConfiguration?.also { config ->
            config.matchDay.homeConfiguration.homeFeed.also { homeFeedConfig ->
                var articleId = homeFeedConfig.articleLink?.arenaLink?.target?.onInternalLink?.id
                if (articleId != null){
                    // layout hero article
                    layoutHeroArticle(articleId)
                } else{
                    // no hero article, show the launch content instead
                    displayLaunchContentMode = true
                }
                requestCount++
                homeFeedViewModel.loadContentConfigurationMatch(
                    getCurrentChannelID(),
                    displayLaunchContentMode)
            }
        }

    }
    /**
     * Raises requestCount for the general list; its observer lowers it again after
     * layoutContentListGeneral.
     */
    private fun layoutContentListFeed(contentListId: String, sponsors: List<*>, homeFetchEnabled: Boolean){
        requestCount++
        homeFeedViewModel.loadContentListGeneral(
            getCurrentChannelID(),
            contentListId,
            sponsors,
            homeFetchEnabled)
    }
    /**
     * A null id requests nothing and leaves requestCount unchanged. Otherwise the teaser observer
     * lays out the result and lowers the count.
     */
    private fun layoutHeroArticle(articleId: String?){
        // layout hero article
        articleId?.let {
            requestCount++
            homeFeedViewModel.fetchTeaser(getCurrentChannelID(),
                it
            )
        }
    }

    /**
     * Shows the weather panel that matches the current mode, then loads weather for the given date
     * or, when date is null, the current weather.
     */
    private fun refreshWeather(date: Date?){
        requireActivity().runOnUiThread{
                // If no mode has been posted yet, both panels stay as they are.
                ARENAAPP.APPMODE_MATCHDAY.value?.not()?.let { freedayModeActive ->
                    binding.layoutPanelWeatherFreeday.root.visibleOrGone(freedayModeActive, false)

                    binding.layoutPanelWeatherMatchday.root.visibleOrGone(!freedayModeActive, false)
                }
        }
        date?.let {
            // The date is formatted with the timeformat_graphql1 pattern in the default locale
            // before it is sent.
            val updateDateFormat = SimpleDateFormat(getString(de.dradatec.arenaapp.android.R.string.timeformat_graphql1), Locale.getDefault())
            val dateString = updateDateFormat.format(it)
            viewModelWeather.loadWeather(
                dateString
            )
        }
        // The elvis right side runs only for a null date, so exactly one of the two loads happens.
        date ?: "".let {
            viewModelWeather.loadWeatherNow()
        }
    }

    /**
     * Once the UI theme has loaded, asks the view model for the particle SVGs and observes the
     * resulting drawables with particleDrawablesObserver, bound to the view lifecycle.
     */
    private fun prepareParticleParty(context: Context){
        BootstrapHelper.loadUiTheme{
            homeFeedViewModel.fetchSVGForParticleAnimation(context, it)

            homeFeedViewModel.particleDrawables.observe(
                viewLifecycleOwner, particleDrawablesObserver(this)
            )
        }
    }

    private fun launchConfetti(){

        // Starts nothing until effects has been set.
        effects?.let { binding.konfettiView.start(it) }
    }

    private fun startRenderContent(matchDayBool: Boolean){
        // Runs on the view lifecycle scope, so it is cancelled with the view. It switches between
        // hero and match teaser at once and renders only with an initialised session. It always
        // re-enables the switch that the toggle listener disabled.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.layoutHero.visibleOrGone(!matchDayBool, false)
            binding.layoutMatchTeaser.visibleOrGone(matchDayBool, false)

            if (ARENAAPP.appSessionIsInitialised()) {
                (activity as? MainActivity)?.enableProgressbar(true)
                renderContent(matchDayBool)
            }
            requireActivity().runOnUiThread {labeledSwitch.isEnabled = true}
        }
    }

    /**
     * Starts the load chain for the mode; the matching next-match observer later requests the
     * content configuration. The contest widget is laid out only when the config's matchday widget
     * is active.
     */
    private fun renderContent(isMatchDay: Boolean) {

        // get initial next match/next free day data
        if (isMatchDay) {
            // get next match information
            homeFeedViewModel.loadNextMatchMatchDay(getCurrentChannelID())
        } else {
            homeFeedViewModel.loadNextMatchFreeDay(getCurrentChannelID())
        }
        // layout dynamic contest panel
        ARENAAPP.appConfig?.widget?.matchday?.let{
            if (it.active) {
                layoutContestWidget(isMatchDay)
            }
        }
    }

    /**
     * The contest panel is visible only on match day. Tapping it sends an unauthenticated user to
     * the generic login, with the contest launch as target and registration enabled; an
     * authenticated user goes straight to the contest.
     */
    private fun layoutContestWidget(isMatchDay: Boolean) {
        val matchdayWidget = ARENAAPP.appConfig?.widget?.matchday
        val iconResource = ResourceMapper.getLinkMenuImageForID(matchdayWidget?.icon)

        binding.layoutPanelContest.ivIconWidgetContest.load(iconResource, false) {}
        binding.layoutPanelContest.tvWidgetContest.text =
            ARENAAPP.localization?.getValue(R.string.key_widget_matchday_title)
        binding.layoutPanelContest.root.visibleOrGone(isMatchDay, false)

        // contest requires a logged in user
        binding.layoutPanelContest.root.setOnClickListener {
            if (!LoginManager.isAuthenticated()) {
                val bundle = bundleOf()
                bundle.putInt(FragmentGenericLogin().KEYTARGET, R.id.fragmentContestLaunch)
                bundle.putBoolean(FragmentGenericLogin().KEYREGISTERENABLED, true)
                findNavController().navigate(R.id.fragmentGenericLogin, bundle)
            } else {
                findNavController().navigate(R.id.fragmentContestLaunch)
            }
        }
    }

    /**
     * Navigates only when possibleNextMatch holds a match; its kickoff is converted to epoch
     * milliseconds and passed as timestamp.
     */
    private fun startCalenderWithEventDate() {

        val navigateFreedayCalendar: (Date?) -> Unit = { date: Date? ->
            val bundle = bundleOf()

            date?.let{
                bundle.putLong("timestamp", it.time)
            }

            findNavController().navigate(de.dradatec.arenaapp.android.R.id.calendarFragment, bundle)
        }

        // The next-match layouts set this with postValue, so the value read here is the last one
        // already dispatched.
        homeFeedViewModel.possibleNextMatch.value?.also {
            navigateFreedayCalendar.invoke(DateHelper().getCalendarFromGraphQLTime(it.kickoff.startDate.toString()).time)
        }
    }

    /**
     * Binds all view-model observers to the view lifecycle. Each list, teaser and fallback
     * observer lowers requestCount and then calls manageProgress.
     */
    private fun setupViewModels(){
        // Both weather sources feed the same panel update; a null pair or null first element
        // leaves the panel unchanged.
        viewModelWeather.weatherModel.observe(viewLifecycleOwner){
            it?.let {
                val value = it.first

                value?.also {
                    homeHelper.updateWeatherConditions(
                        requireActivity(),
                        binding,
                        it.stadiumAppWeather?.temp,
                        it.stadiumAppWeather?.icon
                    )
                }
            }
        }

        viewModelWeather.weatherNowModel.observe(viewLifecycleOwner){
            it?.let {
                val value = it.first

                value?.also {
                    homeHelper.updateWeatherConditions(
                        requireActivity(),
                        binding,
                        it.stadiumAppWeather?.temp,
                        it.stadiumAppWeather?.icon
                    )
                }
            }
        }

        // Next-match results for each mode drive the content configuration request for that mode.
        homeFeedViewModel.nextMatchMatchModel.observe(viewLifecycleOwner, {
            layoutNextMatchDay(it, nextMatchDayCompletion(this))
        })
        homeFeedViewModel.nextMatchFreeModel.observe(viewLifecycleOwner, {
            layoutNextFreeDay(it, nextFreeDayCompletion(this))
        })

        homeFeedViewModel.contentConfigurationMatchModel.observe(viewLifecycleOwner, {
            layoutContentConfigurationMatch(it, contentConfigurationMatchCompletion(this))
        })

        homeFeedViewModel.contentConfigurationFreeModel.observe(viewLifecycleOwner, {
            layoutContentConfigurationFree(it, contentConfigurationFreeCompletion(this))
        })

        // The fallback layout runs before the decrement, so any request it issues is counted
        // before this response is subtracted.
        homeFeedViewModel.contentConfigurationFallBackModel.observe(viewLifecycleOwner, {
            // layout page programmatically if fallback is necessary
            layoutContentConfigurationFallback(it)
            requestCount--
            manageProgress()
        })

        homeFeedViewModel.contentListMatchModel.observe(viewLifecycleOwner, {
            homeHelper.layoutContentListMatch(requireActivity(), binding, it)
            requestCount--
            manageProgress()
        })

        homeFeedViewModel.contentListFreeModel.observe(viewLifecycleOwner, {
            homeHelper.layoutContentListFree(requireActivity(), binding, it)
            requestCount--
            manageProgress()
        })

        homeFeedViewModel.teaser.observe(viewLifecycleOwner, {
            homeHelper.layoutTeaser(requireActivity(), binding, it)
            requestCount--
            manageProgress()
        })

        homeFeedViewModel.contentListGeneralModel.observe(viewLifecycleOwner, {
            homeHelper.layoutContentListGeneral(requireActivity(), binding, it)
            requestCount--
            manageProgress()
        })
    }

    /**
     * Fills the match-day teaser from the next-match result. The match, even if null, is posted to
     * possibleNextMatch, the next-event panel is hidden, and with a match the weather is loaded
     * for kickoff. With a teaser, the teaser views are filled when a match also exists and the
     * match configuration is requested; without a teaser, the hero layout is shown and the
     * fallback configuration requested.
     */
    private fun layoutNextMatchDay(matchTeaserModel: Pair<NextMatchInformationQuery.Data?, Error?>, completion: (Boolean) -> Unit){

        val nextMatchModel = matchTeaserModel.first
        val teaserCandidate = nextMatchModel?.stadiumAppNextMatchInformation?.matchTeaser?.arenaTeaser
        val matchCandidate = nextMatchModel?.stadiumAppNextMatchInformation?.match

        homeFeedViewModel.possibleNextMatch.postValue(matchCandidate)
        binding.layoutPanelNextEvent.root.visibleOrGone(false, true)

        matchCandidate?.also {
            kotlin.run {

                //refresh weather data
                refreshWeather(DateHelper().getCalendarFromGraphQLTime(it.kickoff.startDate as String).time)
            }
        }

        teaserCandidate?.also { teaser ->

            matchCandidate?.also { match ->
                kotlin.run {
                    val currentTime = Calendar.getInstance()

                    val startDate = DateHelper().getFormattedDateString((match.kickoff.startDate.toString()),getString(R.string.timeformat_display2))
                    // Countdown from now until kickoff, with the kickoff parsed as GraphQL time.
                    val durationString = DateHelper().getDurationString(DateHelper().getCalendarFromGraphQLTime(
                        match.kickoff.startDate.toString()
                    ).time,
                        currentTime.getTime())
                    val metaTitle = match.selectedData.selectedDataMatch.competitionData?.kV?.value

                    binding.tvMatchTeaserDate.text = startDate
                    binding.tvMatchTeaserTitle.text = metaTitle

                    binding.tvMatchTeaserCountdown.text = durationString

                    // overriding countdown with replacement text if defined
                    ARENAAPP.localization?.getValue(R.string.key_matchday_article_overlay_override_text)?.let {
                        // A non-empty localized override replaces date, title and countdown with a
                        // single text.
                        if (!it.isNullOrEmpty()) {
                            binding.tvMatchTeaserReplacement.text = it
                            binding.tvMatchTeaserReplacement.visibility = View.VISIBLE
                            binding.tvMatchTeaserDate.visibility = View.GONE
                            binding.tvMatchTeaserCountdown.visibility = View.GONE
                            binding.tvMatchTeaserTitle.visibility = View.GONE
                        }
                    }

                    // loading variables for layout
                    val logoUrlHome =
                        match.home?.arenaTeam?.logo?.img?.url.toString()
                    val logoUrlAway =
                        match.away?.arenaTeam?.logo?.img?.url.toString()
                    val heroImageUrl =
                        teaser.teaserImage.img.url.toString()

                    binding.ivMatchTeaserTeamHome.load(
                        logoUrlHome,
                        false,
                        layoutNextMatchDayHomeImageCallback()
                    )
                    binding.ivMatchTeaserTeamHome.setAltTag(match.home?.arenaTeam?.logo?.img?.alt)
                    binding.ivMatchTeaserTeamAway.load(
                        logoUrlAway,
                        false,
                        layoutNextMatchDayAwayImageCallback()
                    )
                    binding.ivMatchTeaserTeamAway.setAltTag(match.away?.arenaTeam?.logo?.img?.alt)
                    binding.ivMatchTeaser.load(
                        heroImageUrl,
                        false,
                        layoutNextMatchDayTeaserImageCallback()
                    )
                    binding.ivMatchTeaser.setAltTag(teaser.teaserImage.img.alt)

                    // open full article
                    binding.layoutMatchTeaser.setOnClickListener {
                        val linkInfo = getLinkFromTeaser(teaser.teaserLink)

                        // Opens the article with a shared-element transition that pairs the teaser
                        // image and title with the transition names from resources.
                        val p1 = androidx.core.util.Pair.create<View, String>(
                            binding.ivMatchTeaser,
                            getString(R.string.transition_hero_image)
                        )
                        val p2 = androidx.core.util.Pair.create<View, String>(
                            binding.tvMatchTeaserTitle,
                            getString(R.string.transition_hero_title)
                        )

                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            (getContext() as Activity), p1, p2
                        )
                        ArticleHelper.startArticle(
                            requireActivity(),
                            "",
                            "",
                            linkInfo,
                            true,
                            options
                        )
                    }

                    //haptic feedback
                    binding.layoutMatchTeaser.setOnLongClickListener {
                        // Long press only gives haptic feedback, and it consumes the event by
                        // returning true.
                        binding.layoutMatchTeaser.performHapticFeedback(
                            0
                        )

                        true
                    }
                }
            }
            // get initial content configuration match
            requestCount++
            homeFeedViewModel.loadContentConfigurationMatch(getCurrentChannelID(), false)

            completion(true)
        }?:run{
            // Reached only when teaserCandidate is null, because also returns its non-null
            // receiver.
            binding.layoutHero.visibility = View.VISIBLE
            binding.layoutMatchTeaser.visibility = View.GONE

            // get initial content configuration flag and load
            requestCount++
            homeFeedViewModel.loadContentConfigurationFallBack(getCurrentChannelID(),
                false)

            completion(true)
        }
    }

    /**
     * Fills the free-day next-event panel. The panel shows only when a match exists,
     * possibleNextMatch receives the match or null, and the free content configuration is
     * requested in every case.
     */
    private fun layoutNextFreeDay(nextFreeDay: Pair<NextMatchInformationQuery.Data?, Error?>, completion: (Boolean) -> Unit){

        val freeDayModel = nextFreeDay.first
        freeDayModel?.stadiumAppNextMatchInformation?.match.also { matchCandidate ->

            binding.layoutPanelNextEvent.root.visibleOrGone(matchCandidate != null, true)
            homeFeedViewModel.possibleNextMatch.postValue(matchCandidate)

            matchCandidate?.also {

                binding.root.findViewById<TextView>(R.id.tvEventTitle)!!.text =
                    it.selectedData.selectedDataMatch.competitionData?.kV?.value?.uppercase(Locale.getDefault())

                // The date line joins the matchday label, the separator string and the kickoff in
                // the timeformat_display1 pattern; a detached fragment gets an empty pattern.
                binding.root.findViewById<TextView>(R.id.tvEventDate)!!.text = it.selectedData.selectedDataMatch.matchDayData?.kV?.value + getString(R.string.default_separator) + DateHelper().getFormattedDateString(it.kickoff.startDate as String, context?.getString(
                    R.string.timeformat_display1) ?: "" )

                // loading variables for layout
                val logoUrlHome =
                    it.home?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url?.toString()
                        ?.addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                            ARENAIMAGEFORMATS.F1TO1LOGO
                        )
                val logoUrlAway =
                    it.away?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url?.toString()
                        ?.addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                            ARENAIMAGEFORMATS.F1TO1LOGO
                        )

                // Both logo URLs use the one-to-one preset with device size parameters for the
                // F1TO1LOGO format; a missing preset gives a null URL.
                binding.root.findViewById<ImageView>(R.id.ivTeamHome)!!.load(
                    logoUrlHome,
                    false,
                    layoutNextFreeDayHomeImageCallback()
                )
                binding.root.findViewById<ImageView>(R.id.ivTeamAway)!!
                    .load(
                        logoUrlAway,
                        false,
                        layoutNextFreeDayAwayImageCallback()
                    )

                binding.root.findViewById<ImageView>(R.id.ivTeamHome)!!
                    .setAltTag(it.home?.arenaTeam?.logo?.img?.alt)
                binding.root.findViewById<ImageView>(R.id.ivTeamAway)!!
                    .setAltTag(it.away?.arenaTeam?.logo?.img?.alt)
            }
        }

        // get content configuration for the free day
        requestCount++
        homeFeedViewModel.loadContentConfigurationFree(getCurrentChannelID(),
        false)

        completion(true)

    }

    /**
     * Each resume shows the progress bar, resets requestCount to zero, re-enables the switch and
     * re-renders the current mode if one has been posted. The review prompt runs only when the
     * config allows native rating.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as? MainActivity)?.enableProgressbar(true)
        requestCount = 0
        labeledSwitch.isEnabled = true

        ARENAAPP.APPMODE_MATCHDAY.value?.apply {
            startRenderContent(this)
        }

        // activate native rating
        ARENAAPP.appConfig?.nativeRatingAllowed?.apply {
            if (this.nativeRatingAllowed)
                ReviewHelper().userReviewTrigger(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus registration is held only while the fragment is started. Register and
        // unregister must stay paired, because registering the same subscriber twice throws.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated sets the bottom sheet up again for the next view.
        NavigationHelper.releaseBottomSheet(binding)
    }

    /**
     * Only logs the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageNavigationHostLoaded) {
        Timber.d (event.info)

    }

    /**
     * Returning from background reloads the bootstrap data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageAppFromBackground) {
        BootstrapHelper.loadBootstrap()

        Timber.d (event.info)
    }

    /**
     * Posts the configured mode and sets up the switch so that on means free day; labels, start
     * state and content description all follow that mapping. A toggle disables the switch until
     * startRenderContent re-enables it, tracks the switch, posts the new mode and marks the mode
     * as chosen by the user.
     */
    private fun setupMatchDaySwitcher(){

        // load match mode value
        val toggleTitleMatchday = ARENAAPP.localization?.getValue(R.string.key_toggle_matchday)
        val toggleTitleFreeday = ARENAAPP.localization?.getValue(R.string.key_toggle_freeday)

        val matchMode = ARENAAPP.appConfig?.appContentMode == "MATCHDAY"

        // sending appmode
        ARENAAPP.APPMODE_MATCHDAY.postValue(matchMode)

        (binding.includeToolbar.toggle as LabeledSwitch).also{
            it.setColorOff(ColorHelper().getMatchDaySwitcherColor())
            it.visibility = View.VISIBLE

            it.setLabelOn(toggleTitleFreeday)
            it.setLabelOff(toggleTitleMatchday)

            it.setOn(!matchMode)

            it.setOnToggledListener { _, isOn ->
                requireActivity().runOnUiThread { labeledSwitch.isEnabled = false }

                ARENAAPP?.tracking?.trackSwitchGameday()

                // isOn true, which means free day, posts false; the mode observer then does the
                // rendering.
                ARENAAPP.APPMODE_MATCHDAY.postValue(!isOn)

                matchmodeManuallySet = true

                it.contentDescription = if(isOn) toggleTitleFreeday else toggleTitleMatchday
            }
            it.contentDescription = if(!matchMode) toggleTitleFreeday else toggleTitleMatchday
        }
    }

    private fun onViewCreatedNoop(view: View){}

    /**
     * Runs the operation only while the fragment is attached, where requireContext cannot throw.
     */
    fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    companion object {
        const val SHOWCASE_ID = "TOGGLE OVERLAY SEQUENCE"
    }

    /**
     * Hides the progress bar on each call; it does not read requestCount.
     */
    fun manageProgress(){
        (requireActivity() as? MainActivity)?.enableProgressbar(false)
    }

    /**
     * Callbacks for the image loads of the next match / next free day panels; the images need no
     * follow-up once loaded.
     */
    private fun layoutNextMatchDayHomeImageCallback(): () -> Unit = {}

    private fun layoutNextMatchDayAwayImageCallback(): () -> Unit = {}

    private fun layoutNextMatchDayTeaserImageCallback(): () -> Unit = {}

    private fun layoutNextFreeDayHomeImageCallback(): () -> Unit = {}

    private fun layoutNextFreeDayAwayImageCallback(): () -> Unit = {}
}
