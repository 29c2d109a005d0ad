/*
 * Shows the start screen for the mobile-order and pick-up lanes and sends the user on to an in-app
 * web flow, a login screen or payment. onCreateView picks the lane from the arguments and stores
 * it in the activity-scoped SharedPaymentViewModel, and every later step reads it there to choose
 * texts, config entries and URLs. On each resume, catchFlow attaches a collector to the
 * user-allowed flow, processStart fills the layout once LoginManager is initialized, and the
 * permission of a logged-in user is fetched. launchMO then opens MOPickupWebActivity if the start
 * button was pressed, and that activity's result carries an order id and token into the payment
 * screen.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentMobileorderingStartBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.mobileorderingpickup.model.MOSeat
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupRestViewModel
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getQueryKeyValueMap
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.wallet.model.AnonymousSession

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import timber.log.Timber

/**
 * Only the seat, the REST view model and the collector job live in the fragment. Lane, start flag,
 * anonymous sessions and payment data live in SharedPaymentViewModel, so the login and payment
 * screens reached from here can read and change them.
 */
@AndroidEntryPoint(BaseFragmentMiasanmia::class)
internal class FragmentMOPickupStart : Hilt_FragmentMOPickupStart(
    R.layout.fragment_mobileordering_start
) {

    /**
     * Assigned in onCreateView. Any access through binding before that throws.
     */
    private var _binding: FragmentMobileorderingStartBinding? = null

    /**
     * Assigned only by the collector in catchFlow. launchMO reads it, so that collector must have
     * delivered a result first, because reading an unassigned lateinit property throws.
     */
    internal lateinit var currentMOUserAllowedFlow: ApolloResult<MOUserAllowedQuery.Data?>

    // collector started by catchFlow
    private var userAllowedJob: Job? = null

    // REST VIEWMODEL
    private var moViewModelRest: MOPickupRestViewModel? = null

    // DEEPLINK
    private var seatData: MOSeat? = null

    // SPONSOR ALIGNMENT
    enum class SponsorAlignment(var id: String) {
        /**
         * id holds the lowercase config spelling, but saveValueFromType compares strings directly
         * and never reads id.
         */
        LEFT("left"),
        RIGHT("right"),
        /**
         * Fallback for any config value other than left or right. alignSponsorLayout lays NONE out
         * the same way as RIGHT.
         */
        NONE("");

        companion object {
            /**
             * Matches without regard to case: the input is lowercased with Locale.ROOT and
             * compared with the lowercased constants. So "Left" or "LEFT" give LEFT, "right" gives
             * RIGHT, and a value such as "center" gives NONE. Locale.ROOT keeps the lowercasing
             * independent of the device language.
             */
            fun saveValueFromType(desc: String): SponsorAlignment {
                val typeToCompare = desc.lowercase(Locale.ROOT)
                return when (typeToCompare) {
                    "LEFT".lowercase(Locale.ROOT) -> SponsorAlignment.LEFT
                    "RIGHT".lowercase(Locale.ROOT) -> SponsorAlignment.RIGHT
                    else -> SponsorAlignment.NONE
                }
            }
        }
    }

    /**
     * Activity-scoped, so the lane, the start flag, the anonymous sessions and the order data stay
     * the same across navigation to login, wallet and payment.
     */
    internal val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    /**
     * Fragment-scoped. It holds the user-allowed query and the userAllowed flow that catchFlow
     * collects.
     */
    private val moViewModel: MOPickupViewModel by viewModels()

    /**
     * Non-null access to _binding. It throws while _binding is still null.
     */
    private val binding get() = _binding!!

    // result codes returned by MOPickupWebActivity
    var MORESULT = 1344
    /**
     * resultLauncher compares both codes against the returned result code. The anonymous code also
     * expects an AnonymousSession extra.
     */
    var PICKUPANONRESULT = 1345

    /**
     * Stays true until onCreateView reads the direct argument, which becomes false when it is
     * absent. While true, processStart runs without delay, the close icon stays hidden and pick-up
     * deep links are not tracked.
     */
    private var directStartFromApp = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before enableModuleProgressbar and setupPrivacyLinks, because
        // both touch its views.
        _binding = FragmentMobileorderingStartBinding.inflate(inflater, container, false)
        // The spinner keeps running until processStart finishes the layout or launchMO gets a
        // successful result.
        enableModuleProgressbar(true)

        moViewModelRest = ViewModelProvider(this)[MOPickupRestViewModel::class.java]

        // Without arguments or a path, neither lane marker matches, and the lane stays whatever
        // the shared view model already holds unless a lane argument follows.
        val intentPath = (arguments?.getString(KEYPARAMLANE) ?: "")
        // These are substring checks. A path containing both "pick-up" and "mobileordering"
        // becomes pick-up, because that branch is tested first.
        val pickUpDeepLink = intentPath.contains(PARAMLANEPICKUP)
        val mobileOrderDeeplink = intentPath.contains(PARAMLANEMO)

        directStartFromApp = (arguments?.getBoolean(KEYPARAMDIRECT) ?: false)

        // deep link entry
        if (pickUpDeepLink) {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.PICKUP
            // Pick-up deep links are tracked only when the screen was not opened directly from the
            // app. Mobile-order deep links are always tracked.
            if (!directStartFromApp) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                    "qr-code-pick-up",
                    "",
                    MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK
                )
            }
        } else if (mobileOrderDeeplink) {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.MOBILEORDER
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                "qr-code-mobile-order",
                "",
                MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK
            )
        }

        // an explicit lane parameter overrides the deep link lane
        arguments?.getString("lane")?.let {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.safeValueOf(it)
        }

        // Must run after the lane is set, because the privacy texts are chosen by lane.
        setupPrivacyLinks()

        return binding.root
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. startPickupOrderService launches MOPickupWebActivity
     * through it.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            val intentData = result?.data
            // A result whose intent has no extras is ignored, whatever its code.
            intentData?.extras?.let {
                when (result.resultCode) {
                    Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                        // nothing to process
                    }
                    // A missing token or order id becomes an empty string. processOrderID does
                    // nothing when both are empty.
                    MORESULT -> {
                        processOrderID(
                            intentData.getStringExtra("pptoken").orEmpty(),
                            intentData.getStringExtra("orderid").orEmpty()
                        )
                    }
                    PICKUPANONRESULT -> {
                        // Same handling as MORESULT, plus the anonymous session, which is stored
                        // for the payment screen.
                        processOrderID(
                            intentData.getStringExtra("pptoken").orEmpty(),
                            intentData.getStringExtra("orderid").orEmpty(),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The typed getParcelableExtra exists from API 33 on. Older
                                // versions fall back to the untyped form.
                                intentData.getParcelableExtra("session", AnonymousSession::class.java)
                            } else {
                                intentData.getParcelableExtra("session")
                            }
                        )
                    }
                    else -> {
                        // do nothing for now
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()

        // Runs before the fetch below, so a collector is attached when getMOUserAllowed publishes
        // its result. Each resume also replaces the previous collector.
        catchFlow()

        // Schedules the delayed layout setup, which waits for LoginManager itself.
        processStart()

        val loginManager = LoginManager
        // The permission query needs an initialized, authenticated login. Without one, no
        // user-allowed request is made here, and the start button leads to login instead.
        if (loginManager.isInitialized && loginManager.isAuthenticated()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view lifecycle scope. launchMO runs when moViewModel.userAllowed
                // emits to the collector from catchFlow.
                moViewModel.getMOUserAllowed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the click listeners are set, so makeLink sees the seat when the start button
        // is pressed.
        seatData = retrieveSeatDataFromArguments()

        // The order is marked as started before any login step. launchMO opens the web flow only
        // while this flag is true, so after a detour through login the next successful
        // user-allowed result opens it without a second tap.
        binding.btnMOStart.setOnClickListener { view ->
            setMobileOrderAlreadyStarted(true)

            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOAction("mobile_order_start_button")
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOAction("pick_up_start_button")
            }
            processLaunchOrder()
        }

        // A logged-in user goes straight to the wallet list filtered to mobile orders. Anyone else
        // goes to unified login, which is given the same list as forward target, this screen as
        // back target, and the filter to sync.
        binding.btnMOMyOrders.setOnClickListener { view ->
            val filterArray = arrayOf("MOBILE_ORDER")
            if (LoginManager.isAuthenticated()) {
                findNavController().navigate(
                    R.id.walletTutorialFragment03,
                    bundleOf(
                        "fullscreen" to true,
                        "filterview" to filterArray
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.MOBILEORDER.typeId,
                        "FORWARD_TARGET" to R.id.walletTutorialFragment03,
                        "BACK_TARGET" to R.id.fragmentMobileOrderingStart,
                        "FORWARD_TARGET" to R.id.walletTutorialFragment03,
                        "BACKBUTTON_ACTIVE" to true,
                        "SYNC_FILTER" to filterArray[0]
                    )
                )
            }

            // Tracked on every tap, whether the user went to the list or to login.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-sync")
        }

        // Shown only when the screen was not started directly from the app. It leaves through
        // navigateToHome.
        binding.ivClose.visibleOrGone(!directStartFromApp, false)
        binding.ivClose.setOnClickListener {
            MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome()
        }

        // Each id posted to shouldCancelMO triggers a REST cancel of that order's payment. A null
        // id is sent as an empty string.
        sharedViewModel.shouldCancelMO.observe(viewLifecycleOwner) { moid ->
            moViewModelRest?.let { moRestVM ->
                moRestVM.mobileOrderCancelResponse.observe(viewLifecycleOwner) { }
                moRestVM.cancelMobileOrderPayment(moid ?: "") { }
            }
        }

        // track the launch unless an order was already started
        if (sharedViewModel.mobileOrderPickupUserHasStartedOrder.value != true) {
            // Only the launch of the current lane is counted. Other lanes are not tracked.
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOLaunch()
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackPickUpLaunch()
            }
        }

        // Sends a focus event for the header so accessibility services announce it when the screen
        // appears.
        binding.tvMOHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Collects the user-allowed state and resumes an anonymous order if one was activated.
     */
    private fun catchFlow() {
        // Cancelling first keeps one collector across resumes. Otherwise each onResume would add
        // another, and every emission would run launchMO once per collector.
        userAllowedJob?.cancel()
        userAllowedJob = viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED, so launchMO does not show its
            // dialog or launch an activity while the view is stopped.
            moViewModel.userAllowed
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { result ->
                    currentMOUserAllowedFlow = result
                    launchMO()
                }
        }

        when {
            // Either anonymous flag set to true means an anonymous flow was chosen elsewhere. Both
            // flags are cleared before launching so the next resume does not launch again, and the
            // stored anonymous sessions are kept.
            sharedViewModel.pickupAnonymousActivated.value == true ||
                sharedViewModel.mobileOrderAnonymousActivated.value == true -> {
                sharedViewModel.pickupAnonymousActivated.value = null
                sharedViewModel.mobileOrderAnonymousActivated.value = null
                // Opens the web flow with the anonymous URL from makeLink.
                startPickupOrderService(true)
            }
            else -> {
                // No anonymous flow is pending. The flags and both anonymous sessions are dropped
                // so a later flow does not pick up an old session.
                sharedViewModel.pickupAnonymousActivated.value = null
                sharedViewModel.pickupServiceAnonymousSession.value = null
                sharedViewModel.mobileOrderAnonymousActivated.value = null
                sharedViewModel.mobileOrderAnonymousSession.value = null
            }
        }
    }

    /**
     * Fills texts, logos, alignment and button visibility for the current lane, but only once
     * LoginManager is initialized. The first attempt waits 1500 ms, or 0 ms for a direct start.
     * Each later attempt reposts itself with the same delay until initialization is done, so a
     * direct start retries on every main-loop turn. Nothing runs, and no retry is scheduled, once
     * the fragment is no longer added.
     */
    private fun processStart() {
        // retry until the login manager is initialized
        var delay = 1500L
        if (directStartFromApp) delay = 0L
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                // When the fragment is not added, the whole callback is skipped, including any
                // further retry.
                if (this.isAdded) {
                    // A lane's enabled flag defaults to true when its config entry is missing.
                    // Lanes other than mobile order and pick-up count as inactive.
                    var moActive = when (sharedViewModel.mMOPickupLane.value) {
                        MOPickupLane.MOBILEORDER -> {
                            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.isEnabled ?: true
                        }
                        MOPickupLane.PICKUP -> {
                            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.isEnabled ?: true
                        }
                        else -> false
                    }

                    if (LoginManager.isInitialized) {
                        if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                            binding.tvMOHeader.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_title)
                            // An inactive lane keeps the screen but shows the inactive explanation
                            // text. The start button is hidden further down.
                            binding.tvMOText1.text = if (moActive) MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_text) else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_text_inactive)
                            binding.btnMOStart.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_button)
                            binding.tvMOSponsorTitleTop.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_logo_top)
                            binding.tvMOSponsorTitleBottom.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_logo_down)
                            binding.btnMOMyOrders.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_start_order_overview)
                        } else { // every other lane uses the pick-up texts
                            binding.tvMOHeader.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_title)
                            binding.tvMOText1.text = if (moActive) MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_text) else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_text_inactive)
                            binding.btnMOStart.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_button)
                            binding.tvMOSponsorTitleTop.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_logo_top)
                            binding.tvMOSponsorTitleBottom.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_logo_down)
                            binding.btnMOMyOrders.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_start_order_overview)
                        }

                        // NETWORK OBSERVE
                        networkStatusViewModel.networkState.asLiveData().observe(
                            viewLifecycleOwner
                        ) { state ->
                            renderNetworkState(state)
                        }

                        // SHOW SPONSOR LOGO CHANGE IF NEEDED
                        var logoTitleTop: String? = ""
                        var logoTitleDown: String? = ""

                        // Logo URLs come from the lane's config and stay empty for other lanes. A
                        // null from missing config hides the logo views, the same as an empty
                        // value.
                        when (sharedViewModel.mMOPickupLane.value) {
                            MOPickupLane.MOBILEORDER -> {
                                logoTitleTop = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.startLogoTop
                                logoTitleDown = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.startLogoDown
                            }
                            MOPickupLane.PICKUP -> {
                                logoTitleTop = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.startLogoTop
                                logoTitleDown = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.startLogoDown
                            }
                            else -> {}
                        }

                        var alignment = ""
                        // A missing sponsorAlignment becomes an empty string and therefore NONE.
                        // Lanes other than mobile order and pick-up always get NONE.
                        when (sharedViewModel.mMOPickupLane.value) {
                            MOPickupLane.MOBILEORDER -> {
                                alignment = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.sponsorAlignment ?: ""
                                alignSponsorLayout(SponsorAlignment.saveValueFromType(alignment))
                            }
                            MOPickupLane.PICKUP -> {
                                alignment = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.sponsorAlignment ?: ""
                                alignSponsorLayout(SponsorAlignment.saveValueFromType(alignment))
                            }
                            else -> {
                                alignSponsorLayout(SponsorAlignment.saveValueFromType(alignment))
                            }
                        }

                        // The content descriptions copy the titles set above, so they must be
                        // assigned after the texts.
                        binding.ivSponsorLogoTop.contentDescription = binding.tvMOSponsorTitleTop.text.toString()
                        logoTitleTop?.let { mobileOrderingLogoTop ->
                            binding.ivSponsorLogoTop.loadOptimizedDelayed(mobileOrderingLogoTop)
                        }

                        binding.ivSponsorLogoBottom.contentDescription = binding.tvMOSponsorTitleBottom.text.toString()
                        logoTitleDown?.let { mobileOrderingLogoBottom ->
                            binding.ivSponsorLogoBottom.loadOptimizedDelayed(mobileOrderingLogoBottom)
                        }

                        // A logo and its title are shown only when the logo URL is non-empty. Null
                        // and empty both hide them.
                        binding.ivSponsorLogoBottom.visibleOrGone((logoTitleDown?.isNotEmpty() ?: false), false)
                        binding.tvMOSponsorTitleBottom.visibleOrGone((logoTitleDown?.isNotEmpty() ?: false), false)
                        binding.ivSponsorLogoTop.visibleOrGone((logoTitleTop?.isNotEmpty() ?: false), false)
                        binding.tvMOSponsorTitleTop.visibleOrGone((logoTitleTop?.isNotEmpty() ?: false), false)

                        val toolbar: Toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
                        toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()

                        // The toolbar is hidden only when showtoolbar is explicitly false. A
                        // missing argument keeps it visible.
                        if (arguments?.getBoolean("showtoolbar") == false) {
                            toolbar.visibility = View.GONE
                        }

                        // Setup is done, so the spinner started in onCreateView stops here.
                        enableModuleProgressbar(false)

                        // The start button is gone unless the lane is active.
                        binding.btnMOStart.visibleOrGone(moActive, true)

                        // My orders is visible only when the lane is active and the user is logged
                        // in. For example, an active lane with no login hides it, and so does a
                        // logged-in user on an inactive lane.
                        var myOrderVisible = moActive
                        if (myOrderVisible && LoginManager.isAuthenticated()) {
                            myOrderVisible = true
                        } else {
                            myOrderVisible = false
                        }

                        binding.btnMOMyOrders.visibleOrGone(myOrderVisible, false)
                        // Branding visibility and the header image follow the lane's config and
                        // run last in the setup.
                        controlSponsorLayout()
                        showHeaderImage()
                    } else {
                        // LoginManager is not initialized yet, so another attempt is scheduled
                        // with the same delay as this one.
                        processStart()
                    }
                }
            },
            delay
        )
    }

    /**
     * Writes value synchronously so launchMO and the launch tracking see the new state at once.
     * true means the start button was pressed and the order is pending; false is written once the
     * web flow is opened.
     */
    private fun setMobileOrderAlreadyStarted(start: Boolean) {
        sharedViewModel.mobileOrderPickupUserHasStartedOrder.value = start
        sharedViewModel.mobileOrderPickupUserHasStartedOrder.postValue(start)
    }

    /**
     * Places the branding block and the privacy block in opposite bottom corners and sets the
     * gravity of the titles, logos and privacy texts inside them. LEFT puts branding at the bottom
     * left and privacy at the bottom right. RIGHT and NONE both put branding at the bottom right
     * and privacy at the bottom left.
     */
    private fun alignSponsorLayout(alignment: SponsorAlignment) {
        // sponsor branding
        binding.layoutBranding.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Setting one horizontal anchor and unsetting the other pins the block to a single
            // side. If both anchors were set to the parent, ConstraintLayout would center it.
            this.bottomToBottom = ConstraintSet.PARENT_ID
            when (alignment) {
                SponsorAlignment.LEFT -> {
                    this.startToStart = ConstraintSet.PARENT_ID
                    this.endToEnd = ConstraintSet.UNSET
                }
                SponsorAlignment.RIGHT -> {
                    this.startToStart = ConstraintSet.UNSET
                    this.endToEnd = ConstraintSet.PARENT_ID
                }
                else -> {
                    this.startToStart = ConstraintSet.UNSET
                    this.endToEnd = ConstraintSet.PARENT_ID
                }
            }
        }
        // privacy links on the opposite side
        binding.layoutPrivacy.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.bottomToBottom = ConstraintSet.PARENT_ID
            when (alignment) {
                SponsorAlignment.LEFT -> {
                    this.startToStart = ConstraintSet.UNSET
                    this.endToEnd = ConstraintSet.PARENT_ID
                }
                SponsorAlignment.RIGHT -> {
                    this.startToStart = ConstraintSet.PARENT_ID
                    this.endToEnd = ConstraintSet.UNSET
                }
                else -> {
                    this.startToStart = ConstraintSet.PARENT_ID
                    this.endToEnd = ConstraintSet.UNSET
                }
            }
        }

        // titles and logos share one set of params each
        val titleParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Logos are 24 dp high, converted with the px extension. At density 3.0 that is 72 px.
        val logoParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 24.px)
        titleParams.setMargins(0, 16.px, 0, 0)
        logoParams.setMargins(0, 8.px, 0, 0)
        // Logos stay START-aligned in every case. Only the titles follow the alignment.
        when (alignment) {
            SponsorAlignment.LEFT -> {
                titleParams.gravity = Gravity.START
                logoParams.gravity = Gravity.START
            }
            SponsorAlignment.RIGHT -> {
                titleParams.gravity = Gravity.END
                logoParams.gravity = Gravity.START
            }
            SponsorAlignment.NONE -> {
                titleParams.gravity = Gravity.END
                logoParams.gravity = Gravity.START
            }
        }
        // One params object is shared by both titles and another by both logos, so changing one of
        // them changes both views.
        binding.tvMOSponsorTitleTop.layoutParams = titleParams
        binding.tvMOSponsorTitleBottom.layoutParams = titleParams
        binding.ivSponsorLogoTop.layoutParams = logoParams
        binding.ivSponsorLogoBottom.layoutParams = logoParams

        val privacyParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Privacy text gravity mirrors the branding side: END for LEFT, START for RIGHT and NONE.
        when (alignment) {
            SponsorAlignment.LEFT -> privacyParams.gravity = Gravity.END
            SponsorAlignment.RIGHT -> privacyParams.gravity = Gravity.START
            SponsorAlignment.NONE -> privacyParams.gravity = Gravity.START
        }
        binding.tvMOPrivacy1.layoutParams = privacyParams
        binding.tvMOPrivacy2.layoutParams = privacyParams
    }

    private fun setupErrorTextView(errorText: String) {
        val markwon: Markwon = Markwon.builder(requireActivity())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .linkColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.miasanmia_colorFont1
                            )
                        )
                        .codeBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.miasanmia_colorArticleBackground
                            )
                        )
                }
            })
            .usePlugin(HtmlPlugin.create())
            .usePlugin(
                MovementMethodPlugin.create(
                    BetterLinkMovementMethod.newInstance().also { movementMethod ->
                        movementMethod.setOnLinkClickListener { _: TextView?, _: String? ->
                            // link clicks are consumed
                            true
                        }
                        movementMethod.setOnLinkLongClickListener { _: TextView?, _: String? ->
                            // long clicks are consumed
                            true
                        }
                    }
                )
            )
            .build()
        markwon.setMarkdown(binding.tvMOError, errorText)
        binding.tvMOError.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the web-flow URL for the current lane. An app language of "de" picks baseUrl or
     * baseUrlAnonym, and any other language picks the EN variants. The logged-in URL gets the
     * access token appended as a session parameter. Both URLs then have their seat placeholders
     * filled in or removed, and anonPickup decides which one is returned.
     */
    private fun makeLink(anonPickup: Boolean = false): String {
        var baseUrl = ""
        var anonBaseUrl = ""

        // base url definition
        if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
            // Only a language that is "de" after lowercasing selects the German URL. Values like
            // "en" or "fr" both get baseUrlEN.
            if (LanguageHelper.getAppLanguage().lowercase(Locale.getDefault()) == "de") {
                baseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrl ?: ""
            } else {
                baseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlEN ?: ""
            }
        } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
            if (LanguageHelper.getAppLanguage().lowercase(Locale.getDefault()) == "de") {
                baseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrl ?: ""
            } else {
                baseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlEN ?: ""
            }
        }

        // The anonymous URL follows the same language split, but every lane other than mobile
        // order reads the pick-up config.
        if (LanguageHelper.getAppLanguage().lowercase(Locale.getDefault()) == "de") {
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                anonBaseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlAnonym.toString()
            } else {
                anonBaseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlAnonym.toString()
            }
        } else {
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                anonBaseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlENAnonym.toString()
            } else {
                anonBaseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlENAnonym.toString()
            }
        }

        // append access token
        baseUrl = baseUrl + "&session=" + LoginManager.getAccessToken()

        // substitute with real data if eventually existing and usable
        seatData?.let {
            // override by naming of service if existing
            var tempBlock: String
            var tempRow: String
            // For both lanes, block and row names go through the mobile-order config's mapping
            // strings. When a mapping is missing, so that its string form is "null", or is empty,
            // the raw deep-link value is used.
            val mapping = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.mapping
                .toString()
            val rowMapping = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.rowMapping
                .toString()

            tempBlock = if (mapping.isNotEmpty() && mapping != "null") {
                lookUpMap(mapping, it.block)
            } else {
                it.block
            }
            tempRow = if (rowMapping.isNotEmpty() && rowMapping != "null") {
                lookUpMap(rowMapping, it.row)
            } else {
                it.row
            }

            // Worked example: a template containing b={block}&r={row}&s={seat}, with seat 12, row
            // 5 and block 101 mapped to North, becomes b=North&r=5&s=12.
            baseUrl = baseUrl.replace("{seat}", it.seat)
                .replace("{block}", tempBlock)
                .replace("{row}", tempRow)

            anonBaseUrl = anonBaseUrl.replace("{seat}", it.seat)
                .replace("{block}", tempBlock)
                .replace("{row}", tempRow)
        } ?: run {
            // clean up seat urls
            baseUrl = baseUrl.replace("{seat}", "")
                .replace("{block}", "")
                .replace("{row}", "")

            anonBaseUrl = anonBaseUrl.replace("{seat}", "")
                .replace("{block}", "")
                .replace("{row}", "")
        }

        return if (anonPickup) anonBaseUrl else baseUrl
    }

    /**
     * Parses a string of the form {key=value, key=value} and returns the value whose key equals
     * mappedItem, or mappedItem itself if no key matches. For "{101=North, 102=South}" and "102"
     * the result is South; for "103" it is 103. Pairs must be separated by exactly ", ". An entry
     * without "=" throws when index 1 is read; the exception is logged, the search ends, and
     * mappedItem is returned.
     */
    private fun lookUpMap(map: String, mappedItem: String): String {
        try {
            val keyAndValue = map.replace("{", "").replace("}", "")
                .split(", ")
            val mappedArray = keyAndValue.toTypedArray()
            for (i in mappedArray.indices) {
                val key = mappedArray[i].split("=")[0]
                val value = mappedArray[i].split("=")[1]
                if (key == mappedItem) {
                    return value
                }
            }
        } catch (error: java.lang.Exception) {
            Timber.e(error)
        }
        return mappedItem
    }

    internal fun renderNetworkState(connectionEvent: NetworkStatusState) {
        if (!(connectionEvent == NetworkStatusState.NetworkStatusConnected)) {
            connectionEvent == NetworkStatusState.NetworkStatusDisconnected
        }
    }

    private fun showErrorMsg(msg: String?) {
        if (msg != null) {
            binding.tvMOError.visibleOrGone((msg.length > 0), true)
            setupErrorTextView(msg)
        } else {
            binding.tvMOError.visibleOrGone(false, true)
        }
    }

    /**
     * The header image URL comes from the lane config. A null URL, as with missing config, leaves
     * the image unchanged.
     */
    private fun showHeaderImage() {
        val headerImageCDN = when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.image
            }
            MOPickupLane.PICKUP -> {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.image
            }
            else -> ""
        }
        headerImageCDN?.let {
            binding.ivHeader.loadOptimizedDelayed(it)
        }
    }

    /**
     * Acts only on a SUCCESS result; other statuses are ignored. A missing payload or a missing
     * success flag counts as not allowed and shows a blocking dialog. An allowed user gets the web
     * flow only if the start button was pressed, so a result that arrives on a plain resume opens
     * nothing.
     */
    private fun launchMO() {
        if (currentMOUserAllowedFlow.status == ApolloStatus.SUCCESS) {
            val data = currentMOUserAllowedFlow.data?.stadiumAppMobileOrderUserAllowed
            val pickUpUserAllowed = data?.success ?: false
            val launchOrderAfterLoginSet = (sharedViewModel.mobileOrderPickupUserHasStartedOrder.value == true)
            if (!pickUpUserAllowed) {
                // user is not allowed: show the localized server message
                val message = data?.message ?: ""
                // The server message is used as a key for getLocalizedString, and any {token}
                // placeholder in it is replaced with the access token.
                var msg = MiasanmiaPaymentSingleton.getLocalizedString(message)
                    .replace("{token}", LoginManager.getAccessToken())

                val userErrorDialog = MaterialDialog(requireActivity())
                    .customView(R.layout.layout_dialog_mobileorder_error, scrollable = true)
                val messageView = userErrorDialog.getCustomView().findViewById<TextView>(R.id.tvMessage)!!
                // Links in the message open through linkOut and also close the dialog.
                buildMarkwon(requireActivity()) { url ->
                    linkOut(requireActivity(), url)
                    userErrorDialog.dismiss()
                }.setMarkdown(messageView, msg)
                userErrorDialog.title(R.string.app_name)
                userErrorDialog.icon(R.mipmap.ic_launcher)
                userErrorDialog.positiveButton(android.R.string.ok) {
                    userErrorDialog.dismiss()
                }
                // The dialog cannot be cancelled, so it closes only through OK or a link.
                userErrorDialog.cancelable(false)
                userErrorDialog.show()
            } else {
                if (launchOrderAfterLoginSet) {
                    // The flag is cleared before launching so a later emission does not open the
                    // web flow a second time.
                    setMobileOrderAlreadyStarted(false)
                    startPickupOrderService()
                }
            }
            // Stops the spinner after any successful query, whether the user was allowed or not.
            enableModuleProgressbar(false)
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise,
     * so callers from coroutines and handlers can use this method too.
     */
    private fun enableModuleProgressbar(enable: Boolean) {
        requireActivity().runOnUiThread {
            if (enable) {
                binding.vLottieWaitMobileOrderStart.playAnimation()
            } else {
                binding.vLottieWaitMobileOrderStart.cancelAnimation()
            }
            binding.vLottieWaitMobileOrderStart.visibleOrGone(enable, false)
        }
        startLoadingAnimation(false)
    }

    /**
     * Renders both privacy texts as Markdown with white links that open through linkOut. Each text
     * gets its own Markwon instance.
     */
    private fun setupPrivacyLinks() {
        binding.layoutPrivacy.visibleOrGone(true, true)
        var part1 = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_privacy_agb) else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_privacy_agb)
        var part2 = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_privacy_legal) else MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_privacy_legal)

        buildMarkwon(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.white)) {
            url ->
            linkOut(requireActivity(), url)
        }.setMarkdown(binding.tvMOPrivacy1, part1)

        buildMarkwon(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.white)) {
            url ->
            linkOut(requireActivity(), url)
        }.setMarkdown(binding.tvMOPrivacy2, part2)
    }

    /**
     * showBranding defaults to false when config is missing. For other lanes, the branding block's
     * visibility is left unchanged.
     */
    private fun controlSponsorLayout() {
        val showMOSponsorLayout = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding ?: false
        val showPUSponsorLayout = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.showBranding ?: false

        if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
            binding.layoutBranding.visibleOrGone(showMOSponsorLayout, false)
        } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
            binding.layoutBranding.visibleOrGone(showPUSponsorLayout, false)
        }
    }

    /**
     * Stores the order id, payment token and anonymous session in the shared view model, then
     * opens the payment screen with the token and id as arguments. One non-empty value is enough.
     * When both are empty, as when the web flow returned no order, nothing happens.
     */
    private fun processOrderID(ppToken: String, orderID: String, anonymousSession: AnonymousSession? = null) {
        if (ppToken.isNotEmpty() || orderID.isNotEmpty()) {
            // SAVE ORDER ID
            sharedViewModel.mobileOrderId.postValue(orderID)

            // SAVE PAYMENT TOKEN
            sharedViewModel.paymentToken.postValue(ppToken)

            // SAVE ANONYMOUS SESSION IF EXISTING
            sharedViewModel.pickupServiceAnonymousSession.postValue(anonymousSession)
            sharedViewModel.pickupServiceAnonymousSession.value = anonymousSession

            // NAVIGATE TO PAYMENT
            findNavController().navigate(
                R.id.fragmentParkingPay,
                bundleOf(
                    "pptoken" to ppToken,
                    "orderid" to orderID,
                    "lane" to "mobileorder"
                )
            )
        }
    }

    /**
     * Handles the start button. A user who is not logged in is sent to unified login with a
     * lane-specific hint and with whether this lane allows anonymous use; the start flag set by
     * the button stays true, so the order can open after login. A logged-in user goes straight to
     * launchMO with any old anonymous session cleared.
     */
    internal fun processLaunchOrder() {
        if (!LoginManager.isAuthenticated()) {
            var anonPickUp = false
            var anonMobileOrder = false
            var loginHint: String? = null

            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                // Anonymous use defaults to false when the lane's config is missing.
                anonPickUp = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.anonym ?: false
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                anonMobileOrder = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.anonym ?: false
            }

            // The spinner is stopped before any navigation to login.
            enableModuleProgressbar(false)

            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                loginHint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_mobile_order)
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                loginHint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_pickup)
            }

            // CHECK IN IF UNIFIED LOGIN IS ACTIVE OR NOT
            if (MiasanmiaPaymentSingleton.unifiedLoginArenaAppActive) {
                // Navigation happens only when unified login is active. Otherwise the tap only
                // stops the spinner.
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.MOBILEORDER.typeId,
                        "SHOW_TOOLBAR" to true,
                        "HINT_TEXT" to loginHint,
                        "ANON_PICKUP_ACTIVE" to anonPickUp,
                        "ANON_MOBILE_ORDER" to anonMobileOrder
                    )
                )
            }
        } else {
            // initializing empty session data
            sharedViewModel.pickupServiceAnonymousSession.value = null
            // Relies on currentMOUserAllowedFlow having been assigned by the collector from
            // catchFlow.
            launchMO()
        }
    }

    /**
     * Clears the start flag, builds the logged-in or anonymous URL, and launches
     * MOPickupWebActivity for a result. The anonymous choice is passed along as pickup_anonymous.
     */
    private fun startPickupOrderService(anon: Boolean = false) {
        setMobileOrderAlreadyStarted(false)
        val url = makeLink(anon)
        val i = Intent(requireContext(), MOPickupWebActivity::class.java).apply {
            putExtra("pickup_url", url)
            putExtra("pickup_anonymous", anon)
        }
        resultLauncher.launch(i)
    }

    /**
     * Looks for seat, row and block in three sources and stops at the first one that yields any
     * non-empty value. The sources, in order: the query of the intentUri argument, plain seat, row
     * and block arguments, then the query of the Navigation component's deep-link intent. Parts
     * not found stay empty; a link with only block=101 gives a seat with block 101 and empty seat
     * and row. If nothing is found, or there are no arguments at all, the result is null.
     */
    private fun retrieveSeatDataFromArguments(): MOSeat? {
        val args = arguments ?: return null
        // A missing intentUri parses as an empty URI with no query values, so the next source is
        // tried.
        val link = args.getString("intentUri") ?: ""
        val deepLinkUri: Uri = link.toUri()
        var seat: String = ""
        var row: String = ""
        var block: String = ""

        // if deeplink parameter find parameter one way or another
        var hasSeat: Boolean = false
        getQueryKeyValueMap(deepLinkUri).let {
            it["seat"]?.let { value ->
                seat = value
            }
            it["row"]?.let { value ->
                row = value
            }
            it["block"]?.let { value ->
                block = value
            }
            hasSeat = seat.isNotEmpty() || row.isNotEmpty() || block.isNotEmpty()
        }

        // Plain arguments are tried only when the URI query held none of the three values.
        if (!hasSeat) {
            args.getString("seat")?.let {
                seat = it
            }
            args.getString("row")?.let {
                row = it
            }
            args.getString("block")?.let {
                block = it
            }
            hasSeat = seat.isNotEmpty() || row.isNotEmpty() || block.isNotEmpty()
        }

        if (!hasSeat) {
            try {
                // The Navigation library stores the launching intent under this key. A missing
                // entry or a wrong type throws here and leaves hasSeat false.
                val navIntent = args.get("android-support-nav:controller:deepLinkIntent") as Intent
                val dataUri = navIntent.data as Uri
                getQueryKeyValueMap(dataUri).let { map ->
                    seat = map["seat"].orEmpty()
                    row = map["row"].orEmpty()
                    block = map["block"].orEmpty()
                    hasSeat = (seat.isNotEmpty()) || (row.isNotEmpty()) || (block.isNotEmpty())
                }
            } catch (e: Exception) {
                // no usable navigation deep link intent
            }
        }

        if (hasSeat) {
            return MOSeat(seat, row, block)
        } else {
            return null
        }
    }

    /**
     * Converts dp to px with the system display density and truncates the result. 16 at density
     * 2.75 gives 44.
     */
    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Argument keys and deep-link path markers read in onCreateView.
     */
    companion object {
        // FLOW PARAM KEYS
        const val PARAMLANEMO = "mobileordering"        // MOBILEORDER DEEPLINK
        const val PARAMLANEPICKUP = "pick-up"           // PICKUP PART DEEPLINK
        const val KEYPARAMDIRECT = "direct"             // DIRECT START FROM APP
        const val KEYPARAMLANE = "intentPath"           // DEEPLINK PATH PARAMETER
        const val KEYPARAMLOGINSUCCESS = "mologinsuccess"
    }
}
