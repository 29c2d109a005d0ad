/*
 * Shows a single mobile ticket or season pass as a full-screen overlay: header, seat details, a QR
 * code built from the serial number, and action buttons that forward, reject, download or list the
 * ticket on a second market. Static content comes from the ticketItem handed in through
 * newInstance. Dynamic content arrives through WalletRestViewModel, whose response picks the
 * info-block state, the visible actions, receivers, season matches and a possibly changed serial
 * number. Sharing, rejecting and second-market changes run through WalletTicketShareViewModel, and
 * each result rebuilds the overlay with initOverlay. onViewCreated must finish before onResume,
 * because it creates the bottom-sheet bindings and both view models that initOverlay later uses.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.BottomSheetMobileorderingBinding
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.isOverlappedByOtherView
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrInvisible
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.copyToClipboard
import de.dradatec.miasanmia.extensions.underline
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.convertDpToPixel
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.TicketShareHelper
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.adapter.MatchTicketAdapter
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.manageSeatDisplay
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.Ticket
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse
import de.dradatec.miasanmia.wallet.shareLink
import de.dradatec.miasanmia.wallet.updateSerialNoInWallet
import de.dradatec.miasanmia.wallet.updateTicketStateInWallet
import de.dradatec.miasanmia.wallet.viewmodel.Event
import de.dradatec.miasanmia.wallet.viewmodel.WalletRestViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

import retrofit2.Response

import timber.log.Timber

@AndroidEntryPoint(FragmentTicketOverlayBase::class)
@OptionalInject
class FragmentTicketOverlayMobile : Hilt_FragmentTicketOverlayMobile(R.layout.fragment_ticket_overlay_mobile) {
    /**
     * Created only for season tickets in onViewCreated, so it stays null for single tickets and
     * the notifyDataSetChanged call in manageMatches does nothing for them.
     */
    private var adapterMatches: MatchTicketAdapter? = null
    private val binding: FragmentTicketOverlayMobileBinding by viewBinding(FragmentTicketOverlayMobileBinding::bind)
    /**
     * Set as a plain property by newInstance and not stored in the arguments bundle, so only the
     * instance built there carries it; while it is null, initOverlay, trackScreen and the
     * season-match setup all do nothing.
     */
    var ticketItem: WalletCardMobileTicket? = null
    /**
     * Read from the "history" argument in onViewCreated; when true, the dynamic request, the
     * action listeners and the bottom sheet are all skipped, so an expired ticket shows static
     * data only.
     */
    private var isHistoric = false
    /**
     * The list object passed to MatchTicketAdapter; manageMatches clears and refills it in place
     * rather than replacing it, so the adapter keeps seeing the same list.
     */
    private var matchData: ArrayList<Ticket> = ArrayList()

    /**
     * Assigned in onViewCreated from the bottom sheet layout; setupBottomSheet and showBottomSheet
     * run later and depend on this assignment having happened.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: LinearLayout
    /**
     * Last state applied by manageInfoBlock; it starts as UNKNOWN until the first dynamic request
     * or offline check sets it, and setupBottomSheet reads it to decide whether the ordering sheet
     * may appear.
     */
    private var mutState = INFOBLOCKSTATE.UNKNOWN
    /**
     * Used in onResume, which checks the flag before re-reading it from arguments, so only resumes
     * after the first one can raise the screen brightness.
     */
    private var maxBrightnessRequested = false
    private lateinit var walletRestViewModel: WalletRestViewModel

    /**
     * Source and ticket ids of the ticket currently being forwarded or rejected; startShareDialog
     * and startRejectDialog fill them in and the forward and reject buttons send them, and -1
     * marks that no dialog has picked a ticket yet.
     */
    private var currentShareSourceID = -1
    private var currentShareTicketID: Long = -1
    /**
     * Set by manageActions when the response contains SECURITY_PROMPT_4_DOWNLOAD; while true, both
     * download buttons ask for confirmation before starting the download.
     */
    private var SECURITYDOWNLOAD = false

    private lateinit var sheetBinding: BottomSheetMobileorderingBinding

    /**
     * Created in initSharing; observers on it in onViewCreated and the second-market calls need
     * initSharing to have run first, otherwise the lateinit access throws.
     */
    internal lateinit var walletTicketShareViewModel: WalletTicketShareViewModel
    /**
     * Filled from the first share response in link mode and copied to the clipboard by
     * btnCopyClipboard, so copying before a successful link share copies the initial value.
     */
    private var invitationLink = ""
    /**
     * Set just before a share request goes out and cleared when any share result arrives; the
     * observer's fallback branch only shows its error dialog while this is true, which keeps a
     * null event from raising the dialog when nothing was requested.
     */
    private var shareRequested = false

    /**
     * Sends one analytics event per screen open, built from the ticket type and classification;
     * with no ticketItem nothing is tracked.
     */
    private fun trackScreen() {
        ticketItem?.let {

            // The tracking date pattern comes from a string resource, so the format of the date in
            // trackName changes with that resource, not with the device locale pattern.
            val dateFormatter: DateFormat =
                SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking))
            val trackName: String?
            val ticketProperty: String?
            val trackSlug: String?
            if (it.mtType == MobileTicketType.SINGLE) {
                if (it.mtClassification == MobileTicketClassification.PARKING) {
                    val date = dateFormatter.format(Date(it.matchDate(requireActivity())))
                    trackName = "${it.mtMatch?.event.toString()} - $date"
                    ticketProperty = "tagesparkplatz"
                    trackSlug = "wallet-details-tagesparkplatz"
                } else {
                    val date = dateFormatter.format(Date(it.matchDate(requireActivity())))
                    trackName = "${it.mtMatch?.event.toString()} - $date"
                    ticketProperty = "tageskarte"
                    trackSlug = "wallet-details-tageskarte"
                }
            } else {
                if (it.mtClassification == MobileTicketClassification.PARKING) {
                    trackName = it.mtName
                    ticketProperty = "jahresparkausweis"
                    trackSlug = "wallet-details-jahresparkausweis"
                } else {
                    trackName = it.mtName
                    ticketProperty = "jahreskarte"
                    trackSlug = "wallet-details-jahreskarte"
                }
            }
            // If no tracking interface is registered on the payment singleton, the safe call skips
            // the event silently.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
                trackName,
                listOf("wallet", "details", ticketProperty),
                trackSlug
            )
        }
    }

    /**
     * Maps the action strings of the dynamic response onto buttons: each button is visible exactly
     * when its action name is in the list, and the whole actions layout is hidden when the list is
     * empty. For example, actions ["DOWNLOAD_PDF","WEBSHOP"] show only the PDF and web-shop
     * buttons.
     */
    private fun manageActions(liveDataTicket: WalletResponseData) {
        binding.layoutActions.visibleOrInvisible(
            liveDataTicket.actions.isNotEmpty()
        )

        binding.btnDownloadMobile.visibleOrInvisible(
            liveDataTicket.actions.contains("DOWNLOAD_MOBILE")
        )

        binding.btnDownloadPDF.visibleOrInvisible(
            liveDataTicket.actions.contains("DOWNLOAD_PDF")
        )

        binding.btnForwardSingle.visibleOrInvisible(
            liveDataTicket.actions.contains("FORWARD_SINGLE")
        )

        binding.btnRejectInvitation.visibleOrInvisible(
            liveDataTicket.actions.contains("REJECT_INVITATION")
        )

        binding.btnTicketMarketAdd.visibleOrInvisible(
            liveDataTicket.actions.contains("TICKET_MARKET_ADD")
        )

        binding.btnTicketMarketRemove.visibleOrInvisible(
            liveDataTicket.actions.contains("TICKET_MARKET_REMOVE")
        )

        binding.btnTicketWebShop.visibleOrInvisible(
            liveDataTicket.actions.contains("WEBSHOP")
        )

        // The licence-plate button is only turned on here and never turned off, so once a response
        // with a parking URL has shown it, later responses without one leave it visible.
        if (!liveDataTicket.parkingUrl.isNullOrEmpty()) {
            binding.btnLicensePlateRegistration.visibleOrInvisible(true)
            binding.btnLicensePlateRegistration.setOnClickListener {
                trackAction("wallet-kennzeichenerkennung")
                linkOut(requireActivity(), liveDataTicket.parkingUrl)
            }
        }

        // Recomputed on every response, so the download confirmation prompt follows the latest
        // server answer.
        SECURITYDOWNLOAD = liveDataTicket.actions.contains("SECURITY_PROMPT_4_DOWNLOAD")
    }

    /**
     * Refreshes the season-match list from the tickets in the response; onViewCreated calls this
     * only for season tickets, the same case in which adapterMatches exists.
     */
    private fun manageMatches(ticket: WalletResponseData) {
        binding.tvMatchesTitle.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticketing_next_matches)

        matchData.clear()
        matchData.addAll(ticket.tickets)
        adapterMatches?.notifyDataSetChanged()
    }

    /**
     * Both receiver views share one condition, so title and content appear and disappear together;
     * the text is only replaced when there is something to show.
     */
    private fun manageReceivers(ticket: WalletResponseData) {
        val receivers = TicketMobileHelper.getReceiverListContent(ticket.receivr)
        binding.tvContentReceiver.visibleOrGone(!receivers.isNullOrEmpty(), true)
        binding.tvTitleReceiver.visibleOrGone(!receivers.isNullOrEmpty(), true)
        if (!receivers.isNullOrEmpty()) {
            binding.tvContentReceiver.text = receivers
        }
    }

    /**
     * Applies one of the info-block states to the login, offline and action layouts. The requested
     * state is stored first and then overridden with OFFLINE whenever the host is
     * WalletOfflineActivity, so an offline host never shows the login prompt. HISTORIC and UNKNOWN
     * reach the empty else branch and leave the views untouched.
     */
    private fun manageInfoBlock(state: INFOBLOCKSTATE) {
        mutState = state

        if (requireActivity() is WalletOfflineActivity) {
            mutState = INFOBLOCKSTATE.OFFLINE
        }

        val infoWrongUser = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_wrong_user)
        val infoNotLoggedIn = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_not_logged_in)

        when (mutState) {
            // OK leaves layoutActions alone; on a 200 response manageActions runs right afterwards
            // and decides its visibility from the action list.
            INFOBLOCKSTATE.OK -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.layoutLoginInfo2.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutOffline2.visibleOrGone(false, true)
            }
            // Only this state shows the login button; OTHERUSER shows the same info layouts with
            // the wrong-user text but keeps the button hidden, because logging in again is not
            // offered there.
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.layoutLoginInfo2.visibleOrGone(true, true)
                binding.tvInfo.text = infoNotLoggedIn
                binding.tvInfo2.text = infoNotLoggedIn
                binding.btnTicketLogin.visibleOrGone(true, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutOffline2.visibleOrGone(false, true)
                binding.layoutActions.visibleOrGone(false)
            }
            INFOBLOCKSTATE.OTHERUSER -> {

                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.layoutLoginInfo2.visibleOrGone(true, true)
                binding.tvInfo.text = infoWrongUser
                binding.tvInfo2.text = infoWrongUser
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.layoutOffline2.visibleOrGone(false, true)
                binding.layoutActions.visibleOrGone(false)
            }
            INFOBLOCKSTATE.OFFLINE -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.layoutLoginInfo2.visibleOrGone(false, true)
                binding.btnTicketLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(true, true)
                binding.layoutOffline2.visibleOrGone(true, true)
                binding.layoutActions.visibleOrGone(false)
            }
            else -> {}
        }
    }

    /**
     * Opens the detail menu; brightness is reset while the menu is shown and raised again by
     * clickOnMenuCloseMore, which pairs with this method.
     */
    fun clickOnMenu() {
        switchDetail(true)
        trackAction("wallet-3dots-menu")
        BrightnessHelper.resetBrightness(requireActivity())
    }

    /**
     * Only season tickets have the match menu, so callers can use this to decide whether the menu
     * entry applies.
     */
    val menuActive: Boolean
        get() = ticketItem?.mtType == MobileTicketType.SEASON

    fun clickOnMenuCloseMore() {
        switchDetail(false)
        BrightnessHelper.adjustBrightness(requireActivity())
    }

    /**
     * Rebuilds every part of the overlay from ticketItem: header, QR code, seat and static data,
     * then, unless the ticket is historic, the dynamic request and the action listeners. It runs
     * on every onResume and after every share, reject and second-market result, so each step must
     * tolerate running repeatedly on the same views.
     */
    private fun initOverlay() {

        ticketItem?.let { ticket ->
            setupHeader(ticket)
            displayCode(ticket.mtSerialNumber)

            // Parking tickets relabel the seat block as a parking slot and allow that value a
            // maxWidth of 640 instead of the layout default.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                binding.tvSeatBlock.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_parking_slot)
                binding.tvSeatBlockVal.maxWidth = 640
            }
            manageSeatDisplay(
                ticket,
                binding.tvSeatBlockVal,
                binding.tvSeatRowVal,
                binding.tvSeatSeatVal,
                binding.tvBlockCategory,
                null,
                binding.tvSeatRow,
                binding.tvSeatSeat,
                offlineCapable = true
            )
            setupStaticData(ticket)

            // setupDynamicData starts the network request, whose answer arrives later through the
            // LiveData observer registered in onViewCreated.
            if (!isHistoric) {
                setupDynamicData(ticket)
            }

            if (!isHistoric) {
                setupActions(ticket)
            }

            // The menu has two entry points: tvMore for season tickets and ivMore for all other
            // tickets.
            val isSeasonTicket = ticket.mtType == MobileTicketType.SEASON
            binding.ivMore.visibleOrGone(!isSeasonTicket)
            binding.tvMore.visibleOrGone(isSeasonTicket)

            // For non-season tickets ivMore stays visible but disabled at alpha 0.2, so it reads
            // as an inactive control; the alpha of 0 for season tickets goes with the view already
            // being gone.
            binding.ivMore.isEnabled = (ticket.mtType == MobileTicketType.SEASON)
            binding.ivMore.alpha = if (ticket.mtType == MobileTicketType.SEASON) 0f else 0.2f

            binding.tvMore.isEnabled = (ticket.mtType == MobileTicketType.SEASON)
            // nur anzeigen, wenn kein Menu anzeigt
            val menuShowing = binding.scrollviewDetail.visibility == View.VISIBLE
            // Checks the detail scroll view so that a rebuild while the menu is open does not
            // bring back the "more" entry on top of it.
            binding.tvMore.visibleOrInvisible(isSeasonTicket && !menuShowing)
        }
    }

    /**
     * Shows the QR code, the code text and the animation only for a non-empty serial number, and
     * hides all three for null or empty input. The QR bitmap is rendered asynchronously, and the
     * text and animation are set at once.
     */
    private fun displayCode(serialNumber: String?) {
        binding.ivQRCode.visibleOrGone(!serialNumber.isNullOrEmpty(), true)
        binding.tvCode.visibleOrGone(!serialNumber.isNullOrEmpty(), true)
        binding.ivImAlive.visibleOrGone(!serialNumber.isNullOrEmpty(), true)

        if (!serialNumber.isNullOrEmpty()) {

            // GIF- Animation
            binding.ivImAlive.loadGif(R.raw.ticket_animation, completionCallback = {})
            // The renderer gets the serial as its content, size 800, margin 16, no background and
            // the two ticket colours from resources; autoColor(false) keeps those colours from
            // being replaced by automatic colouring.
            AwesomeQRCode.Renderer()
                .contents(serialNumber)
                .size(800)
                .margin(16)
                .dotScale(1.0f)
                .background(null)
                .colorDark(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_dark))
                .colorLight(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_lite))
                .autoColor(false)
                .renderAsync(object : AwesomeQRCode.Callback {
                    override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                        Timber.e(e)
                    }

                    // The callback may come back after the fragment's view is gone, so the result
                    // is moved to the UI thread and dropped when view is null; without that check
                    // the binding access would fail on a destroyed view.
                    override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                        activity?.runOnUiThread {
                            if (view == null) return@runOnUiThread
                            binding.ivQRCode.load(bitmap, false) {}
                        }
                    }
                })

            binding.tvCode.text = serialNumber
        }
    }

    /**
     * Swaps the main scroll view for the detail scroll view and flips the open and close controls
     * to match; ivMore is only touched for non-season tickets because season tickets never show
     * it.
     */
    private fun switchDetail(showDetail: Boolean) {
        binding.scrollview.visibleOrGone(!showDetail, true)
        binding.scrollviewDetail.visibleOrGone(showDetail, true)
        ticketItem?.let {
            if (it.mtType != MobileTicketType.SEASON) {
                binding.ivMore.visibleOrGone(!showDetail, true)
            }
        }
        binding.tvMore.visibleOrGone(!showDetail, true)
        binding.ivCloseMore.visibleOrGone(showDetail, true)
    }

    //region Actions

    private fun setupActions(
        ticket: WalletCardMobileTicket
    ) {
        // With the security flag set the download starts only from the dialog's positive button,
        // while the tracking call below runs on every click, including clicks that end with abort.
        binding.btnDownloadMobile.setOnClickListener {
            if (SECURITYDOWNLOAD) {
                val dialog = MaterialDialog(requireContext()).show {
                    title(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_title)
                    )
                    message(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_text)
                    )
                    positiveButton(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok)
                    ) { dialog ->
                        startDownloadMobile(ticket)
                        dialog.dismiss()
                    }
                    negativeButton(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)
                    ) { dialog ->
                        dialog.dismiss()
                    }
                }

            } else {
                // Normaler Download
                startDownloadMobile(ticket)
            }
            trackAction("wallet-add-wallet")
        }

        // Same confirmation flow as the mobile download, but it leads to startDownloadPDF.
        binding.btnDownloadPDF.setOnClickListener {
            if (SECURITYDOWNLOAD) {
                val dialog = MaterialDialog(requireContext()).show {
                    title(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_title)
                    )
                    message(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_text)
                    )
                    positiveButton(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok)
                    ) { dialog ->
                        startDownloadPDF(ticket)
                        dialog.dismiss()
                    }
                    negativeButton(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)
                    ) { dialog ->
                        dialog.dismiss()
                    }
                }

            } else {
                // Normaler Download
                startDownloadPDF(ticket)
            }
            trackAction("wallet-print-at-home")
        }
        // The forward and reject buttons act on the ticket shown in the overlay; season matches
        // reach the same dialogs through the adapter callbacks set up in onViewCreated.
        binding.btnForwardSingle.setOnClickListener {
            trackAction("wallet-redirect")
            startShareDialog(ticket.mtSourceId, ticket.id)
        }
        binding.btnRejectInvitation.setOnClickListener {
            startRejectDialog(ticket.id)
        }
        binding.btnTicketMarketAdd.setOnClickListener {
            trackAction("wallet-secondmarket")
            addToSecondMarket(ticket.id)
        }
        binding.btnTicketMarketRemove.setOnClickListener {
            removeFromSecondMarket(ticket.id)
        }
        // The shop URL comes from the config of the host app type, with the placeholder
        // "{ticketId}" replaced case-insensitively by the ticket id; "shop?t={TicketId}" with id
        // 42 becomes "shop?t=42". Another app type or a missing config yields null, and then no
        // link is opened.
        binding.btnTicketWebShop.setOnClickListener {
            when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                    MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.urlShop?.replace(
                        "{ticketId}", "${ticket.id}", ignoreCase = true
                    )
                }
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.webshop?.replace(
                        "{ticketId}", "${ticket.id}", ignoreCase = true
                    )
                }
                else -> {
                    null
                }
            }?.let {
                linkOut(requireActivity(), it)
            }
        }
        binding.tvTicketHelp.setOnClickListener {
            linkOut(requireActivity(), getString(R.string.url_ticket_help))
        }
        binding.tvTicketHelp.contentDescription =
            resources.getString(R.string.content_description_tickethelp)
    }

    /**
     * Configures the mobile-ordering bottom sheet for this ticket: logo by dark or light mode, an
     * order button enabled only on match day, and navigation to the ordering start screen with the
     * seat data. It is only called from setupStaticData for HANDICAP tickets that are not
     * historic.
     */
    private fun setupBottomSheet(
        ticket: WalletCardMobileTicket
    ) {
        val sheetLogoUrl = if (isDarkModeActive()) {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.darkMode?.mobileOrderLogo
        } else {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.liteMode?.mobileOrderLogo
        }

        sheetLogoUrl?.let {
            sheetBinding.ivSheetLogo.loadOptimizedDelayed(url = it)
        }
        // Outside match day the order button is disabled and dimmed to alpha 0.4 rather than
        // hidden, so the sheet stays visible.
        if (!TicketManager.weAreOnMatchDay(requireActivity(), ticket)) {
            sheetBinding.btnPlaceOrder.isEnabled = false
            sheetBinding.btnPlaceOrder.alpha = 0.4f
        } else {
            sheetBinding.btnPlaceOrder.isEnabled = true
            sheetBinding.btnPlaceOrder.alpha = 1.0f
        }
        // The sheet is collapsed before navigating; the bundle carries seat, block, row and the
        // intent path the ordering start screen reads.
        sheetBinding.btnPlaceOrder.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val bundle = Bundle().apply {
                putString("seat", ticket.mtSeat?.number)
                putString("block", ticket.mtSeat?.block)
                putString("row", ticket.mtSeat?.row)
                putString("intentPath", "/mobileordering")
            }
            this.findNavController().navigate(R.id.fragmentMobileOrderingStart, bundle)
        }
        sheetBehavior.addBottomSheetCallback(object :

            BottomSheetBehavior.BottomSheetCallback() {
            // Any attempt to hide the sheet is reversed by expanding it again, so the user cannot
            // dismiss it; a callback is added on each call of this method.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        sheetBinding.ivSheetLogo.contentDescription = sheetBinding.tvMOTitle.text
        sheetBinding.root.contentDescription = "Overlay ${sheetBinding.btnPlaceOrder.text}"

        // The sheet only appears for the arena host app and never in the offline state; mutState
        // here is whatever manageInfoBlock stored last, which can still be UNKNOWN on the first
        // build.
        if (mutState != INFOBLOCKSTATE.OFFLINE &&
            MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
        ) {
            showBottomSheet()
        }
    }


    /**
     * Shows the sheet after a fixed wait of 800 ms from the next frame: it sets the peek height
     * from 64 passed through convertDpToPixel and rounded, then expands the sheet. 50 ms later, if
     * the sheet covers the code text, the main scroll view is moved so the QR code stays
     * reachable.
     */
    private fun showBottomSheet() {
        sheetBinding.layoutBranding.visibleOrGone(
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding
                ?: false
        )
        bottomSheet.post {
            requireActivity().runOnUiThread {
                // 0,8 Sekunden warten
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The delayed block can run after the fragment was detached or its view
                        // destroyed, so both are checked before touching the binding or
                        // requireActivity.
                        if (view == null || !isAdded) return@postDelayed
                        val y = convertDpToPixel(64f, requireActivity()).roundToInt()
                        sheetBehavior.setPeekHeight(y, true)
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                        Handler(Looper.getMainLooper()).postDelayed({
                                                                        if (view == null || !isAdded) return@postDelayed
                                                                        if (binding.tvCode.isOverlappedByOtherView()) {
                                                                            scrollAndMakeQRCodeVisible()
                                                                        }

                        }, 50)
                    },
                    800
                )
            }
        }
    }

    /**
     * Scrolls the main view to the top of the league label; posting, even with 0 delay, waits for
     * the current layout pass so that top holds a laid-out value.
     */
    private fun scrollAndMakeQRCodeVisible() {
        binding.scrollview.postDelayed({
                                           val temp = binding.tvLeague.top
                                           binding.scrollview.smoothScrollTo(0, temp)

                                       }, 0)
    }

    /**
     * Wires the login button and the help text, then starts the dynamic data request; it is
     * skipped for historic tickets.
     */
    private fun setupDynamicData(ticket: WalletCardMobileTicket) {
        binding.btnTicketLogin.setOnClickListener {
            BrightnessHelper.resetBrightness(requireActivity())

            // The arena app opens login with a back button and toolbar; other apps open it with
            // only the back target and login type. In both cases login returns to the wallet
            // detail pager.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                this.findNavController().navigate(
                    R.id.fragmentUnifiedLogin, bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId,
                        "SHOW_TOOLBAR" to true,
                        "BACK_TARGET" to R.id.walletDetailPager
                    )
                )
            } else {
                this.findNavController().navigate(
                    R.id.fragmentUnifiedLogin, bundleOf(
                        "BACK_TARGET" to R.id.walletDetailPager,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId
                    )
                )
            }
        }

        // The key string is looked up from resources first and then passed to the localization
        // lookup, unlike the other texts which pass the resource id directly.
        val helpText = MiasanmiaPaymentSingleton.getLocalizedString(resources.getString(R.string.key_mobile_ticket_help))
        binding.tvTicketHelp.text = helpText
        binding.tvTicketHelp.underline()

        requestDynamicData(ticket.mtSourceId, ticket.id)
    }

    // endregion

    private fun setupHeader(ticket: WalletCardMobileTicket) {

        when (ticket.mtType) {
            MobileTicketType.SINGLE -> {
                val timeInterval = getTimeIntervalDateString2(
                    ticket.mtMatch?.timeFrom.toString(),
                    ticket.mtMatch?.timeTo.toString(),
                    true
                )

                // The content description equals the head text, so a screen reader announces the
                // name and the time interval together.
                val headText = "" + ticket.mtName + "\n" + timeInterval
                val headContentDescription = "" + ticket.mtName + "\n" + timeInterval
                binding.tvHead.text = headText
                binding.tvHead.contentDescription = headContentDescription

                binding.tvTitle.text = ticket.mtMatch?.event
                binding.tvLeague.text = ticket.mtSeason?.name
                binding.tvLeague.visibleOrGone(true, false)

                // Teamlogos
                ticket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl?.let { binding.ivTeamHome.loadOptimizedDelayed(it) }
                ticket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl?.let { binding.ivTeamAway.loadOptimizedDelayed(it) }
            }
            MobileTicketType.SEASON -> {
                // The localized season-ticket label falls back to a resource string when
                // localization returns an empty string; both labels are followed by the same
                // formatted season interval.
                val strSeason = requireActivity().resources.getString(R.string.ticket_season)
                val strSeasonTicket =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket).let {
                        if (it.isEmpty()) {
                            requireActivity().resources.getString(R.string.ticket_seasonticket)
                        } else {
                            it
                        }
                    }

                val season =
                    getTimeIntervalDateStringSeason(
                        requireActivity(),
                        ticket.mtSeason?.timeFrom.toString(),
                        ticket.mtSeason?.timeTo.toString()
                    )

                val seasonHead = "$strSeason $season"
                val seasonTitle = "$strSeasonTicket $season"

                binding.tvHead.text = seasonHead
                binding.tvTitle.text = seasonTitle
                binding.tvLeague.text = ticket.mtSeason?.name
                // Season tickets keep the league text set but hide the view, since the season
                // already appears in head and title.
                binding.tvLeague.visibleOrGone(false, false)
            }
            else -> {}
        }
    }

    /**
     * Shows optional seat and ticket details, each only when its value is non-empty; views are
     * only made visible here, never hidden, so an initial hidden state must come from the layout.
     * It also appends the sponsor logo and may set up the mobile-ordering sheet.
     */
    private fun setupStaticData(ticket: WalletCardMobileTicket) {
        if (ticket.mtSeat?.vipInfo?.isNotEmpty() == true) {
            binding.tvVipInfo.text = ticket.mtSeat?.vipInfo
            binding.tvVipInfo.visibleOrGone(true, true)
        }
        if (ticket.mtSeat?.sector?.isNotEmpty() == true) {
            binding.tvContentSektor.text = ticket.mtSeat?.sector
            binding.tvContentSektor.visibleOrGone(true, true)
            binding.tvTitleSektor.visibleOrGone(true, true)
        }
        if (ticket.mtSeat?.core?.isNotEmpty() == true) {
            binding.tvContentKern.text = ticket.mtSeat?.core
            binding.tvContentKern.visibleOrGone(true, true)
            binding.tvTitleKern.visibleOrGone(true, true)
        }
        // Accreditation tickets never show the price category, even when one is present.
        if (ticket.mtPrice?.category?.isNotEmpty() == true && ticket.mtClassification != MobileTicketClassification.ACCREDITATION) {
            binding.tvContentPreisKat.text = ticket.mtPrice?.category
            binding.tvContentPreisKat.visibleOrGone(true, true)
            binding.tvTitlePreisKat.visibleOrGone(true, true)
        }
        // The subscription list is only shown for season tickets that have competitions.
        if (ticket.mtCompetitions?.isNotEmpty() == true && ticket.mtType == MobileTicketType.SEASON) {
            binding.tvContentAbos.text = TicketMobileHelper.getAboListContent(requireActivity(), ticket)
            binding.tvContentAbos.visibleOrGone(true, true)
            binding.tvTitleAbos.visibleOrGone(true, true)
        }
        // Check if ACCREDITED
        if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {
            // Describe Security Options
            ticket.accreditationData?.securityOptions?.let { securityOptions ->
                if (securityOptions.isNotEmpty()) {
                    // Null entries and entries without a name are skipped, so the tag list can be
                    // shorter than securityOptions.
                    val optionsArray: ArrayList<String> = arrayListOf()
                    for (securityOption in securityOptions) {
                        securityOption?.name?.let {
                            optionsArray.add(
                                it
                            )
                        }
                    }
                    val strTitleOptions =
                        resources.getString(R.string.ticket_acc_option_title)
                    binding.tvTitleOptions.text = strTitleOptions
                    binding.tvTitleOptions.visibleOrGone(
                        true
                    )
                    binding.layoutAccreditationOptions.visibleOrGone(
                        true
                    )
                    // The container is cleared first because initOverlay calls this method again
                    // and again; without it the tags would be added once per rebuild.
                    binding.layoutAccreditationOptions.removeAllViews()
                    TicketMobileHelper.displayAccreditationOptionTag(
                        requireActivity(),
                        optionsArray,
                        binding.layoutAccreditationOptions
                    )
                }
            } ?: {
                binding.tvTitleOptions.visibleOrGone(
                    false,
                    true
                )
                binding.layoutAccreditationOptions.visibleOrGone(
                    false,
                    true
                )
            }
        }

        // The logo URL gets the current calendar week and the configured image version parameter
        // as its query, so the URL changes weekly and with the parameter: logo "a/b.png", week 23
        // and parameter "x" give "a/b.png?23x".
        if (ticket.sponsorLogoUrl.isNotEmpty()) {
            val logoUrl = ticket.sponsorLogoUrl

            // calendar week and image version parameter are appended to the logo URL
            val calendarWeek = getCalendarNow().get(Calendar.WEEK_OF_YEAR)

            val calendarWeekPara = when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                    MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.imageVersionParameter
                        ?: ""
                }
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.imageVersionParameter
                        ?: ""
                }
                else -> {
                    ""
                }
            }

            val imageUrl = "$logoUrl?$calendarWeek${calendarWeekPara}"
            binding.ivSponsor.loadOptimizedDelayed(
                url = imageUrl,
                load = loadWithGlide(Timber.Forest::e)
            )
            binding.ivSponsor.contentDescription = "Sponsor Banner"
        }

        // Only the HANDICAP characteristic sets up the ordering bottom sheet, and only for tickets
        // that are not historic; any other value does nothing here.
        if (ticket.ticketCategoryCharacteristic != null) {
            when (
                MobileOrderPCCharacteristic.safeValueOf(
                    ticket.ticketCategoryCharacteristic
                )
            ) {
                MobileOrderPCCharacteristic.HANDICAP -> {
                    if (!isHistoric) {
                        setupBottomSheet(ticket)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Each resume rebuilds the overlay, which also fires a new dynamic data request for tickets
     * that are not historic.
     */
    override fun onResume() {
        super.onResume()

        initOverlay()
        startLoadingAnimation(false)

        if (maxBrightnessRequested) {
            BrightnessHelper.adjustBrightness(requireActivity())
        }

        // The flag is read after the brightness check above, so the argument takes effect from the
        // next resume on.
        maxBrightnessRequested =
            (arguments as Bundle?)?.getBoolean("maxbrightness") ?: false

        applyAccessibility()
        focusHeadeElement()
    }

    /**
     * Reads arguments, wires the navigation controls and bottom sheet, builds the season match
     * list, and registers observers for dynamic data, sharing and the second market. The view
     * models are created here, before onResume calls initOverlay and needs them.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "pos" key gives 0 from getInt; the catch only applies when arguments itself is
        // null, and backPos then stays 0.
        var backPos = 0
        try {
            backPos = arguments?.getInt("pos")!!
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }

        // A missing "history" key reads as false; newInstance does not write it, so this path
        // relies on whoever created the bundle.
        isHistoric = arguments?.getBoolean("history")!!
        if (isHistoric) {
            binding.tvTicketHistoric.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }

        arguments?.let { arguments ->
            val isEmbeddedFragment = arguments.getBoolean("embedded_fragment")
            binding.layoutNavigation.visibleOrGone(!isEmbeddedFragment)
        }

        binding.tvClose.setOnClickListener {
            closeDetailView(backPos)
            BrightnessHelper.resetBrightness(requireActivity())
        }

        binding.ivMore.setOnClickListener {
            clickOnMenu()
        }

        binding.tvMore.setOnClickListener {
            clickOnMenu()
        }

        binding.ivCloseMore.setOnClickListener {
            clickOnMenuCloseMore()
        }

        // The bottom sheet starts hidden; only showBottomSheet, reached through setupBottomSheet,
        // brings it up.
        sheetBinding = binding.layoutSheetMobileordering
        bottomSheet = sheetBinding.bottomSheetMobileordering
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        val contentDescriptionMenu =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)
        binding.tvMore.contentDescription = contentDescriptionMenu
        binding.ivMore.contentDescription = contentDescriptionMenu
        binding.ivQRCode.contentDescription = "QR Code ${ticketItem?.mtMatch?.event}"

        // season matches ticket initialisieren
        ticketItem?.let { ticket ->
            if (ticket.mtType == MobileTicketType.SEASON) {
                // Each adapter callback routes a season match action to the same handler the
                // overlay buttons use, passing the match ticket's own id instead of the season
                // ticket's id.
                adapterMatches = MatchTicketAdapter(
                    requireActivity(),
                    matchData,
                    ticket.mtSourceId,
                    ticket.id,
                    object : MatchTicketAdapter.TicketShareInterface {
                        override fun trackSecondMarketAdd() {
                            trackAction("wallet-secondmarket")
                        }

                        override fun add2SecondMarket(ticketId: Long) {
                            addToSecondMarket(ticketId)
                        }

                        override fun removeFromSecondMarket(ticketId: Long) {
                            this@FragmentTicketOverlayMobile.removeFromSecondMarket(ticketId)
                        }

                        override fun rejectTicket(ticketId: Long) {
                            startRejectDialog(ticketId)
                        }

                        override fun shareTicket(ticketId: Long, sourceId: Int) {
                            trackAction("wallet-redirect")
                            startShareDialog(sourceId, ticketId)
                        }
                    }
                )
            }

            // adapter an recview binden
            binding.recViewMatches.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = adapterMatches
            }
        }

        walletRestViewModel =
            ViewModelProvider(this).get(WalletRestViewModel::class.java)
        // Maps the dynamic response onto the info block: 403 gives OTHERUSER, 200 gives OK plus
        // full processing of the body, any other code changes nothing, and a null response falls
        // through to OTHERUSER via the stop flag.
        walletRestViewModel.getDynamicTicketData()
            .observe(viewLifecycleOwner) { response: Response<WalletResponseData>? ->

                var stop = false
                if (response != null) {

                    when (response.code()) {
                        403 -> {
                            manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
                        }
                        200 -> {
                            manageInfoBlock(INFOBLOCKSTATE.OK)
                            try {
                                // The cast throws when the body is null; the surrounding catch
                                // logs that, and the info block already shows OK at that point.
                                val data = response.body() as WalletResponseData

                                manageActions(data)

                                TicketMobileHelper.displayTags(
                                    requireActivity(),
                                    data.states,
                                    binding.layoutTools
                                )

                                ticketItem?.let { ticket ->

                                    if (ticket.mtType == MobileTicketType.SEASON) {
                                        manageMatches(data)
                                    }
                                }
                                manageReceivers(data)

                                // Behandlung der Serialnumber!
                                // Nur neu bei geändertem Code
                                // und Update im Wallet
                                if (ticketItem?.mtSerialNumber != data.serialNumber) {
                                    displayCode(data.serialNumber)
                                    updateSerialNoInWallet(
                                        requireActivity(),
                                        data.ticketId,
                                        data.serialNumber
                                    )
                                }

                                // States are written to the wallet only when they differ from the
                                // stored list; each string goes through safeValueOf before
                                // storing.
                                if (ticketItem?.mtStates != data.states) {
                                    updateTicketStateInWallet(
                                        requireActivity(),
                                        data.ticketId,
                                        data.states.map { MobileTicketState.safeValueOf(it) }
                                    )
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        }
                    }

                } else {
                    stop = true
                }

                if (stop) {
                    manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
                }
            }

        // Must run before the two second-market observers below, because it creates
        // walletTicketShareViewModel.
        initSharing()

        checkButtonColorForFanApp(
            requireActivity(),
            listOf(
                binding.btnDownloadMobile,
                binding.btnDownloadPDF,
                binding.btnForwardSingle,
                binding.btnRejectInvitation,
                binding.btnTicketMarketAdd,
                binding.btnTicketMarketRemove,
                binding.btnTicketWebShop,
                binding.btnLicensePlateRegistration,
                binding.btnTicketLogin
            )
        )

        // Add and remove results both rebuild the overlay and stop the loading animation; the
        // event content is ignored, so success and failure are handled alike here.
        walletTicketShareViewModel.ticketSecondMarketAdd.observe(viewLifecycleOwner) { _: Event<SecondMarket> ->
            initOverlay()
            startLoadingAnimation(false)
        }

        walletTicketShareViewModel.ticketSecondMarketRemove.observe(viewLifecycleOwner) { _: Event<SecondMarket> ->
            initOverlay()
            startLoadingAnimation(false)
        }

        trackScreen()
        // Posting defers the focus request until the view has been attached and laid out.
        view.post {
            focusHeadeElement()
        }
    }

    /**
     * Moves accessibility focus to the title after a 300 ms delay, guarded against a detached
     * fragment or a destroyed view.
     */
    private fun focusHeadeElement() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null || !isAdded) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
        }, 300)
    }

    /**
     * Sets the content descriptions again on each resume, since texts such as block category or
     * VIP info may have changed since onViewCreated; a null seat field appears as the text "null"
     * in the seat description.
     */
    private fun applyAccessibility() {

        val contentDescriptionMenu =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)
        binding.tvMore.contentDescription = contentDescriptionMenu
        binding.ivMore.contentDescription = contentDescriptionMenu
        binding.layoutTicketCode.contentDescription = "QR Code ${ticketItem?.mtMatch?.event}"

        binding.layoutSeatInfo.contentDescription =
            "Block ${ticketItem?.mtSeat?.block}, Reihe ${ticketItem?.mtSeat?.row}, Platz ${ticketItem?.mtSeat?.number}, ${binding.tvBlockCategory.text}, ${binding.tvVipInfo.text}"
        sheetBinding.ivSheetLogo.contentDescription = sheetBinding.tvMOTitle.text
        sheetBinding.root.contentDescription = "Overlay ${sheetBinding.btnPlaceOrder.text}"
        binding.ivSponsor.contentDescription = "Sponsor Banner"
        binding.tvTicketHelp.contentDescription =
            resources.getString(R.string.content_description_tickethelp)
        binding.btnDownloadMobile.contentDescription = "Download Mobile Ticket"
    }

    /**
     * States of the info block; manageInfoBlock handles OK, NOTLOGGEDIN, OTHERUSER and OFFLINE,
     * and HISTORIC and UNKNOWN leave the views as they are.
     */
    enum class INFOBLOCKSTATE {
        OK,
        NOTLOGGEDIN,
        OTHERUSER,
        OFFLINE,
        HISTORIC,
        UNKNOWN
    }


    /**
     * Decides whether dynamic data can be fetched: an offline host sets OFFLINE, an online device
     * with a non-empty access token starts the request, and every other case, including an offline
     * device in a normal host, shows NOTLOGGEDIN.
     */
    private fun requestDynamicData(
        sourceid: Int,
        ticketId: Long
    ) {
        if (requireActivity() is WalletOfflineActivity) {
            manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
        } else {

            var stop = false
            if (networkStatusViewModel.isDeviceOnline() && LoginManager.getAccessToken().isNotEmpty()) {
                walletRestViewModel.fetchDynamicTicketData(
                    LoginManager.getAccessToken(),
                    sourceid.toString(),
                    ticketId.toString()
                )
            } else {
                stop = true
            }

            if (stop) {
                manageInfoBlock(INFOBLOCKSTATE.NOTLOGGEDIN)
            }
        }
    }

    /**
     * Callable by the host when connectivity is lost; it forces the offline info block without a
     * new request.
     */
    fun devicesGoesOffline() {
        manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
    }

    fun devicesGoesOnline() {
        // nothing here at the moment
    }

    /**
     * Creates the share view model and wires both dialogs: reject sends the stored ticket id, and
     * forward sends the stored source and ticket ids by email or link. The results come back
     * through LiveData observers, which use the same SUCCESS check on the first response element.
     */
    private fun initSharing() {
        walletTicketShareViewModel = ViewModelProvider(this)[WalletTicketShareViewModel::class.java]
        // An empty or null list, or a first element whose state is not "SUCCESS", shows the error
        // text and leaves the reject dialog open.
        walletTicketShareViewModel.ticketReject.observe(viewLifecycleOwner) { data: Event<List<WalletTicketShareResponse>> ->
            data.getContentIfNotHandled()?.let { resp ->
                binding.tvReject.visibleOrGone(true, true)
                binding.tvError.visibleOrGone(false, true)

                // success!
                if (!resp.isNullOrEmpty() && resp[0].state == "SUCCESS") {
                    shareReady(TicketShareHelper.TICKETSHARETYPE.REJECT)
                    // sharing ended
                    binding.layoutDialogReject.visibleOrGone(false, true)
                } else {
                    binding.tvReject.visibleOrGone(false, true)
                    binding.tvError.visibleOrGone(true, true)
                }
                // stop loading animation
                startLoadingAnimation(false)
            }
        }

        // The reject request uses currentShareTicketID, which startRejectDialog set when the
        // dialog was opened.
        binding.btnReject.setOnClickListener {
            startLoadingAnimation(true)
            trackAction("wallet-withdraw")

            // reject ticket request
            walletTicketShareViewModel.rejectMobileTicket(
                LoginManager.getAccessToken(),
                listOf(
                    TicketRejectInfo(currentShareTicketID)
                )
            )
        }
        // Cancel and the close icon behave the same: reset the reject dialog texts, rebuild the
        // overlay and hide the dialog.
        binding.btnCancel.setOnClickListener {
            initOverlay()
            binding.tvReject.visibleOrGone(true, true)
            binding.tvError.visibleOrGone(false, true)

            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            // sharing ended
            binding.layoutDialogReject.visibleOrGone(false, true)
        }

        binding.ivDialogRejectClose.setOnClickListener {
            initOverlay()
            binding.tvReject.visibleOrGone(true, true)
            binding.tvError.visibleOrGone(false, true)

            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            // sharing ended
            binding.layoutDialogReject.visibleOrGone(false, true)
        }

        // The outcome is read from the radio button checked when the result arrives, not when the
        // request was sent. A null event only shows the generic link error when a request is still
        // pending.
        walletTicketShareViewModel.ticketShare.observe(viewLifecycleOwner) { data: Event<List<WalletTicketShareResponse>> ->
            data.getContentIfNotHandled()?.let { resp ->
                shareRequested = false
                when (binding.groupOptions.checkedRadioButtonId) {
                    R.id.radio_mail -> {
                        if (!resp.isNullOrEmpty() && resp[0].state == "SUCCESS") {
                            binding.layoutShare.visibleOrInvisible(false)
                            binding.layoutSuccess.visibleOrInvisible(true)
                            binding.layoutSuccessLink.visibleOrInvisible(false)
                            shareReady(TicketShareHelper.TICKETSHARETYPE.EMAIL)
                        } else {
                            binding.tvFwdError.visibleOrInvisible(true)
                        }
                        // The email field is cleared and the keyboard hidden after both success
                        // and failure in mail mode.
                        binding.tiEmailAddress.setText("")
                        requireView().hideKeyboard()
                    }
                    R.id.radio_link -> {
                        if (!resp.isNullOrEmpty() && resp[0].state == "SUCCESS") {
                            binding.layoutShare.visibleOrInvisible(false)
                            binding.layoutSuccess.visibleOrInvisible(false)
                            binding.layoutSuccessLink.visibleOrInvisible(true)
                            // In link mode the invitation URL from the first response element is
                            // shared at once, shown for copying and kept for the clipboard button.
                            invitationLink = resp[0].invitationUrl
                            shareLink(requireActivity(), invitationLink)
                            binding.tvCopyClipboard.text = invitationLink
                            shareReady(TicketShareHelper.TICKETSHARETYPE.LINK)
                        } else {
                            binding.tvFwdLinkError.visibleOrInvisible(true)
                        }
                    }
                }
                // stop loading animation
                startLoadingAnimation(false)
            } ?: run {
                if (!shareRequested) return@run
                shareRequested = false
                val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_link_error)
                showAppDefaultDialog(
                    activity = requireActivity(),
                    text = message,
                    cancelable = true,
                    dismissOk = { startLoadingAnimation(false) },
                    dismissCancel = {}
                )
            }
        }

        // Switching to mail enables the email field and requires a valid address for the forward
        // button; switching to link disables the field and always enables forwarding.
        binding.groupOptions.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_mail) {
                binding.tlEmailAddress.visibleOrInvisible(true)
                binding.tvFwdError.visibleOrInvisible(false)
                binding.tvFwdLinkError.visibleOrInvisible(false)
                binding.tlEmailAddress.isEnabled = true
                binding.tlEmailAddress.alpha = 1f
                binding.btnFwd.isEnabled = isEmailValid(binding.tiEmailAddress.text.toString())
            } else if (checkedId == R.id.radio_link) {
                binding.tlEmailAddress.visibleOrInvisible(false)
                binding.tvFwdError.visibleOrInvisible(false)
                binding.tvFwdLinkError.visibleOrInvisible(false)
                binding.tlEmailAddress.isEnabled = false
                binding.tlEmailAddress.alpha = .5f
                binding.btnFwd.isEnabled = true
            }
        }

        // The loading animation starts on every click, but the request is only sent for a valid
        // email or for link mode; the tracking event depends on the selected option.
        binding.btnFwd.setOnClickListener {
            startLoadingAnimation(true)
            // share ticket request
            val emailInfo = binding.tiEmailAddress.text.toString()

            when (binding.groupOptions.checkedRadioButtonId) {
                R.id.radio_link -> {
                    trackAction("wallet-redirected-via-link")
                }
                R.id.radio_mail -> {
                    trackAction("wallet-redirected-via-email")
                }
            }

            // only send request when email valid or link sharing is selected
            if (isEmailValid(emailInfo) || (binding.groupOptions.checkedRadioButtonId == R.id.radio_link)) {
                shareRequested = true
                walletTicketShareViewModel.shareMobileTicket(
                    LoginManager.getAccessToken(),
                    "$currentShareSourceID",
                    listOf(
                        TicketShareInfo(
                            emailInfo,
                            currentShareTicketID
                        )
                    )
                )
            }
        }

        // Resets the share dialog to its first page, so it opens fresh the next time.
        binding.ivClose.setOnClickListener {
            initOverlay()
            binding.layoutShare.visibleOrGone(true, true)
            binding.layoutSuccess.visibleOrGone(false, true)
            binding.layoutSuccessLink.visibleOrGone(false, true)
            binding.tvFwdLinkError.visibleOrGone(false, true)

            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            // sharing ended
            binding.layoutDialogShare.visibleOrGone(false, true)
        }

        (binding.groupOptions.getChildAt(0) as MaterialRadioButton).text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_email)

        (binding.groupOptions.getChildAt(1) as MaterialRadioButton).text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_link)

        binding.tlEmailAddress.hint =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_email)

        // Re-checks the address on every keystroke; the field is disabled in link mode, so typing
        // only happens in mail mode.
        binding.tiEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnFwd.isEnabled = isEmailValid(sequence.toString())
            }
        })

        binding.btnCopyClipboard.setOnClickListener {
            requireActivity().copyToClipboard(invitationLink)
        }
    }


    /**
     * The share type is accepted but not used; each caller ends with a rebuilt overlay.
     */
    private fun shareReady(type: TicketShareHelper.TICKETSHARETYPE? = null) {
        initOverlay()
    }

    /**
     * Stores the ids that btnFwd sends later, then moves accessibility focus to the dialog title
     * after 300 ms if the fragment is still attached.
     */
    private fun startShareDialog(sourceIdShare: Int, ticketIdShare: Long) {
        currentShareTicketID = ticketIdShare
        currentShareSourceID = sourceIdShare
        binding.layoutDialogShare.visibleOrGone(true, true)
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null || !isAdded) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(
                requireContext(),
                binding.tvDialogShareTitle
            )
        }, 300)
    }

    /**
     * Only the ticket id is needed for rejecting; the source id from an earlier share stays as it
     * was.
     */
    private fun startRejectDialog(ticketIdReject: Long) {
        currentShareTicketID = ticketIdReject
        binding.layoutDialogReject.visibleOrGone(true, true)
    }

    /**
     * Downloads the mobile ticket file and opens it; the callback gets a success flag and the
     * saved file path. A failure shows a dialog that can only be closed with OK.
     */
    internal fun startDownloadMobile(
        ticket: WalletCardMobileTicket
    ) {
        startLoadingAnimation(true)

        TicketManager.downloadMobileTicket(
            (requireActivity() as AppCompatActivity),
            ticket.mtSourceId,
            ticket.id
        ) { success: Boolean, filepath: String ->

            startLoadingAnimation(false)

            if (!success) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_mobile_error)
                    )
                    positiveButton(text = getString(android.R.string.ok)) { dialog -> dialog.dismiss() }
                    cancelable(false)
                }
            } else {
                TicketManager.showMobileTicket(requireActivity(), File(filepath))
            }
        }
    }

    /**
     * Same flow as startDownloadMobile, but it fetches the PDF and opens it through a PDF intent.
     */
    internal fun startDownloadPDF(
        ticket: WalletCardMobileTicket
    ) {
        startLoadingAnimation(true)

        TicketManager.downloadMobileTicketPDF(
            (requireActivity() as AppCompatActivity),
            ticket.mtSourceId,
            ticket.id
        ) { success: Boolean, filepath: String ->

            startLoadingAnimation(false)

            if (!success) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(
                        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_pdf_error)
                    )
                    positiveButton(text = getString(android.R.string.ok)) { dialog -> dialog.dismiss() }
                    cancelable(false)
                }
            } else {
                TicketManager.startPDFIntent(requireActivity(), File(filepath))
            }
        }
    }
    
    private fun addToSecondMarket(ticketId: Long) {

        sendSecondMarketRequestWithFeedback(ticketId, true)
    }

    private fun removeFromSecondMarket(ticketId: Long) {

        sendSecondMarketRequestWithFeedback(ticketId, false)
    }

    /**
     * Asks for confirmation with a localized message; on OK, and only while the device is online,
     * sends "SET" to add the ticket to the second market or "CLEAR" to remove it. Offline, the OK
     * press does nothing and no loading animation starts.
     */
    private fun sendSecondMarketRequestWithFeedback(
        ticketId: Long,
        addSecondMarket: Boolean
    ) {
        val msg = if (addSecondMarket) {
            FcbLocalization.localized("wallet_secondmarket_add")
        } else {
            FcbLocalization.localized("wallet_secondmarket_remove")
        }

        fun handleOkPress() {
            if (networkStatusViewModel.isDeviceOnline()) {

                startLoadingAnimation(true)

                // start the second market request: "SET" adds the ticket, "CLEAR" removes it
                walletTicketShareViewModel.secondMarketAction(
                    LoginManager.getAccessToken(),
                    SecondMarket(
                        modifyMode = if (addSecondMarket) "SET" else "CLEAR",
                        ticketIdList = listOf(ticketId)
                    )
                )
            }
        }

        // Arguments are positional: message, an empty second text, the localized OK label, the
        // system cancel label, two false flags, then the OK and cancel callbacks.
        showAppDefaultDialog(
            requireActivity(),
            msg,
            "",
            FcbLocalization.localized("wallet_secondmarket_ok"),
            resources.getString(android.R.string.cancel),
            false,
            false,
            { handleOkPress() },
            {}
        )
    }


    /**
     * Builds the fragment with its ticket as a property and the "count" and "embedded_fragment"
     * arguments; "pos", "history" and "maxbrightness" are not written here, so reading them gives
     * their defaults unless another caller supplies them.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            ticket: WalletCardMobileTicket,
            count: Int,
            embedded: Boolean
        ): FragmentTicketOverlayMobile {
            return FragmentTicketOverlayMobile().apply {
                ticketItem = ticket

                Timber.i("-----get on newInstance: ${ticketItem?.id}")

                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
            }
        }
    }
}
