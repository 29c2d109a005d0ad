/*
 * Shows the closing screen after a mobile order or pickup payment. It loads the placed order
 * through one of two paths: an anonymous session held in the shared payment view model, or the
 * order query for a logged-in user. It then fills the receipt layout, writes the order to the
 * wallet and reports success or failure to the tracking interface. onViewCreated sets the
 * lane-specific texts and picks the path. The logged-in path collects a flow and retries a missing
 * order; the anonymous path observes a one-shot event. Both paths end in the same receipt
 * rendering or in setFailState, whose dialog leads back to the mobile ordering start screen.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentMobileorderingFinishBinding
import de.dradatec.miasanmia.databinding.LayoutVoucherMobileorderBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Injection entry point whose base is BaseFragmentMiasanmia; startLoadingAnimation and
 * networkStatusViewModel are not declared here and come from that base chain.
 */
@AndroidEntryPoint(BaseFragmentMiasanmia::class)
class FragmentMOPickupFinish : Hilt_FragmentMOPickupFinish(R.layout.fragment_mobileordering_finish) {

    /**
     * Tied to the view lifecycle, so it is only usable between onViewCreated and the destruction
     * of the view.
     */
    private val binding: FragmentMobileorderingFinishBinding by viewBinding(FragmentMobileorderingFinishBinding::bind)

    /**
     * Receipt sub-layout, assigned from binding.layoutReceipt in onViewCreated before either fetch
     * path starts; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingTicket: LayoutVoucherMobileorderBinding

    // id of the created wallet card, used to open the wallet with this ticket
    private var createdWalletId: Long = 0L

    /**
     * Activity-scoped, so it carries the lane, the order id, the anonymous sessions and the
     * payment progress across the payment screens.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Fragment-scoped; its orderDetails flow is the only source of results for the logged-in path.
     */
    private val moViewModel: MOPickupViewModel by viewModels()
    /**
     * Created in onViewCreated through ViewModelProvider, so it must not be used before that call.
     */
    private lateinit var walletPickUpViewModel: WalletPickUpViewModel

    /**
     * Counts retries for a successful response without an order. Each such response increments it
     * until it reaches DATAFETCHRETRYCOUNT; the next empty response falls through to the fail
     * state. Example: three empty responses are retried, and the fourth one shows the error
     * dialog.
     */
    var dataFetchRetryCounter: Int = 0
    /**
     * Milliseconds. A retry waits this long in its own coroutine and again inside fetchMODetails,
     * so attempts are about 6000 ms apart.
     */
    val DATAFETCHRETRYDELAY: Long = 3000L
    val DATAFETCHRETRYCOUNT: Int = 3
    /**
     * Filled from the fragment arguments; when true, the logged-in path shows the fail state
     * without fetching anything.
     */
    private var paidButNoTicket: Boolean = false

    /**
     * Logged-in path. The collector starts before the first request, so that request's result is
     * not missed. flowWithLifecycle pauses collection while the view is below STARTED.
     * collectLatest drops an unfinished handling when a newer emission arrives.
     */
    private fun fetchData() {
        viewLifecycleOwner.lifecycleScope.launch {
            moViewModel.orderDetails
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Only SUCCESS is acted on; any other status leaves the loading animation
                    // running and the layout hidden.
                    when (it.status) {
                        ApolloStatus.SUCCESS -> {
                            val mobileOrder = it.data?.mobileOrder
                            if (mobileOrder == null) {
                                // Schedules a new request and leaves without stopping the
                                // animation; the result comes back through this same collector.
                                if (dataFetchRetryCounter < DATAFETCHRETRYCOUNT) {
                                    dataFetchRetryCounter++
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        delay(DATAFETCHRETRYDELAY)
                                        fetchMODetails(sharedViewModel.mobileOrderId.value.toString())
                                    }
                                    return@collectLatest
                                }
                            }
                            // Reached with an order present or with retries used up; in the latter
                            // case the let block is skipped and the fail state follows.
                            startLoadingAnimation(false)
                            mobileOrder?.let {
                                bindingTicket.tvOrderDetail.text = TicketMobileHelper.createMobileOrderDate(requireActivity(),it.orderDate.toString())
                                val eventName = mobileOrder?.event?.name ?: ""
                                bindingTicket.tvOrderEvent.visibleOrGone(eventName.isNotEmpty(), false)
                                bindingTicket.tvOrderEvent.text = eventName

                                // Only the PICKUP lane shows a location, taken from the first
                                // entry of pickupLocations; other lanes get an empty line.
                                val address  = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                                    resources.getString(R.string.ticket_pickup_location) + ": " + it.pickupLocations?.getOrNull(0)?.name

                                } else {
                                    ""
                                }
                                bindingTicket.tvOrderLocation.text = address

                                // write order to wallet
                                writeOrderToWallet(it)

                                // layout available after successful fetch
                                bindingTicket.root.visibleOrGone(true, false)
                                binding.layoutButton.visibleOrGone(true, false)
                                binding.tvMoFinish.visibleOrGone(true, false)
                                binding.tvMoTitle.visibleOrGone(true, false)
                                // Success tracking depends on the lane; lanes other than
                                // MOBILEORDER and PICKUP are not tracked.
                                when (sharedViewModel.mMOPickupLane.value) {
                                    MOPickupLane.MOBILEORDER -> {
                                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentSuccess()
                                    }
                                    MOPickupLane.PICKUP -> {
                                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentSuccess()
                                    }
                                    else -> {
                                    }
                                }
                                // data fetch successful here
                                return@collectLatest
                            }

                            // fail state
                            setFailState()
                            when (sharedViewModel.mMOPickupLane.value) {
                                MOPickupLane.MOBILEORDER -> {
                                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentFailure()
                                }
                                MOPickupLane.PICKUP -> {
                                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentFailure()
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
        // Runs right after the collector is launched; a user who is not logged in goes to the
        // login screen and no request is made.
        if (!LoginManager.isAuthenticated()) {
            startLoadingAnimation(false)
            findNavController().navigate(R.id.fragmentMiasanmiaGeneralLogin)
        } else {
            // load the mobile order of the logged in user
            val mobileOrderId = sharedViewModel.mobileOrderId.value.toString()
            // Without an id no request can be made, so the error is logged, a snackbar is shown
            // and the animation stops; the receipt stays hidden.
            if (mobileOrderId.isEmpty()) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("empty mobile order id in finish fragment")
                showWarningSnackBar(requireActivity(), "", "error getting mobile order id")
                startLoadingAnimation(false)
                return
            }
            fetchMODetails(mobileOrderId)
        }
    }

     /**
      * Does not return the order: after the delay it asks the view model, and the answer arrives
      * through the orderDetails flow collected in fetchData. Because it runs in the view lifecycle
      * scope, a destroyed view cancels a pending request.
      */
     fun fetchMODetails(orderID: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(DATAFETCHRETRYDELAY)
            moViewModel.getMODetails(orderID)
        }
    }

    /**
     * Anonymous counterpart of the success handling in fetchData. It fills the same views from the
     * response, writes the card with the session, and tracks per lane. A null response goes
     * straight to the fail state, since this path has no retry.
     */
    private fun processAnonymousOrder(moA: AnonymousOrderResponse?, anonymousSession: AnonymousSession?) {
        startLoadingAnimation(false)
        moA?.let {
            bindingTicket.tvOrderDetail.text = TicketMobileHelper.createMobileOrderDate(requireActivity(), it.orderDate)
            val eventName = it.event.name
            bindingTicket.tvOrderEvent.visibleOrGone(eventName.isNotEmpty(), false)
            bindingTicket.tvOrderEvent.text = eventName

            val address = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                resources.getString(R.string.ticket_pickup_location) + ": " + it.pickupLocations.getOrNull(0)?.name
            } else {
                ""
            }
            bindingTicket.tvOrderLocation.text = address

            // write order to wallet
            writeAnonymousOrderToWallet(it, anonymousSession)

            // layout available after successful fetch
            bindingTicket.root.visibleOrGone(true, false)
            binding.layoutButton.visibleOrGone(true, false)
            binding.tvMoFinish.visibleOrGone(true, false)
            binding.tvMoTitle.visibleOrGone(true, false)
            when (sharedViewModel.mMOPickupLane.value) {
                MOPickupLane.MOBILEORDER -> {
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentSuccess()
                }
                MOPickupLane.PICKUP -> {
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentSuccess()
                }
                else -> {
                }
            }
            // Skips the fail branch below once the receipt has been rendered.
            return
        }

        // fail state
        setFailState()
        when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentFailure()
            }
            MOPickupLane.PICKUP -> {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentFailure()
            }
            else -> {
            }
        }
    }

    private fun renderNetworkState(networkState: NetworkStatusState) {
        when (networkState) {
            NetworkStatusState.NetworkStatusConnected -> {
            }
            NetworkStatusState.NetworkStatusDisconnected -> {
            }
        }
    }

    /**
     * Hides the success texts and the event line, then shows a dialog with the lane's error text.
     * For a lane other than the two known ones the message stays empty. Confirming the dialog
     * navigates to the mobile ordering start screen.
     */
    fun setFailState() {
        binding.tvMoFinish.visibleOrGone(false, false)
        binding.tvMoTitle.visibleOrGone(false, false)
        bindingTicket.tvOrderEvent.visibleOrGone(false, false)
        var mError = ""
        when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> mError = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_payment_finish_error)
            MOPickupLane.PICKUP -> mError = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_payment_finish_error)
            else -> {
            }
        }
        // Clears any location text left over from a partly rendered receipt.
        bindingTicket.tvOrderLocation.text = ""
        val dialog = MaterialDialog(requireActivity())
            .title(R.string.app_name)
            .icon(R.mipmap.ic_launcher)
            .message(null, mError)
            .positiveButton(android.R.string.ok) {
                findNavController().navigate(R.id.fragmentMobileOrderingStart)
                it.dismiss()
            }
        dialog.show()
    }

    /**
     * Wires the receipt and the wallet button only in the arena app; in any other app both stay
     * without click handlers.
     */
    private fun setupBottomLinks() {
        if (MiasanmiaPaymentSingleton.parentApp != MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
            return
        }
        // just for the arena app
        bindingTicket.root.setOnClickListener {
            // createdWalletId is read when the tap happens, not when the listener is set, so the
            // value passed is whatever the field holds at that moment.
            findNavController().navigate(R.id.walletFragment24, bundleOf().apply {
                putBoolean("showtoolbar",false) // hide the toolbar
                putLong("openticketdetail",createdWalletId) // open detail of the created card
            })
        }
        binding.btnWallet.setOnClickListener {
            findNavController().navigate(R.id.walletFragment24, bundleOf().apply {
                putLong("jump2card",createdWalletId) // jump to created card
            })
        }
    }

    /**
     * Builds a wallet card from the anonymous response and its session, using the UNKNOWN lane
     * when none is set. Any exception is logged and passed to handleError instead of being
     * rethrown, so the caller goes on rendering.
     */
    private fun writeAnonymousOrderToWallet(it: AnonymousOrderResponse, anonymousSessionString: AnonymousSession?) {

        try {
            // parse mobile order
            val newTicket: WalletCardMobileOrder =
                TicketManager.assembleMO(it, anonymousSessionString,sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN)

            // use the wallet helper to write the order object to wallet
            addWalletMobileOrder(requireActivity(), newTicket)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging")
        } catch (e: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging exception: " + e.message)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
        }
    }

    /**
     * Same as the anonymous variant, but for the logged-in query result, which carries no session.
     */
    fun writeOrderToWallet(mobileOrder: MOUserOrderQuery.MobileOrder) {

        try {
            // parse mobile order
            val newTicket: WalletCardMobileOrder =
                TicketManager.assembleMO(mobileOrder,sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN)

            // use the wallet helper to write the order object to wallet
            addWalletMobileOrder(requireActivity(), newTicket)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging")
        } catch (e: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging exception: " + e.message)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
        }
    }

    /**
     * Order matters here: the view model and bindingTicket must be set before any fetch path
     * starts, because the results write to bindingTicket.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletPickUpViewModel =
            ViewModelProvider(this).get(WalletPickUpViewModel::class.java)

        // Stays on until a path ends in rendering, the fail state, the login redirect or the
        // empty-id error.
        startLoadingAnimation(true)
        bindingTicket = binding.layoutReceipt
        bindingTicket.root.visibleOrGone(false, false)
        binding.layoutButton.visibleOrGone(false, false)

        // A missing argument counts as false.
        paidButNoTicket = arguments?.getBoolean("paidButNoTicket") ?: false

        // only one page for mobile order and pickup under the same layout with switched texts
        when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> {
                binding.tvMoTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_title)
                binding.tvMoFinish.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_text)
                binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_wallet)
            }
            MOPickupLane.PICKUP -> {
                binding.tvMoTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_title)
                binding.tvMoFinish.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_text)
                binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_wallet)
            }
            else -> {
            }
        }
        // set the progress state
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)

        // The flow is turned into LiveData bound to the view lifecycle, so the observer stops with
        // the view.
        networkStatusViewModel.networkState.asLiveData().observe(viewLifecycleOwner) { state ->
            renderNetworkState(state)
        }

        setupBottomLinks()

        val pickupAnonymousSession: AnonymousSession? = sharedViewModel.pickupServiceAnonymousSession.value
        val mobileOrderAnonymousSession: AnonymousSession? = sharedViewModel.mobileOrderAnonymousSession.value

        // Session precedence: the pickup session first, then the mobile order session, and only
        // without either the logged-in flow.
        if (pickupAnonymousSession != null) {
            // try to load the order with the anonymous session of the pickup service
            fetchData(pickupAnonymousSession)

        } else if (mobileOrderAnonymousSession != null) {
            // try to load the order with the anonymous session of the mobile order service
            fetchData(mobileOrderAnonymousSession)
        } else  {
            if (!LoginManager.isAuthenticated()) {
                startLoadingAnimation(false)
                findNavController().navigate(R.id.fragmentMiasanmiaGeneralLogin)
            } else {
                // The refresh callback is not assumed to run on the main thread, so the work that
                // touches views is posted with runOnUiThread.
                LoginManager.refreshToken {
                    activity?.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        // A payment without a ticket goes straight to the error dialog instead of
                        // polling for the order.
                        if (paidButNoTicket) {
                            setFailState()
                        } else {
                            fetchData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Anonymous path. The session is turned into a cookie string for the request. The observer is
     * registered before the fetch so that the result is not missed. getContentIfNotHandled hands
     * each event over at most once. The original session object is passed on so the wallet card
     * can be built with it.
     */
    private fun fetchData(anonymousSession: AnonymousSession?) {
        val anonymousSessionString = anonymousSession?.cookieString() ?: ""
        val mobileOrderId = sharedViewModel.mobileOrderId.value.toString()
        walletPickUpViewModel.getPickupAnonymous().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                processAnonymousOrder(it.first, anonymousSession)
            }
        }
        walletPickUpViewModel.fetchAnonymousOrder(
            anonymousSessionString,
            mobileOrderId,
        )
    }
}
