/*
 * Shows a landing screen that adds one kind of item to the wallet (mobile tickets, member or
 * employee cards, mobile orders, a shared ticket invitation or a forwarded pickup order), picked
 * from the fragment arguments. Each onResume runs processView, which registers listeners through
 * initFlow, shows a spinner and, after a 3000 ms delay, fills the texts for the landing type and
 * starts the matching fetch or invitation request. Answers come back through the view models:
 * cards are drawn by refreshCards, errors end in dialogs. selectedWalletCards is the shared state
 * that navigateToWalletAndOpenTicketDetail later adds and opens, and mWalletItemAdderState decides
 * what the main button does.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletAddItemBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.addWalletEmployeeCard
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.itemadding.AddWalletItemHelper.LANDINGTYPE
import de.dradatec.miasanmia.wallet.layoutMemberCard
import de.dradatec.miasanmia.wallet.layoutMobileOrderCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketSeasonCard
import de.dradatec.miasanmia.wallet.mobileOrderExistsInWallet
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.PickUpInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragmentMiasanmia::class)
@OptionalInject
class FragmentWalletAddItemLanding : Hilt_FragmentWalletAddItemLanding(R.layout.fragment_wallet_add_item) {

    /**
     * Created in onViewCreated, so onViewCreated must run before initFlow reads it;
     * ViewModelProvider(this) scopes it to this fragment.
     */
    private lateinit var walletTicketShareViewModel : WalletTicketShareViewModel
    /**
     * Same lifecycle rule as walletTicketShareViewModel: set in onViewCreated, read by initFlow
     * and the click listeners.
     */
    private lateinit var walletPickUpViewModel : WalletPickUpViewModel
    /**
     * Fragment-scoped through viewModels(); triggerWalletFetch fills walletSpecModel23, which
     * initFlow collects.
     */
    private val walletViewModel : WalletViewModel by viewModels()
    /**
     * Receives the order details started by triggerMOFetch; initFlow passes every emission to
     * handleMobileOrderResult.
     */
    private val mopickupViewModel: MOPickupViewModel by viewModels()

    /**
     * Set in onCreateView; reading binding before that throws NullPointerException.
     */
    private var _binding: FragmentWalletAddItemBinding? = null
    internal val binding get() = _binding!!

    /**
     * Set only for the two invitation landing types in processView; while it is null the main
     * button only adds selectedWalletCards and navigates.
     */
    internal var mWalletItemAdderState : LANDINGTYPE? = null
    internal var wronguserDialog : AlertDialog? = null

    /**
     * Cards currently shown or accepted; filled by refreshCards and addInvitationTickets2Wallet,
     * read by navigateToWalletAndOpenTicketDetail to add and open them.
     */
    private var selectedWalletCards : List<WalletCard>? = null

    /**
     * Runs the delayed landing evaluation on the main thread; onPause clears its queue.
     */
    private val landingHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentWalletAddItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * viewModeResult is the landing type and its argument string, handed to handleWalletResult so
     * the wallet answer can be read for the right type.
     */
    private fun initFlow(viewModeResult : Pair<LANDINGTYPE, String>)
    {

        viewLifecycleOwner.lifecycleScope.launch {

            // flowWithLifecycle stops collection below STARTED and restarts it after;
            // collectLatest cancels an unfinished handler when a newer value arrives.
            mopickupViewModel.orderDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { orderDetails ->
                handleMobileOrderResult(this@FragmentWalletAddItemLanding, orderDetails)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged sits after flowWithLifecycle, so a spec equal to the last one,
            // emitted again after a stop and restart, is dropped instead of handled twice.
            walletViewModel.walletSpecModel23.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().collectLatest { walletSpec ->
                handleWalletResult(this@FragmentWalletAddItemLanding, viewModeResult, walletSpec)
            }
        }

        // Each Event yields its content once; an observer that re-attaches gets null from
        // getContentIfNotHandled and only ends the spinner.
        walletTicketShareViewModel.ticketInvitations.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The spinner stays on while invitation tickets are mapped and drawn;
                // refreshInvitationMobileTickets stops it on success.
                enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
                refreshInvitationMobileTickets(it)
             } ?: run {
                 stopLoadingAnimation()
            }
        }
        walletTicketShareViewModel.ticketInvitationAccept.observe(viewLifecycleOwner) { event ->
            stopLoadingAnimation()
            event.getContentIfNotHandled()?.let { restResult->
                val errors = restResult.filter { it.state != "SUCCESS" }
                val noneFailed = errors.isEmpty()

                // Every entry failed. The dialog shows the first error text, and confirming leaves
                // through popBackStack without adding anything.
                if(restResult.size == errors.size) {
                    // An empty result list also lands here, since 0 equals 0, and then shows an
                    // empty text because firstOrNull() is null.
                    showAppDefaultDialog(requireActivity(), (errors.firstOrNull()?.stateText ?: "").toString(),
                        cancelable = true,
                        dismissOk = { findNavController().popBackStack() },
                        dismissCancel = {}
                        )
                }
                else if(!noneFailed)
                {
                    // Some entries succeeded: after tracking, the dialog adds the first error text
                    // to the partial-failure message, and OK still adds the tickets from
                    // walletCardMobileByInvitation.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-ticketinvitation", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
                    showAppDefaultDialog(requireActivity(), MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_error_failedpartially) + "\n\n" + errors.first().stateText,
                        cancelable = true,
                        dismissOk = { addInvitationTickets2Wallet() },
                        dismissCancel = {})
                }
                else
                {
                    // All entries succeeded, so the tickets go to the wallet without a dialog.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-ticketinvitation", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)

                    addInvitationTickets2Wallet()
                }

            }

        }

        // The Pair carries the pickup data in first and a status code in second; a null first
        // means the request failed.
        walletPickUpViewModel.getPickupAccept().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if(it.first != null)
                {
                    // refresh the item to the wallet
                    val pickupData = walletPickUpViewModel.currentInvitationPickupData.value
                    // The mapped card keeps the invitation id from the data posted in processView,
                    // or an empty id if none was posted.
                    val walletCardPickUp = TicketManager.mapRestPickUpToWalletCard(it.first!!, pickupData?.invitationId ?: "", true)
                    // postValue sets the value later on the main thread; addInvitationOrder2Wallet
                    // reads it when the button is pressed.
                    walletPickUpViewModel.walletCardPickUpByInvitation.postValue(walletCardPickUp)
                    // A one-card list makes refreshCards draw it through refreshCard and sets
                    // selectedWalletCards, so the detail later opens this order.
                    refreshCards(listOf(walletCardPickUp))
                }
                else
                {
                    stopLoadingAnimation()

                    var message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_failed)
                    // Status 410 switches to the expired message; any other code keeps the generic
                    // failure text.
                    if(it.second == 410)
                    {
                        // GONE
                        message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_expired)
                    }

                    showAppDefaultDialog(requireActivity(), message,
                        cancelable = true,
                        dismissOk = { findNavController().popBackStack() },
                        dismissCancel = {}
                    )

                }
            }
        }


    }

    /**
     * The type of the first card picks the branch. Mobile tickets and mobile orders add every
     * matching card, member and employee cards add only the first. Callers that have already
     * stored the cards pass addToWallet false so nothing is added twice. The spinner is turned on
     * and left on, because the screen is left by navigation.
     */
    private fun navigateToWalletAndOpenTicketDetail(openDetail : Boolean = false, addToWallet : Boolean = true)
    {
        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
        if(this.selectedWalletCards?.firstOrNull() is WalletCardMobileTicket)
        {
            if(addToWallet)
                selectedWalletCards?.forEach {
                    if(it is WalletCardMobileTicket)
                        addWalletMobileTicket(requireActivity(), it) } }
        else if(this.selectedWalletCards?.firstOrNull() is WalletCardMember)
        {
            if(addToWallet)
                (this.selectedWalletCards?.first() as? WalletCardMember)?.let { addWalletMemberCard(requireActivity(), it) } }
        else if(this.selectedWalletCards?.firstOrNull() is WalletCardEmployee)
        {
            if(addToWallet)
                (this.selectedWalletCards?.first() as? WalletCardEmployee)?.let { addWalletEmployeeCard(requireActivity(), it) } }
        else if(this.selectedWalletCards?.firstOrNull() is WalletCardMobileOrder)
        {
            if(addToWallet)
                selectedWalletCards?.forEach {
                    if(it is WalletCardMobileOrder)
                        addWalletMobileOrder(requireActivity(), it) } }


        // The wallet screen gets showtoolbar false; openticketdetail is only set when a card
        // should be opened.
        val bundle = bundleOf()
        bundle.putBoolean("showtoolbar", false)

        if(openDetail)
        {
            // A null selection gives id 0.
            bundle.putLong("openticketdetail", this.selectedWalletCards?.first()?.id ?: 0)
        }

        findNavController().navigate(R.id.walletFragment24, bundle)
    }

    /**
     * Each call registers listeners again, logs the screen again and schedules a new delayed
     * evaluation.
     */
    private fun processView()
    {
        // Returns the landing type and the string it needs: the invitation id for invitations and
        // the argument passed to triggerMOFetch for mobile orders.
        val viewModeResult = AddWalletItemHelper.fetchArguments(arguments)


        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(viewModeResult.first.screenIdTracking,
            listOf("wallet", "additem"), "wallet-additem")


        // Listeners are attached before any request starts, so no answer is missed.
        initFlow(viewModeResult)
        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)

        // evaluate the landing type after a delay of 3 seconds
        landingHandler.postDelayed({

            // the LoginManager is ready, so the landing content can be shown
            if(LoginManager.isInitialized)
            {
                // LT_EMPLOYEECARD has no branch here and keeps the layout texts, but it is still
                // fetched below.
                when(viewModeResult.first)
                {
                    LANDINGTYPE.LT_TICKET -> {
                        binding.addTicketTitle.visibleOrGone(true, true)
                        binding.tvAddTicketDescription.visibleOrGone(true, true)
                        binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_title)
                        binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_text)
                        binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_button)
                    }
                    LANDINGTYPE.LT_MEMBERCARD -> {
                        binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_title)
                        binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_text)
                        binding.addTicketTitle.visibleOrGone(true, true)
                        binding.tvAddTicketDescription.visibleOrGone(true, true)
                        binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_button)
                    }
                    LANDINGTYPE.LT_MOBILEORDER -> {
                        binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_title)
                        binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_text)
                        binding.addTicketTitle.visibleOrGone(true, true)
                        binding.tvAddTicketDescription.visibleOrGone(true, true)
                        binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_button)
                    }
                    LANDINGTYPE.LT_MOBILE_TICKET_INVITATION -> {
                        binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_title)
                        binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_text)
                        binding.addTicketTitle.visibleOrGone(true, true)
                        binding.tvAddTicketDescription.visibleOrGone(true, true)

                        val markdown = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_accept)
                        // A tapped link in the acceptance markdown toggles the AGB checkbox.
                        buildMarkwon(requireActivity(), urlClick = { binding.checkboxAGBInvitation.toggle() }).setMarkdown(binding.tvInvitationAGB, markdown)

                        binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_button)
                        // The button starts in step with the checkbox, and the listener below
                        // keeps it so; the button stays disabled until the terms are accepted.
                        binding.btnWallet.isEnabled = binding.checkboxAGBInvitation.isChecked
                        binding.btnWallet.visibleOrGone(true, true)

                        binding.checkboxAGBInvitation.setOnCheckedChangeListener { compoundButton, b -> binding.btnWallet.isEnabled = b  }

                        // Makes btnWallet send the acceptance instead of navigating.
                        mWalletItemAdderState = LANDINGTYPE.LT_MOBILE_TICKET_INVITATION
                        val invitationID = viewModeResult.second
                        // The placeholder has no ticket ids yet; refreshInvitationMobileTickets
                        // replaces it with the ids from the server answer.
                        val invitationInfoData = TicketInvitationInfo(invitationID, listOf())
                        walletTicketShareViewModel.currentInvitationData.postValue(invitationInfoData)
                        // The answer arrives in the ticketInvitations observer from initFlow.
                        walletTicketShareViewModel.getTicketInvitation(invitationID)
                    }
                    LANDINGTYPE.LT_MOBILE_ORDER_INVITATION -> {


                        binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_title)
                        binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_text)
                        binding.addTicketTitle.visibleOrGone(true, true)
                        binding.tvAddTicketDescription.visibleOrGone(true, true)

                        binding.btnWallet.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_button)
                        // The same checkbox gates the button here, although no acceptance text is
                        // set for this type.
                        binding.btnWallet.isEnabled = binding.checkboxAGBInvitation.isChecked
                        binding.btnWallet.visibleOrGone(true, true)

                        binding.checkboxAGBInvitation.setOnCheckedChangeListener { compoundButton, b -> binding.btnWallet.isEnabled = b  }

                        mWalletItemAdderState = LANDINGTYPE.LT_MOBILE_ORDER_INVITATION
                        val invitationID = viewModeResult.second
                        val invitationInfoData = PickUpInvitationInfo(invitationID, listOf())
                        walletPickUpViewModel.currentInvitationPickupData.postValue(invitationInfoData )
                        // The answer arrives through getPickupAccept in initFlow.
                        walletPickUpViewModel.receiveOrder(invitationID)
                    }
                    else -> {}
                }

                // Only these four direct types need login before their data can be fetched.
                if((viewModeResult.first == LANDINGTYPE.LT_TICKET ||
                            viewModeResult.first == LANDINGTYPE.LT_MEMBERCARD ||
                            viewModeResult.first == LANDINGTYPE.LT_EMPLOYEECARD ||
                            viewModeResult.first == LANDINGTYPE.LT_MOBILEORDER))
                {
                    if(!LoginManager.isAuthenticated())
                    {
                        stopLoadingAnimation()

                        val bundle = bundleOf()
                        // After login the flow returns to the wallet screen, not to this landing.
                        bundle.putInt("backTarget", R.id.walletFragment24)
                        findNavController().navigate(R.id.fragmentMiasanmiaGeneralLogin, bundle)
                    }
                    else
                    {
                        if(viewModeResult.first == LANDINGTYPE.LT_MOBILEORDER)
                        {
                            // viewLifecycleOwner throws while there is no view.
                            if(this.view != null)
                            {
                                enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
                                // The result reaches handleMobileOrderResult through the
                                // orderDetails collector.
                                AddWalletItemHelper.triggerMOFetch(viewModeResult.second, mopickupViewModel, viewLifecycleOwner)
                            }
                        }
                        else
                        {
                            if(this.view != null)
                            {
                                enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
                                // The result reaches handleWalletResult through the
                                // walletSpecModel23 collector.
                                AddWalletItemHelper.triggerWalletFetch(viewModeResult.first, walletViewModel, viewLifecycleOwner)
                            }
                        }
                    }
                }


                // the order invitation keeps the spinner
                // until the pickup answer has arrived
                if(viewModeResult.first != LANDINGTYPE.LT_MOBILE_ORDER_INVITATION)
                    // For ticket invitations the spinner ends here and turns on again in the
                    // ticketInvitations observer when the answer arrives.
                    stopLoadingAnimation()




            }
            else
            {
                // trigger a new initialization
                processView()
            }
        }, 3000)

    }




    /**
     * Called after a full or partial acceptance; stores the invited cards as the selection, adds
     * each one, then opens the first card with addToWallet false to avoid adding twice.
     */
    internal fun addInvitationTickets2Wallet()
    {

        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
        // add MobileTickets
        selectedWalletCards = walletTicketShareViewModel.walletCardMobileByInvitation.value
        walletTicketShareViewModel.walletCardMobileByInvitation.value?.forEach {
            addWalletMobileTicket(requireActivity(), it)
        }

        navigateToWalletAndOpenTicketDetail(true, false)
    }

    /**
     * Adds the received pickup order once, then opens the card that refreshCards put in
     * selectedWalletCards.
     */
    private fun addInvitationOrder2Wallet()
    {

        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)

        // add the received order unless it is already in the wallet
        val orderCard = walletPickUpViewModel.walletCardPickUpByInvitation.value
        orderCard?.let {
            // Checking orderID keeps a repeated accept from storing the same order twice; a null
            // card adds nothing but still navigates.
            if(!mobileOrderExistsInWallet(requireActivity(), orderCard.orderID))
            {
                addWalletMobileOrder(requireActivity(), it)
            }
        }

        navigateToWalletAndOpenTicketDetail(true, false)
    }

    /**
     * Draws one card into the layout slot for its type; other WalletCard types and null draw
     * nothing.
     */
    private fun refreshCard(ticket: WalletCard?)
    {
        if(ticket is WalletCardMobileTicket)
        {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-mobile-ticket", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
            if(ticket.mtType == MobileTicketType.SEASON) {
                // Season tickets use the season layout; the flag is always true in this branch.
                binding.layoutTicketMobileSeason.root.visibleOrGone(ticket.mtType == MobileTicketType.SEASON, false)
                layoutMobileTicketSeasonCard(requireActivity(), ticket, binding.layoutTicketMobileSeason)
            } else {
                // Any non-season ticket is filled here, but the layout is only visible for SINGLE.
                binding.layoutTicketMobile.root.visibleOrGone(
                    ticket.mtType == MobileTicketType.SINGLE, false
                )
                layoutMobileTicketCard(requireActivity(), ticket, binding.layoutTicketMobile)
            }
        }
        else if(ticket is WalletCardMember)
        {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-membercard", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
            binding.layoutMembercard.root.visibleOrGone(true, false)
            // layoutMemberCard calls back when done, which also stops the spinner.
            enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
            layoutMemberCard(requireActivity(), ticket, binding.layoutMembercard) {

                stopLoadingAnimation()
            }

        }
        else if(ticket is WalletCardMobileOrder)
        {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-mobileorder-receipt", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
            binding.layoutMobileOrder.root.visibleOrGone(true, false)
            layoutMobileOrderCard(requireActivity(), ticket, binding.layoutMobileOrder)
            // Order cards are filled at once, so the spinner ends right away.
            stopLoadingAnimation()
        }

    }

    /**
     * A single card goes to its own slot through refreshCard. Two or more cards are drawn as a
     * list where only mobile tickets are inflated, and other types are skipped. An empty list
     * takes the list branch, adds nothing and just ends the spinner.
     */
    internal fun refreshCards(tickets: List<WalletCard> ) {
        // toList copies the list, so later changes to the caller's list do not touch the
        // selection.
        selectedWalletCards = tickets.toList().filterNotNull()

        // Clearing first keeps repeated calls from stacking old ticket views.
        binding.layoutMultiTicket.removeAllViews()
        if(tickets.size == 1) {
            refreshCard(tickets.firstOrNull())
        } else {
            for(ticket in tickets) {
                if(ticket is WalletCardMobileTicket) {
                    if(ticket.mtType == MobileTicketType.SEASON) {

                        // The season root only supplies layout params; attachToParent is false,
                        // and addView below attaches the view.
                        val mb = ItemCardWallet2021MobileSeasonBinding.inflate(
                            LayoutInflater.from(
                                requireContext()
                            ), binding.layoutTicketMobileSeason.root, false)
                        layoutMobileTicketSeasonCard(requireActivity(), ticket, mb)
                        binding.layoutMultiTicket.addView(mb.root)
                    } else {
                        val mb = ItemCardWallet2021MobileBinding.inflate(
                            LayoutInflater.from(
                                requireContext()
                            ), binding.layoutTicketMobileSeason.root, false)
                        layoutMobileTicketCard(requireActivity(), ticket, mb)
                        binding.layoutMultiTicket.addView(mb.root)
                    }
                    binding.layoutMultiTicket.visibility = View.VISIBLE
                }
            }
        }

        stopLoadingAnimation()
    }

    /**
     * Non-empty data is drawn and its ticket ids are stored for the acceptance call.
     */
    private fun refreshInvitationMobileTickets(data: List<InvitationResponseData>)
    {
        // An empty response is treated as a wrong link. Confirming the dialog resets the button
        // and checkbox before leaving through navigateUp.
        if(data.isNotEmpty())
        {
            val ids = arrayListOf<Long>()
            for(d in data)
            {
                // These ids are sent by acceptTicketInvitation together with the invitation id.
                ids.add(d.ticketId)
            }

            // Takes the invitation id from the placeholder posted in processView, with an empty id
            // if none is present.
            val pickupData = (walletTicketShareViewModel.currentInvitationData.value as TicketInvitationInfo?)
            val invitationInfoData = TicketInvitationInfo(pickupData?.invitationId ?: "", ids)
            walletTicketShareViewModel.currentInvitationData.postValue(invitationInfoData)

            // Mapped cards are kept in walletCardMobileByInvitation, where
            // addInvitationTickets2Wallet reads them after acceptance.
            val mobileTickets = TicketManager.mapRestTicketToWalletCard(data)

            walletTicketShareViewModel.walletCardMobileByInvitation.postValue(mobileTickets)
            binding.layoutInvitation.visibleOrGone(true, false)
            binding.layoutInvitationTicketList.removeAllViews()

            for(t in data)
            {
                // MobileTicketView needs an AppCompatActivity, so the cast throws with any other
                // host; the empty callback leaves taps without an action.
                val ticketView = MobileTicketView(requireActivity() as AppCompatActivity)
                binding.layoutInvitationTicketList.addView(ticketView.apply {
                    setData(t, {})
                })
            }
            stopLoadingAnimation()
        }
        else
        {
            showAppDefaultDialog(requireActivity(), MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_error_wronglink),
                cancelable = true,
                dismissOk = {
                    binding.btnWallet.isEnabled = false
                    binding.checkboxAGBInvitation.isChecked = false

                    findNavController().navigateUp() },
                dismissCancel = {}
            )
        }
    }

    /**
     * Every resume, including the return from the login screen, runs the whole landing flow again.
     */
    override fun onResume() {
        super.onResume()

        processView()
    }

    override fun onPause() {
        // The null token removes every pending callback, so a delayed evaluation never runs while
        // paused.
        landingHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are created here, before onResume calls initFlow.
        walletTicketShareViewModel =
            ViewModelProvider(this).get(WalletTicketShareViewModel::class.java)

        walletPickUpViewModel =
        ViewModelProvider(this).get(WalletPickUpViewModel::class.java)

        // Tapping a drawn ticket or order adds the selection and opens its detail.
        binding.layoutTicketMobile.root.setOnClickListener {
            navigateToWalletAndOpenTicketDetail(true)
        }

        binding.layoutTicketMobileSeason.root.setOnClickListener {
            navigateToWalletAndOpenTicketDetail(true)
        }

        binding.layoutMobileOrder.root.setOnClickListener {
            navigateToWalletAndOpenTicketDetail(true)
        }

        // Closing leaves without adding anything.
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // A ticket invitation needs login to accept; without it, login returns to this landing and
        // onResume evaluates it again. An order invitation adds the received order. Every other
        // type adds the selection and opens the wallet without a detail.
        binding.btnWallet.setOnClickListener {

            if(mWalletItemAdderState == LANDINGTYPE.LT_MOBILE_TICKET_INVITATION)
            {
                if(LoginManager.isAuthenticated())
                {
                    val iData = walletTicketShareViewModel.currentInvitationData.value
                    iData?.let{

                        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
                        // The answer goes to the ticketInvitationAccept observer, which ends the
                        // spinner.
                        walletTicketShareViewModel.acceptTicketInvitation(LoginManager.getAccessToken(), iData)
                    }
                }
                else
                {
                    enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)

                    val bundle = bundleOf()
                    bundle.putInt("backTarget", R.id.fragmentWalletAddItemLanding)
                    findNavController().navigate(R.id.fragmentMiasanmiaGeneralLogin, bundle)
                }

            }
            else if(mWalletItemAdderState == LANDINGTYPE.LT_MOBILE_ORDER_INVITATION)
            {
                // addInvitationOrder2Wallet turns the spinner back on before it navigates.
                enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)
                addInvitationOrder2Wallet()
            }
            else
                navigateToWalletAndOpenTicketDetail(false)
        }
    }

    // Disable loading animation
    internal fun stopLoadingAnimation()
    {
        // Turns off both the general loading animation and this screen's Lottie wait view, so
        // callers need only this one call.
        startLoadingAnimation(false)
        enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)
    }

}
