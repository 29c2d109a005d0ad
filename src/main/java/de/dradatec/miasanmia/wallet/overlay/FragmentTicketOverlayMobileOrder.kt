/*
 * Shows the detail card of one mobile order, pickup or delivery: title, date, QR pickup code,
 * status badge, kiosk, block, row and seat, receipt items, sponsor logos, feedback text, and
 * buttons for the receipt PDF, login and forwarding. onViewCreated reads the WalletCardMobileOrder
 * in ticketItem and derives orderType from it. initOverlay then picks one of three paths:
 * anonymous REST polling, logged-in polling (GraphQL, the legacy view model, or REST for received
 * shares), or a static layout from the stored card when the order is historic or already marked
 * delivered. Each poll result passes through a process* method, which persists completion and sets
 * deliveryDone, then through a layout* method and manageInfoBlock. One Handler runnable repeats
 * every 30 seconds until the order completes, and onPause/onResume stop and restart it; orderType,
 * deliveryDone, isHistoric and currentOnlineState are shared state read throughout the layout
 * methods.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.google.android.flexbox.FlexboxLayout
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileorderBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.isOrderDelivered
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.persistDeliveryState
import de.dradatec.miasanmia.wallet.shareLink
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.updateMobileOrderForwardStateInWallet
import de.dradatec.miasanmia.wallet.model.DeliveryDetailPUR
import de.dradatec.miasanmia.wallet.model.EventPUR
import de.dradatec.miasanmia.wallet.model.ItemPUR
import de.dradatec.miasanmia.wallet.model.LocationPUR
import de.dradatec.miasanmia.wallet.model.MobileOrderType
import de.dradatec.miasanmia.wallet.model.PickupLocationPUR
import de.dradatec.miasanmia.wallet.model.ShareData
import de.dradatec.miasanmia.wallet.model.SubItemPUR
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import java.io.File
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(FragmentTicketOverlayBase::class)
@OptionalInject
class FragmentTicketOverlayMobileOrder : Hilt_FragmentTicketOverlayMobileOrder(
    R.layout.fragment_ticket_overlay_mobileorder
) {

    /**
     * The binding is only usable while the fragment has a view, so delayed callbacks such as
     * focusHeadElement and the QR render callback check view before touching it.
     */
    private val binding by viewBinding(FragmentTicketOverlayMobileorderBinding::bind)

    /**
     * Scoped to this fragment; fetchData asks it for GraphQL order details and collects its
     * orderDetails flow.
     */
    private val moViewModel: MOPickupViewModel by viewModels()
    /**
     * Assigned only in initLegacyPolling. The polling runnable uses it only for FANAPP cards
     * without an anonymous session, which is the branch of initOverlay that calls
     * initLegacyPolling first; ivClose guards it with isInitialized.
     */
    private lateinit var viewModelWalletLegacy: WalletViewModelLegacy
    /**
     * Assigned in onViewCreated and again in initForwarding. ViewModelProvider(this) returns the
     * same instance for the same owner, so both assignments refer to one view model.
     */
    private lateinit var walletPickUpViewModel: WalletPickUpViewModel
    /**
     * Set by newInstance as a plain field and not stored in the arguments bundle. orderType,
     * titles, IDs and the offline layout all come from it, and a null value leaves orderType
     * UNKNOWN and most texts empty.
     */
    var ticketItem: WalletCardMobileOrder? = null

    /**
     * Bound to the looper of the thread that constructs the fragment, and the !! throws if that
     * thread has none. All posts and removals of pollingR go through this handler, so one
     * removeCallbacks call cancels every pending run.
     */
    private val pollingHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Milliseconds between polls: 30000 ms is 30 seconds.
     */
    private val POLLINGINTERVAL: Long = 30000
    /**
     * Created only by initPolling, and reading it uninitialized throws, which is why onPause,
     * onResume, ivClose and showBadge check isInitialized first.
     */
    private lateinit var pollingR: Runnable
    /**
     * Changed only by devicesGoesOnline/devicesGoesOffline, and read only in
     * processMobileOrderGraphQlData to choose the OFFLINE layout when no order data arrives.
     */
    private var currentOnlineState = true
    /**
     * Starts from persisted state in initOverlay and becomes true once a fetched status counts as
     * completed. While true, the polling runnable does nothing, the stored-card layout hides the
     * code text, and manageShareBadge hides the forward button.
     */
    private var deliveryDone = false
    /**
     * Read from the "history" argument. Historic cards never start or resume polling, and their
     * GraphQL results go to the callback instead of the layout.
     */
    private var isHistoric: Boolean = false
    private var orderType: MobileOrderType = MobileOrderType.UNKNOWN
    /**
     * Holds the running collector of moViewModel.orderDetails, so repeated polls do not start a
     * second collector.
     */
    private var orderDetailsJob: Job? = null

    /**
     * Stops the polling chain while the screen is not in the foreground; historic cards never
     * started one.
     */
    override fun onPause() {
        super.onPause()
        if (!isHistoric) {
            if (::pollingR.isInitialized) {
                pollingHandler.removeCallbacks(pollingR)
            }
        }
    }

    /**
     * Restarts polling with no delay, so returning to the screen refreshes at once instead of
     * after 30 seconds, then moves accessibility focus back to the title.
     */
    override fun onResume() {
        super.onResume()
        if (!isHistoric) {
            if (::pollingR.isInitialized) {
                pollingHandler.postDelayed(pollingR, 0)
            }
        }

        focusHeadElement()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed before initOverlay, whose observers and polling runnable call this view model.
        walletPickUpViewModel = ViewModelProvider(this).get(WalletPickUpViewModel::class.java)

        // orderType has to be known before the title, feedback and place texts below are chosen.
        ticketItem?.also {
            orderType = MobileOrderType.safeValueOf(it.pickupLocationType)
        }

        // getBoolean returns false when the key is absent, as it is in bundles from newInstance;
        // the cast throws only when arguments is null.
        isHistoric = arguments?.getBoolean("history") as Boolean
        if (isHistoric) {
            binding.apply {
                tvTicketHistoric.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_wallet_expired_ticket_ticket_text)
                tvTicketHistoric.visibleOrGone(true, true)
            }
        }

        arguments?.also {
            val embedded = it.getBoolean("embedded_fragment")
            binding.layoutNavigation.visibleOrGone(!embedded, false)
        }

        // getInt returns 0 when "pos" is not in the arguments.
        binding.tvClose.setOnClickListener { closeDetailView(arguments!!.getInt("pos")) }

        // For PICKUP and DELIVERY, the remotely localized title is used only when it is non-empty
        // and not contained in the bundled resource of the same key; otherwise ticket_order is
        // shown. For example, if getLocalizedString returns exactly the bundled
        // key_pick_up_card_title text, contains is true and ticket_order wins. UNKNOWN gets an
        // empty title.
        val title = when (orderType) {
            MobileOrderType.PICKUP -> {
                val nativeTitle =
                    MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_pick_up_card_title)
                val pickupCardTitle = resources.getString(R.string.key_pick_up_card_title)

                if (!pickupCardTitle.contains(nativeTitle) && nativeTitle.isNotEmpty()) {
                    nativeTitle
                } else {
                    resources.getString(R.string.ticket_order)
                }
            }
            MobileOrderType.DELIVERY -> {
                val nativeTitle =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)
                val mobileOrderCardTitle = resources.getString(R.string.key_mobile_order_card_title)

                if (!mobileOrderCardTitle.contains(nativeTitle) && nativeTitle.isNotEmpty()) {
                    nativeTitle
                } else {
                    resources.getString(R.string.ticket_order)
                }
            }
            else -> ""
        }
        binding.tvTitle.text = title

        // The event line is hidden when the card has no event or an empty one.
        ticketItem?.also {
            val event = (it.event ?: "")
            binding.tvEvent.apply {
                visibleOrGone(event.isNotEmpty(), false)
                text = event
            }
        }

        // The hint is shown only for pickup orders, though its text is set in every case.
        binding.tvPickupHint.visibleOrGone(orderType == MobileOrderType.PICKUP, false)

        binding.tvPickupHint.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_hint_text)

        // Static texts are filled first; initOverlay then starts loading and switches info blocks,
        // and the download button visibility set below can be changed later by manageShareBadge.
        setupFeedback()
        initOverlay()

        // Shown by default, but hidden for historic orders when no user is authenticated.
        binding.btnDownloadReceipe.visibleOrGone(true, false)
        if (isHistoric && !LoginManager.isAuthenticated()) {
            binding.btnDownloadReceipe.visibleOrGone(false, false)
        }
        // Cards with an anonymous session send its cookie string, or an empty string, along with
        // the order id; both download paths report through processPDF. The cast needs ticketItem
        // to be non-null.
        binding.btnDownloadReceipe.setOnClickListener {
            trackAction("wallet-beleg-download")
            startLoadingAnimation(true)
            if (ticketItem?.anonymousSession != null) {
                TicketManager.downloadMobileOrderAnonymousPDF(
                    requireActivity() as AppCompatActivity,
                    (ticketItem as WalletCardMobileOrder).orderID,
                    ticketItem?.anonymousSession?.cookieString() ?: ""
                ) { success, filepath ->
                    processPDF(success, filepath)
                }
            } else {
                TicketManager.downloadMobileOrderPDF(
                    requireActivity() as AppCompatActivity,
                    (ticketItem as WalletCardMobileOrder).orderID
                ) { success, filepath ->
                    processPDF(success, filepath)
                }
            }
        }

        // Both app types open the unified login with WALLETDETAIL and return to
        // walletDetailMobileOrder; only ARENAAPP also asks for an active back button and a
        // toolbar.
        binding.btnTicketLogin.setOnClickListener {
            BrightnessHelper.resetBrightness(requireActivity())
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf("BACKBUTTON_ACTIVE" to true, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId, "SHOW_TOOLBAR" to true, "BACK_TARGET" to R.id.walletDetailMobileOrder))
            } else {
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf("BACK_TARGET" to R.id.walletDetailMobileOrder, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId))
            }
        }

        // Runs after initOverlay, so manageShareBadge sees deliveryDone already loaded from the
        // persisted delivery state.
        initForwarding()
        checkButtonColorForFanApp(
            requireActivity(),
            listOf(
                binding.btnDownloadReceipe,
                binding.btnTicketLogin,
                binding.btnForwardReceipe,
            )
        )

        trackScreen()

        // Focus is requested again after the first layout pass, once the view is attached.
        view.post {
            focusHeadElement()
        }
    }

    /**
     * Builds the tracking title as "Wallet Pickup - <date>" or "Wallet Order - <date>", where the
     * date is matchDate formatted with timeformat_wallet_tracking. The path list ends in "pickup"
     * or "mobile-order". Nothing is tracked when ticketItem is null or the tracking interface is
     * not set.
     */
    private fun trackScreen() {
        ticketItem?.apply {
            val startTimeInMilli = matchDate(requireActivity())
            val df = SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking))
            val eventTitle = df.format(Date(startTimeInMilli))
            val firstElement = if (orderType == MobileOrderType.PICKUP) {
                "Wallet Pickup"
            } else {
                "Wallet Order"
            } + " - $eventTitle"
            val lastElement = if (orderType == MobileOrderType.PICKUP) {
                "pickup"
            } else {
                "mobile-order"
            }
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(firstElement, listOf("wallet", "details", "bestellung", lastElement), "wallet-details-bestellung")
        }
    }

    /**
     * Chooses the data path. An anonymous card already marked delivered is drawn from the stored
     * card. An open anonymous card gets the anonymous observer and polling. A logged-in card that
     * is neither historic nor delivered gets polling, plus the legacy observer on FANAPP and the
     * REST observer for received shares. With no card the spinner just stops. Historic or
     * delivered cards are drawn from the stored card with the HISTORIC or OK block.
     */
    private fun initOverlay() {
        startLoadingAnimation(true)
        // Both IDs fall back to empty strings when the card or its share data is missing.
        val orderID: String = (ticketItem?.orderID ?: "")
        val invitationID: String = (ticketItem?.shareData?.orderAcceptID ?: "")

        // Reads the flag written by persistDeliveryState when a fetched status completed earlier,
        // so a finished order is drawn from the stored card without any network call.
        deliveryDone = isOrderDelivered(requireActivity(), orderID)
        if (ticketItem != null && ticketItem?.anonymousSession != null) {
            if (deliveryDone) {
                manageInfoBlock(INFOBLOCKSTATE.ANONYMOUS)
                layoutOfflineOrder(ticketItem)
                binding.layoutCardBack.visibleOrGone(true, true)
            } else {
                manageInfoBlock(INFOBLOCKSTATE.ANONYMOUS)
                setupAnonymousRestObserver()
                initPolling(orderID, invitationID)
            }
        } else if (ticketItem != null && !isHistoric && !deliveryDone) {
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                initLegacyPolling()
            }
            // Received shares are polled over REST through receiveOrder, so their observer has to
            // exist before polling starts.
            if (ticketItem?.shareData?.received == true) {
                setupRestObserver()
            }
            initPolling(orderID, invitationID)
        } else {
            // Reached only with no card at all: nothing is laid out and only the spinner stops.
            if (!isHistoric && !deliveryDone) {
                startLoadingAnimation(false)
            } else {
                if (isHistoric) {
                    manageInfoBlock(INFOBLOCKSTATE.HISTORIC)
                } else {
                    manageInfoBlock(INFOBLOCKSTATE.OK)
                }
                layoutOfflineOrder(ticketItem)
                binding.layoutCardBack.visibleOrGone(true, true)
                startLoadingAnimation(false)
            }
        }
    }

    /**
     * Each legacy result with a mobileOrder goes through processMobileOrderGraphQlData with an
     * empty callback. A null result or a missing mobileOrder shows the NOTLOGGEDIN block instead.
     * The spinner stops in both cases.
     */
    @Deprecated(message = "Old way for FanApp")
    private fun initLegacyPolling() {
        viewModelWalletLegacy = ViewModelProvider(this).get(WalletViewModelLegacy::class.java)
        viewModelWalletLegacy.getOrderDetails().observe(viewLifecycleOwner) {
            it?.first?.mobileOrder?.also { order ->
                processMobileOrderGraphQlData(order) {}
            } ?: let {
                manageInfoBlock(INFOBLOCKSTATE.NOTLOGGEDIN)
                binding.layoutCardBack.visibleOrGone(true, true)
                Timber.e("Error fetching mo details")
            }
            startLoadingAnimation(false)
        }
    }

    /**
     * The runnable's first run is posted with no delay. In WalletOfflineActivity it draws the
     * stored card once and does not repost. Otherwise it picks a source: legacy fetch for FANAPP
     * without an anonymous session, receiveOrder for received shares, fetchAnonymousOrder for
     * anonymous cards, or fetchData. It then reposts itself 30 seconds later. Once deliveryDone is
     * true, a run does nothing, which ends the chain.
     */
    private fun initPolling(orderID: String, invitationID: String) {
        pollingR = object : Runnable {
            override fun run() {
                // region polling
                if (!deliveryDone) {
                    try {
                        if (requireActivity() is WalletOfflineActivity) {
                            layoutOfflineOrder(ticketItem as WalletCardMobileOrder)
                            binding.layoutCardBack.visibleOrGone(true, true)
                            startLoadingAnimation(false)
                        } else {
                            // region poll data
                            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP && ticketItem?.anonymousSession == null) {
                                viewModelWalletLegacy.fetchOrderDetails(orderID)
                            } else {
                                if (ticketItem?.shareData?.received == true) {
                                    walletPickUpViewModel.receiveOrder(invitationID)
                                } else if (ticketItem?.anonymousSession != null) {
                                    walletPickUpViewModel.fetchAnonymousOrder(ticketItem?.anonymousSession?.cookieString() ?: "", orderID)
                                } else {
                                    fetchData(orderID) {}
                                }
                            }
                            // The repost sits inside the try, so an exception thrown earlier in
                            // the run is logged and no further run is queued until onResume posts
                            // the runnable again.
                            pollingHandler.postDelayed(this, POLLINGINTERVAL)
                            // endregion poll data
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex.localizedMessage)
                    }
                }
                // endregion polling
            }
        }.also {
            pollingHandler.postDelayed(it, 0)
        }
    }

    /**
     * Waits 300 ms on the main looper before moving accessibility focus to the title. The view
     * check skips the call when the fragment has lost its view by then.
     */
    private fun focusHeadElement() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (view != null) {
                    AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
                }
            },
            300
        )
    }

    /**
     * Handles one anonymous REST result. A completed status persists the order uuid (or an empty
     * string) as delivered and sets deliveryDone, and any exception from the status lookup is only
     * logged. A null response draws the stored card and stops polling. The ANONYMOUS block and the
     * card back are shown either way.
     */
    private fun processMobileOrderRestDataAnonymous(moData: AnonymousOrderResponse?) {
        try {
            if (MobileOrderStatus.safeValueOf(moData?.status.toString()).occCompleted()) {
                persistDeliveryState(requireActivity(), moData?.uuid ?: "")
                deliveryDone = true
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }

        if (moData != null) {
            layoutOrderAnonymous(moData)
        } else {
            layoutOfflineOrder(ticketItem as WalletCardMobileOrder)
            pollingHandler.removeCallbacks(pollingR)
        }
        manageInfoBlock(INFOBLOCKSTATE.ANONYMOUS)
        binding.layoutCardBack.visibleOrGone(true, true)
    }

    /**
     * Same flow as the anonymous handler, for received shares: completion is persisted, a null
     * response falls back to the stored card and stops polling, and the RECEIVED block is always
     * shown.
     */
    private fun processMobileOrderRestData(moData: WalletPickUpReceive?) {
        // region check if order is completed
        try {
            if (MobileOrderStatus.safeValueOf(moData?.status.toString()).occCompleted()) {
                persistDeliveryState(requireActivity(), moData?.uuid ?: "")
                deliveryDone = true
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
        // endregion check if order is completed

        if (moData != null) {
            // add info to layout
            layoutOrder(moData)
        } else {
            layoutOfflineOrder(ticketItem as WalletCardMobileOrder)
            pollingHandler.removeCallbacks(pollingR)
        }
        manageInfoBlock(INFOBLOCKSTATE.RECEIVED)
        binding.layoutCardBack.visibleOrGone(true, true)
    }

    /**
     * Handles one GraphQL order from the legacy observer or fetchData's collector. The completion
     * check runs first in every case. Historic cards only hand the data to singleFetchReady.
     * Otherwise a non-null order is mapped by mapGQLData, laid out, and shown with the OK block. A
     * null order leads to OFFLINE, NOTLOGGEDIN or OTHERUSER handling depending on connectivity and
     * login.
     */
    internal fun processMobileOrderGraphQlData(
        moData: MOUserOrderQuery.MobileOrder?,
        singleFetchReady: (MOUserOrderQuery.MobileOrder?) -> Unit
    ) {
        // region check if order is completed
        try {
            if (MobileOrderStatus.safeValueOf(moData?.status.toString()).occCompleted()) {
                persistDeliveryState(requireActivity(), moData?.uuid ?: "")
                deliveryDone = true
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
        // endregion check if order is completed

        if (isHistoric) {
            singleFetchReady(moData)
        } else {
            moData?.also {
                // add info to layout
                layoutOrder(mapGQLData(it))
                manageInfoBlock(INFOBLOCKSTATE.OK)
            } ?: let {
                // When offline and without data, the stored card is shown and polling stops;
                // devicesGoesOnline does not restart it.
                if (!currentOnlineState) {
                    manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
                    layoutOfflineOrder(ticketItem as WalletCardMobileOrder)
                    pollingHandler.removeCallbacks(pollingR)
                } else {
                    if (!LoginManager.isAuthenticated()) {
                        // isAuthenticated is checked again as soon as refreshToken returns,
                        // without waiting for its empty callback.
                        LoginManager.refreshToken {}
                        if (!LoginManager.isAuthenticated()) {
                            // Cards acquired anonymously skip this block, so their current layout
                            // stays and polling continues.
                            ticketItem?.also { ticket ->
                                if (!ticket.anonymousAcquired) {
                                    manageInfoBlock(INFOBLOCKSTATE.NOTLOGGEDIN)
                                    layoutOfflineOrder(ticket)
                                    pollingHandler.removeCallbacks(pollingR)
                                }
                            }
                        }
                    } else {
                        // Logged in but no order returned: the wrong-user message from
                        // manageInfoBlock is shown with the stored card, and polling stops.
                        manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
                        layoutOfflineOrder(ticketItem as WalletCardMobileOrder)
                        pollingHandler.removeCallbacks(pollingR)
                    }
                }
            }
            binding.layoutCardBack.visibleOrGone(true, true)
        }
    }

    /**
     * Sets the initial share badges, then wires forwarding. The forward button opens the dialog,
     * btnFwd sends the request, this observer applies the result, and ivClose closes the dialog
     * and rebuilds the overlay.
     */
    private fun initForwarding() {
        manageShareBadge()
        walletPickUpViewModel = ViewModelProvider(this).get(WalletPickUpViewModel::class.java)
        // Only event content not yet handled is processed; entry.first carries the transfer uuid
        // and entry.second the HTTP response code.
        walletPickUpViewModel.getPickupForward().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { entry ->
                val invitationID = entry.first?.transferUuid ?: ""
                val responseCode = entry.second
                // A non-empty transfer uuid marks the card as forwarded in the wallet store under
                // its id (0 when missing) and in memory. It then shows the success block, hides
                // the send button, opens the share sheet with the invitation link, and shows the
                // same link as text.
                if (invitationID.isNotEmpty()) {
                    updateMobileOrderForwardStateInWallet(
                        requireActivity(),
                        ticketItem?.id ?: 0L,
                        true
                    )
                    (ticketItem?.shareData?.apply { forwarded = true } ?: ShareData(true)).also {
                        ticketItem?.shareData = it
                    }
                    binding.apply {
                        layoutSuccessLink.visibleOrGone(true, true)
                        btnFwd.visibleOrGone(false, true)
                    }
                    val fwdLink = "https://stadium.example/app/orderinvitation?uuid=$invitationID"
                    shareLink(requireActivity(), fwdLink)
                    binding.tvCopyClipboard.text = fwdLink
                }
                // Checked separately from the uuid. HTTP_GONE (410) shows the already-forwarded
                // text, and any other code except 200 shows the generic failure text; a 200
                // refreshes the badges instead.
                if (responseCode != 200) {
                    binding.tvFwdLinkError.text = when (responseCode) {
                        HttpURLConnection.HTTP_GONE -> {
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forward_already_done)
                        }
                        else -> {
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forward_fail)
                        }
                    }
                    binding.tvFwdLinkError.visibleOrGone(true, true)
                } else {
                    manageShareBadge()
                }
                startLoadingAnimation(false)
            }
        })

        binding.btnForwardReceipe.setOnClickListener {
            trackAction("pickup-forward")
            binding.layoutDialogForwardOrder.visibleOrGone(true, true)
        }

        // Sends the current access token and order id; the !! requires a card to be present.
        binding.btnFwd.setOnClickListener {
            startLoadingAnimation(true)
            walletPickUpViewModel.forwardOrder(
                LoginManager.getAccessToken(),
                ticketItem!!.orderID
            )
        }

        // Stops polling and removes the three data observers before initOverlay registers them
        // again. This prevents duplicate observers and a second runnable chain, and the overlay is
        // rebuilt with the updated share state.
        binding.ivClose.setOnClickListener {
            if (::pollingR.isInitialized) {
                pollingHandler.removeCallbacks(pollingR)
            }
            walletPickUpViewModel.getPickupAccept().removeObservers(viewLifecycleOwner)
            walletPickUpViewModel.getPickupAnonymous().removeObservers(viewLifecycleOwner)
            if (::viewModelWalletLegacy.isInitialized) {
                viewModelWalletLegacy.getOrderDetails().removeObservers(viewLifecycleOwner)
            }
            initOverlay()
            binding.layoutDialogForwardOrder.visibleOrGone(false, true)
        }
    }

    /**
     * Each unhandled REST receive result goes through processMobileOrderRestData; the spinner
     * stops on every emission, including already-handled ones.
     */
    private fun setupRestObserver() {
        walletPickUpViewModel.getPickupAccept().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { entry ->
                processMobileOrderRestData(entry.first)
            }
            startLoadingAnimation(false)
        })
    }

    /**
     * Same pattern for anonymous order results, routed to processMobileOrderRestDataAnonymous.
     */
    private fun setupAnonymousRestObserver() {
        walletPickUpViewModel.getPickupAnonymous().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { entry ->
                processMobileOrderRestDataAnonymous(entry.first)
            }
            startLoadingAnimation(false)
        })
    }

    /**
     * Starts a collector of orderDetails only when none is active. It is tied to the view
     * lifecycle and collects only while the view is at least STARTED, with results passed to
     * FetchDataCollector. Every call, including each 30-second poll, then launches a new
     * getMODetails request for the order.
     */
    private fun fetchData(
        orderID: String,
        singleFetchReady: (MOUserOrderQuery.MobileOrder?) -> Unit
    ) {
        if (orderDetailsJob?.isActive != true) {
            orderDetailsJob = viewLifecycleOwner.lifecycleScope.launch {
                moViewModel.orderDetails.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                    .collect(FetchDataCollector(this@FragmentTicketOverlayMobileOrder, singleFetchReady))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { moViewModel.getMODetails(orderID) }
    }

    /**
     * The branches are checked in order, so forwarded wins over received. A forwarded card shows
     * the forwarded tag and keeps the download. A received card shows the received tag and hides
     * both download and forward. Otherwise the tags are hidden, and forwarding is offered only
     * when the order is not delivered, the config flag is on, there is no anonymous session, and
     * the lane is PICKUP.
     */
    private fun manageShareBadge() {
        when {
            ticketItem?.shareData?.forwarded == true -> {
                binding.layoutTagSharing.visibleOrGone(true, true)
                binding.layoutTagForwarded.visibleOrGone(true, true)
                binding.tvTagForwarded.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forward_info)
                binding.btnForwardReceipe.visibleOrGone(false, true)
                binding.btnDownloadReceipe.visibleOrGone(true, true)
            }
            ticketItem?.shareData?.received == true -> {
                binding.layoutTagSharing.visibleOrGone(true, true)
                binding.layoutTagReceived.visibleOrGone(true, true)
                binding.tvTagReceived.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_into)
                binding.btnForwardReceipe.visibleOrGone(false, true)
                binding.btnDownloadReceipe.visibleOrGone(false, true)
            }
            else -> {
                binding.layoutTagSharing.visibleOrGone(false, false)
                binding.layoutTagForwarded.visibleOrGone(false, false)
                binding.layoutTagReceived.visibleOrGone(false, false)
                if (deliveryDone) {
                    binding.btnForwardReceipe.visibleOrGone(false, false)
                } else {
                    binding.btnForwardReceipe.visibleOrGone(
                        MiasanmiaPaymentSingleton.appConfigArenaApp?.forwardPickupActive == true &&
                            ticketItem?.anonymousSession == null &&
                            ticketItem?.lane == MOPickupLane.PICKUP,
                        false
                    )
                }
            }
        }
    }

    /**
     * Opens the saved PDF only when the download succeeded and returned a non-empty path. Any
     * other outcome shows a dialog that can only be dismissed with its OK button.
     */
    internal fun processPDF(success: Boolean, filepath: String) {
        if (success && filepath.isNotEmpty()) {
            TicketManager.startPDFIntent(requireActivity(), File(filepath))
        } else {
            MaterialDialog(requireActivity()).show {
                title(R.string.app_name)
                icon(res = R.mipmap.ic_launcher)
                message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_pdf_error))
                @Suppress("DEPRECATION")
                positiveButton(text = getString(android.R.string.ok)) {
                    it.dismiss()
                }
                cancelable(false)
            }
        }
    }

    /**
     * Only updates the flag; the current layout and a stopped polling chain are left as they are.
     */
    fun devicesGoesOnline() {
        currentOnlineState = true
    }

    /**
     * Shows the OFFLINE block right away and makes later empty GraphQL results fall back to the
     * stored card.
     */
    fun devicesGoesOffline() {
        currentOnlineState = false
        manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
    }

    /**
     * Title and markdown body come from localized keys for the order type, and UNKNOWN hides both
     * views because their texts are empty. A tapped link in the markdown becomes a SENDTO intent:
     * the link target followed by "?&subject=" and the URL-encoded feedback subject, opened
     * through a chooser.
     */
    private fun setupFeedback() {
        val feedbackTitle = when (orderType) {
            MobileOrderType.PICKUP ->
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_feedback_title)
            MobileOrderType.DELIVERY ->
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_feedback_title)
            else -> ""
        }
        binding.tvFeedbackTitle.text = feedbackTitle

        val feedbackText = when (orderType) {
            MobileOrderType.PICKUP ->
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_feedback_text)
            MobileOrderType.DELIVERY ->
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_feedback_text)
            else -> ""
        }

        val feedbackSubject = resources.getString(R.string.mobile_order_feedback_subject)
        buildMarkwon(requireActivity()) { feedbackEmail ->
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data =
                Uri.parse("$feedbackEmail?&subject=${Uri.encode(feedbackSubject)}")

            startActivity(Intent.createChooser(selectorIntent, feedbackSubject))
        }.setMarkdown(binding.tvFeedbackText, feedbackText)

        binding.tvFeedbackTitle.visibleOrGone(feedbackTitle.isNotEmpty())
        binding.tvFeedbackText.visibleOrGone(feedbackText.isNotEmpty())
    }

    /**
     * Draws the card from stored wallet data without a server response, and adds the OFFLINE block
     * when hosted by WalletOfflineActivity. The code text is hidden once deliveryDone is set. Only
     * two badges are possible: DELIVERED when the stored status says so, PAID otherwise.
     */
    private fun layoutOfflineOrder(mobileOrder: WalletCardMobileOrder?) {
        if (requireActivity() is WalletOfflineActivity) {
            manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
        }

        mobileOrder?.also { order ->
            // region date prep
            binding.tvDate.text = createOrderDescription(order.date)
            // endregion date prep
            // region code prep
            displayCode(order.pickupCode, deliveryDone)
            // endregion code prep
            // region badge setup
            if (order.deliverStatus == MobileOrderStatus.DELIVERED) {
                showBadge(MobileOrderStatus.DELIVERED)
            } else {
                showBadge(MobileOrderStatus.PAID)
            }
            // endregion badge setup
            // region text setup
            layoutPlace()
            binding.tvKioskDesc.text = order.pickupLocation
            // If either marker is missing or the bounds do not fit, substring throws; the
            // exception is logged and tvBlockDesc keeps its previous text.
            try {
                // the block name sits inside the kiosk string, between "description=" and "supported"
                val simpleDescription = order.kiosk
                var block = simpleDescription.substring(simpleDescription.indexOf("description=") + 12 + 6, simpleDescription.indexOf("supported") - 2)
                binding.tvBlockDesc.text = block
            } catch (ex: Exception) {
                Timber.e(ex)
            }
            binding.tvRowDesc.text = "${order.row}"
            binding.tvSeatDesc.text = "${order.seat}"
            // endregion text setup
            // region receipt setup
            TicketMobileHelper.displayReceiptItems(requireActivity(), order.itemList, order.itemList.getOrNull(0)?.currency ?: "", order.totalAmount, binding.receipeItems)
            // endregion receipt setup
        }
        displaySponsorLogo()
    }

    /**
     * Lays out a REST or mapped GraphQL order. A completed status hides the code text, and the
     * badge follows the live status. The kiosk is the first pickup location's name or empty. The
     * block is the location description.
     */
    private fun layoutOrder(mobileOrder: WalletPickUpReceive?) {
        // region date prep
        binding.tvDate.text = createOrderDescription(mobileOrder?.orderDate.toString())
        // endregion date prep
        // region code prep
        val hideCode = MobileOrderStatus.safeValueOf(mobileOrder?.status.toString()).occCompleted()
        displayCode(mobileOrder?.pickupId ?: "", hideCode)
        // endregion code prep
        // region badge setup
        showBadge(MobileOrderStatus.safeValueOf(mobileOrder?.status.toString()))
        // endregion badge setup
        // region text setup
        layoutPlace()
        val kioskDesc: String = mobileOrder?.pickupLocations?.getOrNull(0)?.name ?: ""
        val blockDesc: String = mobileOrder?.location?.description ?: ""
        // Row and seat are set only when a detail with id "row" or "seat" exists; otherwise the
        // views keep their previous text.
        mobileOrder?.deliveryDetails?.forEach { detail ->
            if (detail.id.equals("row")) {
                val rowDesc: String = detail.value ?: ""
                binding.tvRowDesc.text = rowDesc
            }
            if (detail.id.equals("seat")) {
                val seatDesc: String = detail.value ?: ""
                binding.tvSeatDesc.text = seatDesc
            }
        }
        binding.tvKioskDesc.text = kioskDesc
        binding.tvBlockDesc.text = blockDesc
        // endregion text setup
        // region receipt setup
        TicketMobileHelper.displayReceiptItems(requireActivity(), mobileOrder?.items, mobileOrder?.currency ?: "", mobileOrder?.totalAmount ?: 0.0, binding.receipeItems)
        // endregion receipt setup
        displaySponsorLogo()
    }

    /**
     * Same layout as layoutOrder for the anonymous response, whose delivery-detail entries may
     * themselves be null; a null entry matches neither id and is skipped.
     */
    private fun layoutOrderAnonymous(mobileOrder: AnonymousOrderResponse?) {
        // region date prep
        binding.tvDate.text = createOrderDescription(mobileOrder?.orderDate.toString())
        // endregion date prep
        // region code prep
        val hideCode = MobileOrderStatus.safeValueOf(mobileOrder?.status.toString()).occCompleted()
        displayCode(mobileOrder?.pickupId ?: "", hideCode)
        // endregion code prep
        // region badge setup
        showBadge(MobileOrderStatus.safeValueOf(mobileOrder?.status.toString()))
        // endregion badge setup
        // region text setup
        layoutPlace()
        val kioskDesc: String = mobileOrder?.pickupLocations?.getOrNull(0)?.name ?: ""
        val blockDesc: String = mobileOrder?.location?.description ?: ""
        mobileOrder?.deliveryDetails?.forEach { detail ->
            if (detail?.id.equals("row")) {
                val rowDesc: String = detail?.value ?: ""
                binding.tvRowDesc.text = rowDesc
            }
            if (detail?.id.equals("seat")) {
                val seatDesc: String = detail?.value ?: ""
                binding.tvSeatDesc.text = seatDesc
            }
        }
        binding.tvKioskDesc.text = kioskDesc
        binding.tvBlockDesc.text = blockDesc
        // endregion text setup
        // region receipt setup
        TicketMobileHelper.displayReceiptItems(requireActivity(), mobileOrder?.items, mobileOrder?.currency ?: "", mobileOrder?.totalAmount ?: 0.0, binding.receipeItems)
        // endregion receipt setup
        displaySponsorLogo()
    }

    /**
     * Replaces the layout's default labels only when the localized text is non-empty, so UNKNOWN
     * orders and missing keys keep whatever the XML defines. It runs before displaySponsorLogo,
     * which copies the sponsor titles set here into content descriptions.
     */
    private fun layoutPlace() {
        val staticKiosk = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_kiosk)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_kiosk)
            else -> ""
        }
        val staticBlock = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_block)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_block)
            else -> ""
        }
        val staticRow = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_row)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_row)
            else -> ""
        }
        val staticSeat = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_seat)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_seat)
            else -> ""
        }
        val staticReceipt = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_overview)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_overview)
            else -> ""
        }
        val localizedSponsorTitleTop = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_logo_detail_top)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_logo_detail_top)
            else -> ""
        }
        val localizedSponsorTitleDown = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_logo_detail_down)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_logo_detail_down)
            else -> ""
        }

        if (staticKiosk.isNotEmpty()) {
            binding.tvKioskTitle.text = staticKiosk
        }
        if (staticBlock.isNotEmpty()) {
            binding.tvBlockTitle.text = staticBlock
        }
        if (staticRow.isNotEmpty()) {
            binding.tvRowTitle.text = staticRow
        }
        if (staticSeat.isNotEmpty()) {
            binding.tvSeatTitle.text = staticSeat
        }
        if (staticReceipt.isNotEmpty()) {
            binding.tvReceiptTitle.text = staticReceipt
        }
        if (localizedSponsorTitleTop.isNotEmpty()) {
            binding.tvSponsorTitleTop.text = localizedSponsorTitleTop
        }
        if (localizedSponsorTitleDown.isNotEmpty()) {
            binding.tvSponsorTitleBottom.text = localizedSponsorTitleDown
        }
    }

    /**
     * Parses the GraphQL time and formats it twice, as date and as time, then fills the
     * {mobile.order.date} and {mobile.order.time} placeholders in the localized card text. When
     * the result is empty, for example for an UNKNOWN order whose template is "", it returns date
     * and time joined by one space.
     */
    private fun createOrderDescription(dateString: String): String {
        val calendar = getCalendarFromGraphQLTime(requireActivity(), dateString)
        val date = SimpleDateFormat(requireActivity().resources.getString(R.string.timeformat_display1))
            .format(calendar.time)
        val time = SimpleDateFormat(requireActivity().resources.getString(R.string.timeformat_display4_onlytime))
            .format(calendar.time)
        val template = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_card_text)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text)
            else -> ""
        }
        val description = template
            .replace("{mobile.order.date}", date)
            .replace("{mobile.order.time}", time)
        return if (description.isEmpty()) "$date $time" else description
    }

    /**
     * An empty or null code hides the QR image, the code text and the animation. With a code, the
     * QR is rendered asynchronously at 800 px with a 16 px margin in the ticket colors, and the
     * label is built as "<label>: <code>". blurry hides only the code text and is passed on to the
     * image load.
     */
    private fun displayCode(pickupCode: String?, blurry: Boolean = false) {
        binding.ivQRCode.visibleOrGone(!pickupCode.isNullOrEmpty(), true)
        if (blurry) {
            binding.tvCode.visibleOrGone(false, true)
        } else {
            binding.tvCode.visibleOrGone(!pickupCode.isNullOrEmpty(), true)
        }
        binding.ivImAlive.visibleOrGone(!pickupCode.isNullOrEmpty(), true)
        if (!pickupCode.isNullOrEmpty()) {
            binding.ivImAlive.loadGif(R.raw.ticket_animation) {}
            AwesomeQRCode.Renderer().contents("$pickupCode").size(800).margin(16).dotScale(1.0f).background(null)
                .colorDark(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_dark))
                .colorLight(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_lite))
                .autoColor(false)
                .renderAsync(object : AwesomeQRCode.Callback {
                    override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                        Timber.e(e)
                    }

                    // The render callback may arrive after the fragment has left or lost its view,
                    // so it returns early when detached or removing, and again inside
                    // runOnUiThread when view is null. Exceptions from requireActivity are caught
                    // and logged.
                    override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                        try {
                            if (isDetached || isRemoving) {
                                return
                            }
                            requireActivity().runOnUiThread {
                                if (view == null) return@runOnUiThread
                                binding.ivQRCode.load(bitmap, false, null, blurry) {}
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                })

            var codeLabel = when (orderType) {
                MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_code)
                MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_code)
                else -> ""
            }
            // Falls back to the bundled ticket_deliverycode label when no localized label exists,
            // for example for UNKNOWN orders.
            if (codeLabel.isEmpty()) {
                codeLabel = resources.getString(R.string.ticket_deliverycode)
            }
            binding.tvCode.text = "$codeLabel: $pickupCode"
            binding.ivQRCode.contentDescription = resources.getString(R.string.accessibility_qrcode)
        }
    }

    /**
     * Picks top and bottom logo URLs from the app config by order type and by dark or light mode,
     * with null for UNKNOWN or missing config. showBranding controls the whole sponsor block. Each
     * title and image is shown only when its URL is non-empty.
     */
    private fun displaySponsorLogo() {
        val logoTop: String? = when (orderType) {
            MobileOrderType.PICKUP -> if (isDarkModeActive(requireActivity())) {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.darkMode?.mobileOrderDetailsLogoTop
            } else {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.liteMode?.mobileOrderDetailsLogoTop
            }
            MobileOrderType.DELIVERY -> if (isDarkModeActive(requireActivity())) {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.darkMode?.mobileOrderDetailsLogoTop
            } else {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.liteMode?.mobileOrderDetailsLogoTop
            }
            else -> null
        }
        val logoBottom: String? = when (orderType) {
            MobileOrderType.PICKUP -> if (isDarkModeActive(requireActivity())) {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.darkMode?.mobileOrderDetailsLogoDown
            } else {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.liteMode?.mobileOrderDetailsLogoDown
            }
            MobileOrderType.DELIVERY -> if (isDarkModeActive(requireActivity())) {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.darkMode?.mobileOrderDetailsLogoDown
            } else {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.liteMode?.mobileOrderDetailsLogoDown
            }
            else -> null
        }

        val showBranding = when (orderType) {
            MobileOrderType.PICKUP ->
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.showBranding ?: false
            MobileOrderType.DELIVERY ->
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding ?: false
            else -> false
        }
        binding.layoutSponsor.visibleOrGone(showBranding, false)
        binding.tvSponsorTitleTop.visibleOrGone(!logoTop.isNullOrEmpty(), false)
        binding.tvSponsorTitleBottom.visibleOrGone(!logoBottom.isNullOrEmpty(), false)
        binding.ivSponsorTop.visibleOrGone(!logoTop.isNullOrEmpty(), false)
        binding.ivSponsorBottom.visibleOrGone(!logoBottom.isNullOrEmpty(), false)

        // The titles were already set by layoutPlace, which every layout method calls before this
        // one, so the images get the localized titles as content descriptions. The top load passes
        // an empty error handler; the bottom load logs errors through Timber.
        if (!logoTop.isNullOrEmpty()) {
            binding.ivSponsorTop.loadOptimizedDelayed(logoTop, loadWithGlide({}))
            binding.ivSponsorTop.contentDescription = binding.tvSponsorTitleTop.text
        }
        if (!logoBottom.isNullOrEmpty()) {
            binding.ivSponsorBottom.loadOptimizedDelayed(logoBottom, loadWithGlide(Timber.Forest::e))
            binding.ivSponsorBottom.contentDescription = binding.tvSponsorTitleBottom.text
        }
    }

    /**
     * Converts the GraphQL order into the REST model so layoutOrder can draw both. Null fields
     * become "", 0.0 or 0, and Int quantities widen to Long. Null list entries still produce an
     * element filled with defaults instead of being dropped.
     */
    private fun mapGQLData(mobileOrder: MOUserOrderQuery.MobileOrder): WalletPickUpReceive {
        val deliveryDetailList: MutableList<DeliveryDetailPUR> = mutableListOf()
        mobileOrder.deliveryDetails?.forEach {
            deliveryDetailList.add(
                DeliveryDetailPUR(
                    id = it?.id ?: "",
                    name = it?.name ?: "",
                    value = it?.value ?: ""
                )
            )
        }

        val receiptItems: MutableList<ItemPUR> = mutableListOf()
        mobileOrder.items?.forEach {
            val subItems: MutableList<SubItemPUR> = mutableListOf()
            it?.subItems?.forEach { subItem ->
                subItems.add(
                    SubItemPUR(
                        description = subItem?.description ?: "",
                        price = subItem?.price ?: 0.0,
                        quantity = subItem?.quantity?.toLong() ?: 0,
                    )
                )
            }
            val receiptItem = ItemPUR(
                description = it?.description ?: "",
                price = it?.price ?: 0.0,
                quantity = it?.quantity?.toLong() ?: 0,
                subItems = subItems
            )
            receiptItems.add(receiptItem)
        }
        val pickupLocations: MutableList<PickupLocationPUR> = mutableListOf()
        mobileOrder.pickupLocations?.forEach {
            pickupLocations.add(
                PickupLocationPUR(
                    name = it?.name ?: ""
                )
            )
        }
        return WalletPickUpReceive(
            currency = mobileOrder.currency ?: "",
            deliveryDetails = deliveryDetailList,
            event = EventPUR(
                name = mobileOrder.event?.name ?: "",
                orderEnd = mobileOrder.event?.orderEnd.toString()
            ),
            id = mobileOrder.id ?: "",
            items = receiptItems,
            location = LocationPUR(
                description = mobileOrder.location?.description ?: "",
                supportedDeliveryType = mobileOrder.location?.supportedDeliveryType ?: ""
            ),
            orderDate = mobileOrder.orderDate.toString(),
            pickupId = mobileOrder.pickupId ?: "",
            pickupLocations = pickupLocations,
            status = mobileOrder.status.toString(),
            totalAmount = mobileOrder.totalAmount?.toDouble() ?: 0.0,
            uuid = mobileOrder.uuid
        )
    }

    /**
     * Inside WalletOfflineActivity every requested state becomes OFFLINE. Each state sets the
     * login info, login button, offline notice and feedback visibility, and then calls
     * showDataBlock(true). The two messages depend on orderType and are empty for UNKNOWN.
     */
    private fun manageInfoBlock(state: INFOBLOCKSTATE) {
        val currentState = if (requireActivity() is WalletOfflineActivity) {
            INFOBLOCKSTATE.OFFLINE
        } else {
            state
        }

        val mismatchMsg = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_wrong_user)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_wrong_user)
            else -> ""
        }
        val notLoggedInMsg = when (orderType) {
            MobileOrderType.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_not_logged_in)
            MobileOrderType.DELIVERY -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_not_logged_in)
            else -> ""
        }
        when (currentState) {
            // OK is the only state that leaves layoutActions unchanged, so it keeps whatever an
            // earlier state set.
            INFOBLOCKSTATE.OK -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.tvInfo.text = notLoggedInMsg
                binding.btnTicketLogin.visibleOrGone(true, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(false, false)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.OTHERUSER -> {
                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.tvInfo.text = mismatchMsg
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(false, false)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.HISTORIC -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.tvInfo.text = mismatchMsg
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(true, false)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.OFFLINE -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(true, true)
                binding.layoutFeedback.visibleOrGone(false, true)
                binding.layoutActions.visibleOrGone(false, false)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.RECEIVED -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(false, false)
                showDataBlock(true)
            }
            INFOBLOCKSTATE.ANONYMOUS -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutFeedback.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(true, false)
                showDataBlock(true)
            }
            else -> {}
        }
    }

    /**
     * Clears earlier ongoing tags, then shows either the completed text view or one ongoing tag
     * built by TicketMobileHelper, both labelled from the status's raw value. A completed status
     * also removes pending polls, which ends the chain even before deliveryDone is read.
     */
    private fun showBadge(status: MobileOrderStatus) {
        val tvDelivered: TextView = binding.tvTagDelivered
        val layoutTagOngoing: FlexboxLayout = binding.layoutTagOngoing

        layoutTagOngoing.removeAllViews()

        val capString: String = MobileOrderStatus.label(requireActivity(), status.rawValue)

        tvDelivered.visibleOrGone(status.completed, true)
        tvDelivered.text = capString

        layoutTagOngoing.visibleOrGone(!status.completed, false)
        if (!status.completed) {
            TicketMobileHelper.displaySingleTagMobileOrder(requireActivity(), status.completed, capString, layoutTagOngoing)
        }
        if (status.completed) {
            if (::pollingR.isInitialized) {
                pollingHandler.removeCallbacks(pollingR)
            }
        }
    }

    /**
     * ticketItem is assigned as a field after construction and is not in the arguments bundle. The
     * bundle holds only count and embedded_fragment, so "history" and "pos" read as false and 0.
     */
    companion object {
        @JvmStatic
        fun newInstance(ticket: WalletCardMobileOrder, count: Int, embedded: Boolean) =
            FragmentTicketOverlayMobileOrder().apply {
                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
                ticketItem = ticket
            }
    }

    /**
     * Pickup orders never show row and seat, whatever enable is; kiosk, block and receipt follow
     * enable for every order type.
     */
    private fun showDataBlock(enable: Boolean) {
        binding.layoutKiosk.visibleOrGone(enable, false)
        binding.layoutBlock.visibleOrGone(enable, false)
        if (orderType == MobileOrderType.PICKUP) {
            binding.layoutRow.visibleOrGone(false, false)
            binding.layoutSeat.visibleOrGone(false, false)
        } else {
            binding.layoutRow.visibleOrGone(enable, false)
            binding.layoutSeat.visibleOrGone(enable, false)
        }
        binding.layoutReceipt.visibleOrGone(enable, false)
    }
}
